/*
 * Coroutine exception handler that only prints the failure's stack trace. Because its context key
 * is CoroutineExceptionHandler, adding it to a context replaces any handler already there.
 */
package ads.interstitial

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler added to the ad controller's load and show coroutines and to the purchase
 * check of PurchaseViewModel; a failure there is
 * printed and does not reach the app's uncaught-exception handler.
 */
class AdExceptionHandler(
    private val owner: Any
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing is rethrown or reported, so the coroutine simply ends with its failure logged.
        exception.printStackTrace()
    }
}
