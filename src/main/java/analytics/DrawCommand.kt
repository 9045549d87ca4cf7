/*
 * Shared no-op action for when nothing follows the grant.
 */
package analytics

/** The main screen's notification-permission step when nothing follows a grant. */
object DrawCommand {
    val onGranted: () -> Unit = {}
}
