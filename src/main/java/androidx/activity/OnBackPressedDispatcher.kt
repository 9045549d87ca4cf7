package androidx.activity

/* inlined library internals (androidx.activity OnBackPressedDispatcher, a copy of the library class that would shadow it); unreachable here, the activities use the library's own dispatcher
import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import kotlin.collections.ArrayDeque

/**
 * fallbackOnBackPressed runs only when no enabled callback is registered. If it is null, an
 * unhandled back press does nothing.
 */
public class OnBackPressedDispatcher(val fallbackOnBackPressed: Runnable?) {
    var backCallbackRegistered: Boolean = false

    var hasEnabledCallbacks: Boolean = false

    var invokedDispatcher: OnBackInvokedDispatcher? = null

    var onBackInvokedCallback: OnBackInvokedCallback? = null

    var activeCallback: OnBackPressedCallback? = null

    val onBackPressedCallbacks: ArrayDeque<OnBackPressedCallback> = ArrayDeque()

    /**
     * Below API 33, onBackInvokedCallback stays null, so updateBackInvokedCallback never registers
     * anything. API 34 and above gets the animation-aware variant.
     */
    init {
        val sdkInt: Int = Build.VERSION.SDK_INT
        if (sdkInt >= 33) {
            onBackInvokedCallback = if (sdkInt >= 34) {
                Api34Impl.createOnBackAnimationCallback(
                    DispatcherBackEventLambda(this, 0),
                    DispatcherBackEventLambda(this, 1),
                    DispatcherBackLambda(this, 0),
                    DispatcherBackLambda(this, 1)
                )
            } else {
                Api33Impl.createOnBackInvokedCallback(DispatcherBackLambda(this, 2))
            }
        }
    }

    public fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle: Lifecycle = owner.lifecycle
        // The cast requires a LifecycleRegistry. An owner that is already destroyed gets nothing
        // registered.
        if ((lifecycle as LifecycleRegistry).currentState == Lifecycle.State.DESTROYED) {
            return
        }

        onBackPressedCallback.addCancellable(
            LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback)
        )
        // The state is synced first, and only then is the change hook attached.
        updateEnabledCallbacks()
        onBackPressedCallback.enabledChangedCallback = ReceiverDispatchFunction(
            0, this, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0
        )
    }

    public fun addCallback(onBackPressedCallback: OnBackPressedCallback): OnBackPressedCancellable {
        // New callbacks go last, so they take priority over earlier ones in onBackPressed.
        onBackPressedCallbacks.add(onBackPressedCallback)
        val cancellable: OnBackPressedCancellable = OnBackPressedCancellable(this, onBackPressedCallback)
        onBackPressedCallback.addCancellable(cancellable)
        updateEnabledCallbacks()
        onBackPressedCallback.enabledChangedCallback = ReceiverDispatchFunction(
            0, this, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 1
        )
        return cancellable
    }

    public fun onBackPressed() {
        // Only the most recently added enabled callback handles the press. Earlier ones are not
        // consulted.
        val callback: OnBackPressedCallback? = onBackPressedCallbacks.lastOrNull { it.isEnabled }
        activeCallback = null
        if (callback != null) {
            callback.handleOnBackPressed()
            return
        }

        fallbackOnBackPressed?.run()
    }

    /**
     * backCallbackRegistered keeps the system callback from being registered or unregistered
     * twice. Nothing happens while invokedDispatcher is null. Priority 0 is the default priority.
     */
    public fun updateBackInvokedCallback(isEnabled: Boolean) {
        val invoker: OnBackInvokedDispatcher? = invokedDispatcher
        val callback: OnBackInvokedCallback? = onBackInvokedCallback
        if (invoker != null && callback != null) {
            if (isEnabled && !backCallbackRegistered) {
                Api33Impl.registerOnBackInvokedCallback(invoker, 0, callback)
                backCallbackRegistered = true
            } else if (!isEnabled && backCallbackRegistered) {
                Api33Impl.unregisterOnBackInvokedCallback(invoker, callback)
                backCallbackRegistered = false
            }
        }
    }

    public fun updateEnabledCallbacks() {
        val previousState: Boolean = hasEnabledCallbacks
        val enabled: Boolean = onBackPressedCallbacks.any { it.isEnabled }
        hasEnabledCallbacks = enabled

        // The system callback is touched only when the any-enabled state actually flips.
        if (enabled != previousState && Build.VERSION.SDK_INT >= 33) {
            updateBackInvokedCallback(enabled)
        }
    }
}
*/
