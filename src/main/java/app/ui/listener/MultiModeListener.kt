package app.ui.listener

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * The window-insets listener that the edge-to-edge screens set on their root view: it pads the
 * view by the system bars so content stays clear of them. Kind 11 is MainActivity's bottom tab
 * bar, which only takes the bottom inset. The owner is the screen that set it.
 */
class MultiModeListener(val owner: Any, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (kind == 11) {
            v.updatePadding(bottom = bars.bottom)
        } else {
            v.updatePadding(top = bars.top, bottom = bars.bottom)
        }
        return insets
    }
}
