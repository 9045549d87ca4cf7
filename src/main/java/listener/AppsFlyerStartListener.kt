/*
 * Both the success and the error callback are empty, so the start outcome, error code and
 * description included, is discarded.
 */
package listener

import com.appsflyer.attribution.AppsFlyerRequestListener

/**
 * Result listener of App's AppsFlyerLib.start(...) call; the start result needs no action.
 */
class AppsFlyerStartListener(@JvmField val kind: Int) : AppsFlyerRequestListener {

    override fun onSuccess() {
    }

    override fun onError(code: Int, description: String) {
    }
}
