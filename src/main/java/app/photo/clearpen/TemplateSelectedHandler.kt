/*
 * A callback for a chosen TemplateModel whose role is fixed by actionId. Id 0 only stores the
 * template on the activity. Any other id refreshes the coin tag, the member-discount tip and the
 * ad icon from the template without storing it, and the ad icon is shown only when isShowAdIcon is
 * true.
 */
package app.photo.clearpen

import analytics.AppHelper
import android.view.View
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity

class TemplateSelectedHandler(
    private val activity: PhotoClearPenPanelActivity,
    private val actionId: Int
) : Function1<TemplateModel, Unit> {

    override fun invoke(templateModel: TemplateModel) {
        when (actionId) {
            0 -> {
                activity.templateModel = templateModel
            }
            else -> {
                AppHelper.bindCoinTag(activity.binding.coinTagLayout, templateModel)
                AppHelper.bindMemberDiscount(activity.binding.llTipUpgradePro, templateModel)
                activity.binding.adImage.visibility =
                    if (templateModel.isShowAdIcon) View.VISIBLE else View.GONE
            }
        }
    }
}
