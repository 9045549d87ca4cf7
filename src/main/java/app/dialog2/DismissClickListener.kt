/*
 * Dismisses the given BindGoogleRequestBlock on click; the arity switch leads to the same dismiss
 * call for every value.
 */
package app.dialog2

import android.view.View

class DismissClickListener(
    private val context: BindGoogleRequestBlock, private val arity: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(arity) {
            0 -> context.dismiss()
            else -> context.dismiss()
        }
    }
}
