/*
 * Wraps a coroutine context as a closeable scope, so use-blocks or close() cancel its work.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        // Cancels the context's Job and its children; a context without a Job is left untouched.
        coroutineContext.cancel(null)
    }
}
