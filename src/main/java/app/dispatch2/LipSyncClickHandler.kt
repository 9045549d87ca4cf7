package app.dispatch2

import analytics.AnalyticsTracker
import android.view.View
import app.ads.AdShowHelper
import com.fc.app.module.make.LipSyncMakingActivity
import navigation.FragmentNavigator

/** Click handler of the lip-sync screen: 0 closes it, 1 logs an event and shows an ad, any other type opens [FragmentNavigator.openFunction]. */
class LipSyncClickHandler(
    private val activity: LipSyncMakingActivity,
    private val type: Int,
) : View.OnClickListener {
    /**
     * Behaviour is fixed by the type given at construction, not by which view was clicked.
     */
    override fun onClick(v: View) {
        val a = activity
        when (type) {
            0 -> a.finish()
            1 -> {

                // Event "101900" is logged with scene "2" before the ad is requested.
                AnalyticsTracker.logCustomEvent("101900", hashMapOf("scene" to "2"))
                // Reward ad placement 32; the first callback runs onAdFinished and the second does nothing.
                AdShowHelper.showRewardAd(
                    a,
                    32,
                    { onAdFinished(a) },
                    { _, _ -> }
                )
            }
            else -> onOpen(a)
        }
    }

    /**
     * Passes the template's funcType, classifyId and id from the activity to the navigator.
     */
    private fun onOpen(a: LipSyncMakingActivity) {
        val supportFragmentManager = a.supportFragmentManager
        val funcType = a.templateModel.funcType
        val classifyId = a.templateModel.classifyId
        FragmentNavigator.openFunction(
            supportFragmentManager,
            funcType,
            classifyId,
            a.templateModel.id
        )
    }

    private fun onAdFinished(a: LipSyncMakingActivity) {}

}
