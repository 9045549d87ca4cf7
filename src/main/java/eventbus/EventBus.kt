/*
 * A reified inline extension, so the event key comes from T's class name at each call site.
 */
package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.viewmodel2.AppViewModelStoreOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Receives the app events of type [T] (posted to the app view model under T's class name) while
 * this owner is at least in [minState], handing each to [onReceived] on [dispatcher].
 */
inline fun <reified T> LifecycleOwner.observeEvent(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    minState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline onReceived: (T) -> Unit
): Job = lifecycleScope.launch {
    // repeatOnLifecycle cancels collecting when the owner drops below minState and starts again
    // when it returns, so no events are delivered in between. The returned Job ends when the owner
    // is destroyed.
    repeatOnLifecycle(minState) {
        // Each value gets its own child coroutine on the dispatcher, so a slow handler does not
        // hold up collection; a value of another type under the same key makes the cast to T
        // throw.
        AppViewModelStoreOwner.getAppViewModel().flowFor(T::class.java.name, false).collect { value ->
            launch(dispatcher) { onReceived(value as T) }
        }
    }
}
