/*
 * Shows a centered dialog with two choices. The close icon and the cancel text only dismiss it,
 * while the exit text runs the caller's onSelect and then dismisses.
 */
package app.dialog

import android.view.Gravity
import android.view.WindowManager
import analytics.AppContext
import analytics.AppContext.setOnDebouncedClickListener
import app.imagechooser.BaseBindingDialogFragment
import app.ui.binding.SignOutDialogBinding

class OptionsDialogFragment : BaseBindingDialogFragment<SignOutDialogBinding>() {

    /**
     * Runs before dismissAllowingStateLoss, so the callback fires while the dialog is still
     * showing; with the empty default, exit behaves like cancel.
     */
    var onSelect: () -> Unit = {}

    override fun initData() {}

    override fun initListeners() {
        AppContext.setOnDebouncedClickListener(binding!!.ivClose) { dismissAllowingStateLoss() }
        AppContext.setOnDebouncedClickListener(binding!!.tvCancel) { dismissAllowingStateLoss() }
        AppContext.setOnDebouncedClickListener(binding!!.tvExit) {
            onSelect()
            dismissAllowingStateLoss()
        }
    }

    override fun initViews() {}

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        params.width = AppContext.getScreenWidth() - AppContext.dpToPxInt(48)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }
}
