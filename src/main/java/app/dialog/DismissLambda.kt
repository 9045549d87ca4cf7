/*
 * A click handler that dismisses SimpleDialog for every variant. variant only sets the view type
 * expected, an ImageView for 0 and a TextView for any other value, and a different type throws
 * ClassCastException.
 */
package app.dialog

import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class DismissLambda(
    private val owner: SimpleDialog,
    private val variant: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (variant) {
        0 -> run {
            p1 as ImageView
            owner.dismissAllowingStateLoss()
        }
        else -> run {
            p1 as TextView
            owner.dismissAllowingStateLoss()
        }
    }
}
