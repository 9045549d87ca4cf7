/*
 * Click handler that restarts the two-person flow from its error screen and carries the same
 * template and images forward.
 */
package app.template

import android.content.Intent
import android.view.View
import analytics.AppContext
import com.fc.app.module.video.double_person.DoublePersonMakeErrorActivity
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity

/**
 * Retry button of the two-person error screen: reopens the photo choose screen with the same
 * template and images, and closes the error screen.
 */
class TemplateClickListener(
    private val activity: DoublePersonMakeErrorActivity,
    private val oneImage: String?,
    private val leftImage: String?,
    private val rightImage: String?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(activity, DoublePersonVideoPhotoChooseActivity::class.java)
        // The template goes over as a Gson JSON string under templateModel. The three image extras
        // may be null and are passed as they are.
        intent.putExtra("templateModel", AppContext.gson.toJson(activity.pTemplateVideo))
        intent.putExtra("oneImage", oneImage)
        intent.putExtra("leftImage", leftImage)
        intent.putExtra("rightImage", rightImage)
        activity.startActivity(intent)
        // Finishing after the start replaces the error screen, so going back from the choose
        // screen does not return to it.
        activity.finish()
    }
}
