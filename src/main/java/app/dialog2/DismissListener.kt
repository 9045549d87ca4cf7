/*
 * Dismisses the report dialog, allowing state loss, from one of its close controls. Modes 0 and 1
 * cast the clicked view to ImageView, and any other mode casts it to TextView.
 */
package app.dialog2

import android.widget.ImageView
import android.widget.TextView

class DismissListener(val dialog: ReportDialogFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                obj as ImageView
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                obj as ImageView
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                obj as TextView
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
