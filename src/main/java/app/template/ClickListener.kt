/*
 * One click listener class serves several buttons of the two-person choose screen; the kind fixed
 * at construction picks the action in onClick.
 */
package app.template

import android.view.View
import app.purchase.PurchaseRouter
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import navigation.showFragment

/**
 * Clicks of the two-person photo choose screen, selected by kind: 0 make, 1 report, 2 the
 * upgrade banner, 3 back, 4 and 5 the solo/couple shot buttons, 6 the single-photo slot.
 */
class ClickListener(
    private val activity: DoublePersonVideoPhotoChooseActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0 to 5 falls to the else branch and opens the content chooser, like
        // kind 6.
        when (kind) {
            0 -> activity.checkTemplateAccess()
            // The report fragment receives the template's function type, category id and template
            // id, in that order.
            1 -> activity.supportFragmentManager.showFragment(
                activity.pTemplateVideo.funcType,
                activity.pTemplateVideo.classifyId, activity.pTemplateVideo.id
            )
            // 13 is the VIP entry point of AI video templates.
            2 -> PurchaseRouter.openVip(13, activity)
            3 -> activity.finish()
            // The checked shot type decides the layout, so it is applied again.
            4, 5 -> activity.refreshLayout()
            else -> activity.showContent()
        }
    }
}
