/*
 * Delivers one collected value to the collector's observer. A null value fails the cast and is
 * dropped like a listener exception.
 */
package app.events2

import app.dispatch2.SyncEmitter

class ListenerInvoker(
    val value: Any?,
    val collector: EventCollector
) {

        fun run() {
            val c = collector
            val l = c.onEvent
            try {

                l.invoke(value as Any)

            } catch (e: Exception) {
                // Exceptions thrown by the listener are ignored.
            }
        }


}
