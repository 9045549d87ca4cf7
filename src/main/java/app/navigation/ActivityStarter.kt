/*
 * Adds a plain start next to the delegate's own start-for-result method, so one object serves both
 * kinds of launch.
 */
package app.navigation

import android.content.Intent
import com.hjq.permissions.StartActivityManager

/**
 * Starts activities for the permission screens on behalf of a Fragment (XXPermissions' start
 * delegate): a plain start, or a start for a result.
 */
interface ActivityStarter : StartActivityManager.StartActivityDelegate {
    fun startActivity2(intent: Intent)
}
