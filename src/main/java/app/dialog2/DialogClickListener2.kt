/*
 * Click handler for ChooserDialog buttons: code 0 only dismisses, and any other code dismisses and
 * then runs the dialog's extra as a callback.
 */
package app.dialog2

import android.view.View

class DialogClickListener2(dialog: ChooserDialog, int: Int) : View.OnClickListener {
    private val dialog = dialog

    private val int = int

    override fun onClick(v: View?) {
        when (int) {
            0
            -> dialog.dismiss()

            else
            -> {
                dialog.dismiss()
                (dialog.extra as Function0<*>?)?.invoke()
            }
        }
    }
}
