package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import coroutines.Jobs
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        // Cancels every job in this scope's context, with no cause given.
        Jobs.cancel(coroutineContext, null)
    }
}
