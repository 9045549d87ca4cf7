/*
 * Suspends the calling flow collector for three seconds before it continues.
 */
package analytics

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.DelayTask() {
    delay(3000L)
}
