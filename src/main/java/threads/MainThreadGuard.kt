package threads

import android.os.Looper

/**
 * Main-thread assertion for the full-screen ad controllers, whose state is only touched on the
 * main thread.
 */
object MainThreadGuard {
    @JvmStatic
    fun check(owner: Any) {
        kotlin.check(Looper.myLooper() == Looper.getMainLooper()) {
            "${owner.javaClass.simpleName} must be called on the main thread"
        }
    }
}
