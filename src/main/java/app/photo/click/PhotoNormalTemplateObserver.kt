/*
 * A function object passed where a (Any?) -> Unit observer is expected. It casts each emitted
 * value and hands it to two binder calls on the activity's binding.
 */
package app.photo.click

import analytics.AppHelper
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity

/**
 * Observer of the template's price updates on [PhotoNormalSelectedActivity]: refreshes the coin
 * tag (with the struck-through original price) and the member discount tip for the new prices.
 */
class PhotoNormalTemplateObserver(private val activity: PhotoNormalSelectedActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value of any other type throws ClassCastException; null passes through to both
        // binders.
        val model = value as TemplateModel?
        AppHelper.bindCoinTag(activity.binding.coinTag, model)
        AppHelper.bindMemberDiscount(activity.binding.llTipUpgradePro, model)
    }
}
