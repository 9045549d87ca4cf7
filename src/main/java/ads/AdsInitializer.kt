/*
 * Process-wide holder of ad start-up state, shared by every screen that reads or sets it.
 */
package ads

import app.ads2.ConsentManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ad SDK start state: whether the ads SDK has been initialized and the consent helper the start
 * screen obtained.
 */
object AdsInitializer {
    val initialized = AtomicBoolean(false)

    var consentHelper: ConsentManager? = null
}
