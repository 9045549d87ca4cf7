/*
 * Suspends until subscribeInfoFlow emits once, passing any upstream error to catchOperator with
 * 12.
 */
package analytics

import app.net.subscribeInfoFlow
import app.net.catchOperator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
suspend fun adRequestJob() =
    subscribeInfoFlow()
        .catch { (this as kotlinx.coroutines.flow.FlowCollector<Any?>).catchOperator(12, it) }
        .first()
