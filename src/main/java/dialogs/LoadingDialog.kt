/*
 * A stateless singleton that forwards show and dismiss to MiscUtils, which holds the dialog
 * itself.
 */
package dialogs

import app.util6.MiscUtils

/**
 * The app-wide loading dialog: show() puts the transparent uploading dialog over the current
 * activity and dismiss() closes it.
 */
object LoadingDialog {
    fun show() {
        MiscUtils.showTransparentDialog()
    }

    fun dismiss() {
        MiscUtils.dismissLoadingDialog()
    }
}
