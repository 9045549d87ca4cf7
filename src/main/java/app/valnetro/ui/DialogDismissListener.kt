/*
 * Dismisses a Startable dialog on click; for any type other than 0 it then also invokes the
 * dialog's onDismiss callback, if set.
 */
package app.valnetro.ui

import android.view.View

class DialogDismissListener(private val dialog: Startable, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                dialog.onDismiss?.invoke()
            }
        }
    }
}
