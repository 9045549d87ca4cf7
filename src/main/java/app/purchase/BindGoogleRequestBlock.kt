package app.purchase

import analytics.SubscriptionManager
import app.net.AppRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The block GoogleVipActivity launches once its page is built: the user is fetched again from the
 * server and saved, so the page's user observers show the current VIP state.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BindGoogleRequestBlock(kind: Int, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SubscriptionManager.saveUserInfo(AppRequests.fetchUserInfo().first().getOrNull()) }
