/*
 * Asks the input method manager to show the soft keyboard for the view this runnable was built
 * with. The kind is stored but never read, so every instance behaves the same.
 */
package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Posted on a focused view (kind 1) to show the soft keyboard for it once the view is attached.
 */
class FocusRunnable(private val view: View, private val kind: Int) : Runnable {

    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 shows the keyboard with no extra conditions.
        imm.showSoftInput(view, 0)
    }
}
