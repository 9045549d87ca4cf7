/*
 * Same as adRequestJob, but builds the flow through SubscribeInfoFetch and tags errors with 13.
 */
package analytics

import app.net.SubscribeInfoFetch
import app.net.catchOperator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
suspend fun adRequestJobAlt() =
    SubscribeInfoFetch()()
        .catch { (this as kotlinx.coroutines.flow.FlowCollector<Any?>).catchOperator(13, it) }
        .first()
