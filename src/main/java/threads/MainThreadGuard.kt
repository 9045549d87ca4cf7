/*
 * Logs a warning, tagged MainThreadGuard, with the caller's class name when it is called off the
 * main looper's thread; it never throws.
 */
package threads

import android.os.Looper
import android.util.Log

/**
 * Main-thread check for the full-screen ad controllers. It only logs: their ad holders hand load
 * results on from the load coroutine's IO thread (RewardedAdManager, InterstitialAdController),
 * so a throw there would end the load and leave a waiting show without its result.
 */
object MainThreadGuard {
    @JvmStatic
    fun check(owner: Any) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w("MainThreadGuard", "${owner.javaClass.simpleName} called off the main thread")
        }
    }
}
