/*
 * Click listener for the video detail screen, with behaviour chosen by type. Type 0 goes back
 * through the back-press dispatcher. Type 1 logs analytics and then opens the photo chooser with
 * the selected template. Any other type opens a fragment through the navigator, keyed by the
 * current item's ids.
 */
package app.preview.callback

import analytics.AnalyticsTracker
import analytics.AppContext
import android.content.Intent
import android.view.View
import com.fc.app.module.preview.AiVideoDetailActivity
import com.fc.app.module.video.double_person.DoublePersonVideoPhotoChooseActivity
import navigation.FragmentNavigator

class ActivityClickListener(
    private val activity: AiVideoDetailActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // The string from toString is only the receiver for the chained apply blocks. Its
            // value is unused, and the blocks run in order.
            1 -> activity.selectedModel.toString()
                .apply {
                    // The ids are sent as strings in the order funcType, classifyId, id.
                    AnalyticsTracker.logFuncTap(
                        activity.item.funcType.toString(),
                        activity.item.classifyId.toString(),
                        activity.item.id.toString()
                    )
                    AnalyticsTracker.logEvent(
                        eventCode = AnalyticsTracker.buildEventCode(1101)
                    )
                }
                .apply {
                    activity.selectedModel.toString()
                }
                .apply {
                    // The selected template goes through the shared Gson instance as a JSON
                    // string, so the chooser must parse it back into a TemplateModel.
                    Intent(
                        activity,
                        DoublePersonVideoPhotoChooseActivity::class.java
                    ).apply {
                        putExtra(
                            "templateModel",
                            AppContext.gson.toJson(activity.selectedModel)
                        )
                        // `null as? String` types the null as String, so the String overload of
                        // putExtra is chosen and the key is stored with a null value. The same
                        // applies to the two image extras below.
                        putExtra(
                            "oneImage",
                            null as? String
                        )
                        putExtra(
                            "leftImage",
                            null as? String
                        )
                        putExtra(
                            "rightImage",
                            null as? String
                        )
                        // The intent is started from the activity itself, so it opens in the
                        // current task.
                        activity.startActivity(this)
                    }
                }
            else -> activity.run {
                FragmentNavigator.show(
                    fm = supportFragmentManager,
                    funcType = item.funcType,
                    classifyId = item.classifyId,
                    templateId = item.id
                )
            }
        }
    }
}
