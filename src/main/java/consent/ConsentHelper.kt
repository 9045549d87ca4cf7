/*
 * Lazily creates the single ConsentManager and stores it in ConsentManager.instance.
 */
package consent

import android.content.Context
import app.ads2.ConsentManager

/**
 * Entry point to the app's UMP consent state: hands out the one shared [ConsentManager].
 */
object ConsentHelper {
    fun getInstance(context: Context): ConsentManager {
        // The outer check skips the lock once the instance exists; the inner one stops two racing
        // callers from each building one.
        return ConsentManager.instance ?: synchronized(this) {
            ConsentManager.instance ?: ConsentManager(context).also { ConsentManager.instance = it }
        }
    }
}
