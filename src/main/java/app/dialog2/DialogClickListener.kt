/*
 * Routes a ConfirmDialog button click by type: 0 runs onConfirm and any other value runs onCancel.
 */
package app.dialog2

import android.view.View

class DialogClickListener(private val dialog: ConfirmDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The dialog closes before the callback runs; a null callback just closes it.
                dialog.dismiss()
                dialog.onConfirm?.invoke()
            }
            else -> {
                dialog.dismiss()
                dialog.onCancel?.invoke()
            }
        }
    }
}
