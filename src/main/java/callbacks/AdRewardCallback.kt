/*
 * Only a true result runs the action, once per call. A false result is ignored and has no callback
 * of its own.
 */
package callbacks

/**
 * Result callback of a reward ad shown before an action: runs [action] once the ad reports the
 * reward (true). [kind] tells which screen built it (1 voice imitation, 2 custom video).
 */
class AdRewardCallback(private val action: () -> Unit, private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(rewarded: Boolean) {
        if (rewarded) {
            action()
        }
    }
}
