/*
 * Collects one key's non-sticky flow from an EventViewModel, passing each value to a SyncEmitter
 * built from this collector and the scope.
 */
package app.events2

import app.dispatch2.SyncEmitter
import mywork.TaskStateObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class EventCollector(val vm: EventViewModel, val key: String, val runOn: CoroutineDispatcher, val onEvent: TaskStateObserver) {
        val sticky: Boolean = false

        suspend fun collect(scope: CoroutineScope) {
            vm.flowFor(key, sticky).collect(SyncEmitter(this, scope, 4))
        }
    }
