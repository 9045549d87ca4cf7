/*
 * Wraps the androidx addCallback extension so callers pass a plain lambda and get the callback
 * back. They can then disable or remove it. With a null owner the callback stays registered until
 * removed.
 */
package app.helper

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/**
 * Back-press registration (androidx.activity's OnBackPressedDispatcher.addCallback): the callback
 * runs while owner is at least started and is removed when owner is destroyed.
 */
object ClassNameMatcher {
    fun registerBackCallback(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner?,
        onBackPressed: (OnBackPressedCallback) -> Unit
    ): OnBackPressedCallback = dispatcher.addCallback(owner, onBackPressed = onBackPressed)
}
