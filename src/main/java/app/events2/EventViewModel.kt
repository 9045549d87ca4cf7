/*
 * Keeps one lazily made shared flow per event name in each of two maps, plain and sticky, and
 * posts each event to both.
 */
package app.events2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EventViewModel : ViewModel() {
    val eventFlows: HashMap<String, MutableSharedFlow<Any>> = HashMap()
    val stickyEventFlows: HashMap<String, MutableSharedFlow<Any>> = HashMap()

    fun flowFor(con: String, sticky: Boolean): MutableSharedFlow<Any> {
        val map = if(sticky) stickyEventFlows else eventFlows
        var flow = map[con]
        if (flow == null) {
            // Sticky flows replay the last event to new collectors.
            flow = MutableSharedFlow(if (sticky) 1 else 0, Int.MAX_VALUE)
            map[con] = flow
        }

        return flow
    }

    fun post(value: Any, eventName: String) {
        // The event goes to both the plain and the sticky flow.
        for(flow in listOfNotNull(flowFor(eventName, false), flowFor(eventName, true))) {
            // Each emit runs in its own viewModelScope coroutine, so post returns at once and
            // pending emits stop when the ViewModel is cleared.
            viewModelScope.launch {
                delay(0L)
                flow.emit(value)
            }
        }
    }
}
