/*
 * Handles the first-run guide buttons: action 0 skips, and any other action pages forward or,
 * after the last page, opens MainActivity or GoogleVipActivity. Every click writes first_guide as
 * false, and the paging state lives on the activity.
 */
package app.first.guide

import android.content.Intent
import android.view.View
import analytics.PrefsStore
import analytics.SubscriptionManager
import com.fc.app.module.MainActivity
import com.fc.app.module.start.first.FirstActivity
import com.fc.app.module.vip.GoogleVipActivity

/**
 * 点击事件
 */
class FirstGuideClickListener(
    private val action: Int, // 0=跳过, 1=下一步/立即体验
    private val activity: FirstActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 跳过
                PrefsStore.putBooleanPref("first_guide", false)
                activity.finish()
            }
            else -> {
                // 下一步 / 立即体验
                PrefsStore.putBooleanPref("first_guide", false)
                // With three titles, pageIndex 0 and 1 advance and replay the video, while
                // pageIndex 2 leaves the guide; an empty titleIds gives -1 here, so the guide
                // leaves at once.
                if (activity.pageIndex < activity.titleIds.size - 1) {
                    activity.pageIndex++
                    activity.playIntroVideo()
                } else {
                    // 最后一步：跳转
                    if (SubscriptionManager.config?.checkVersion?.replace('V', 'v') == "2.0.0") {
                        // Only an exact "2.0.0" checkVersion lands here; a null config or version
                        // opens GoogleVipActivity.
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    } else {
                        val intent = Intent(activity, GoogleVipActivity::class.java)
                        intent.putExtra("from", 1)
                        activity.startActivity(intent)
                    }
                    activity.finish()
                }
            }
        }
    }
}
