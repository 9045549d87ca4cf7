/*
 * Waits in one-second steps until AppContext reports no network connection, then starts
 * LipSyncFinishCoroutine on the activity's lifecycle scope. At least one delay always runs before
 * the first check.
 */
package app.dispatch2

import analytics.AppContext
import androidx.lifecycle.lifecycleScope
import com.fc.app.module.make.LipSyncMakingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun loadMemberStateCoroutine(activity: LipSyncMakingActivity) {
    val pollingDelayMs = 1000L
    // 条件成立期间每秒轮询一次，之后启动后续流程
    do {
        delay(pollingDelayMs)
    } while (AppContext.isNetworkConnected())
    // launchWhenResumed holds the block until the activity is resumed.
    activity.lifecycleScope.launchWhenResumed {
        (LipSyncFinishCoroutine(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
