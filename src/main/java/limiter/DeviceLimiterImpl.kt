/*
 * A device limiter that approves every device without looking at the user id.
 */
package limiter

import com.google.android.vending.licensing.DeviceLimiter
import com.google.android.vending.licensing.Policy

/**
 * The device limiter that AppHelper hands to the licence validator: no per-device limit, so it
 * passes on the licence server's own answer (Policy.LICENSED here means "device allowed"; the
 * server's response still decides). The kind is the tag the shrinker gave this class.
 */
class DeviceLimiterImpl(private val kind: Int) : DeviceLimiter {
    /**
     * Returns the constant Policy.LICENSED for any userId, null included, and never consults kind.
     */
    override fun isDeviceAllowed(userId: String?): Int = Policy.LICENSED
}
