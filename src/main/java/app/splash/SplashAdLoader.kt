/*
 * A function object that the start screen's timeout runs.
 */
package app.splash

import com.fc.app.module.start.StartActivity

/**
 * Runs when the start screen has waited 5 s for the user data: the wait ends and the start moves
 * on to the main screen without a user, as StartActivity.onUserLoaded does for a null user.
 */
class SplashAdLoader(private val activity: StartActivity) {
    operator fun invoke() {
        // Skips the hand-off when the timeout fires after the screen has begun closing, so
        // onUserLoaded never runs on a finishing or destroyed activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.onUserLoaded(null)
        }
    }
}
