package app.purchase

import analytics.pollUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block GoogleVipActivity launches once its page is built: the user is fetched again from the
 * server and saved (the app's user info poll), so the page's user observers show the current VIP
 * state.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BindGoogleRequestBlock(kind: Int, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { pollUserInfo() }
