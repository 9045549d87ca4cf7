/*
 * Marks the app idle 800 ms after launch, enabling resume ads.
 */
package app.tasks

import com.fc.app.App
import kotlinx.coroutines.delay

suspend fun readyFlag(app: App) {
    delay(800L)
    app.idle = true
}
