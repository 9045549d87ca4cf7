/*
 * A singleton no-op observer: each emitted value is received and ignored.
 */
package startup

/**
 * Observer body for `SubscriptionManager.userInfo` on the start screen; observing keeps the
 * user-info request active, the value itself is used elsewhere.
 */
object SubscriptionBlock : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
