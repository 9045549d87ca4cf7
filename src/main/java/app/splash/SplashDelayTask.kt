/*
 * Waits five seconds in the calling coroutine, then runs SplashAdLoader for the activity on the
 * main dispatcher.
 */
package app.splash

import com.fc.app.module.start.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashDelayTask(private val activity: StartActivity) {
    suspend operator fun invoke() {
        delay(5000)
        withContext(Dispatchers.Main) {
            SplashAdLoader(activity).invoke()
        }
    }
}
