/*
 * Declares the one call that hands an event's parameter Bundle onward.
 */
package app.util.misc

import android.os.Bundle

/**
 * Receives an analytics event's parameters to forward them to the analytics connector.
 */
interface EventSink {
    fun logEvent(bundle: Bundle)
}
