/*
 * Casts the dialog by kind, then both branches share applyWidth to size the content to a fraction
 * of the screen width.
 */
package tasks

import android.app.Dialog
import android.view.View
import analytics.AppContext
import app.dialog2.VipRetainDetailDialog
import app.dialog2.VipRetainDialog

/**
 * Runnable posted on a retention dialog's content once it is laid out: sets the content width to
 * the dialog's widthRatio of the screen width. Kind 7 is VipRetainDialog, any other kind
 * VipRetainDetailDialog.
 */
class DialogRunnable(private val dialog: Dialog, private val kind: Int) : Runnable {
    override fun run() {
        // The cast must match kind: any kind other than 7 used with a VipRetainDialog throws
        // ClassCastException.
        when (kind) {
            7 -> {
                val retainDialog = dialog as VipRetainDialog
                applyWidth(retainDialog.getBinding().layoutContent, retainDialog.widthRatio)
            }
            else -> {
                val retainDialog = dialog as VipRetainDetailDialog
                applyWidth(retainDialog.getBinding().layoutContent, retainDialog.widthRatio)
            }
        }
    }

    private fun applyWidth(content: View, ratio: Float) {
        val params = content.layoutParams
        // Example: a 1080 px screen and a ratio of 0.85 give 918 px, and toInt drops any fraction.
        params.width = (AppContext.getScreenWidth() * ratio).toInt()
        // Assigning the params back makes the view request a new layout with the width.
        content.layoutParams = params
    }
}
