/*
 * Shows a centered confirmation dialog. The close icon only dismisses it, and the main button runs
 * the caller's onConfirm and then dismisses. The two text links pass their clicks to
 * ConsentClickLambda with codes 2 and 3.
 */
package app.dialog

import android.view.Gravity
import android.view.WindowManager
import analytics.AppContext
import analytics.AppContext.setOnDebouncedClickListener
import app.imagechooser.BaseBindingDialogFragment
import app.ui.binding.DialogFragmentSignInBinding

class ConfirmDialogFragment : BaseBindingDialogFragment<DialogFragmentSignInBinding>() {

    /**
     * Assign before the button can be tapped; with the empty default, the main button behaves like
     * the close icon.
     */
    var onConfirm: () -> Unit = {}

    override fun initData() = Unit

    override fun initListeners() {
        AppContext.setOnDebouncedClickListener(binding!!.ivClose) { dismissAllowingStateLoss() }
        AppContext.setOnDebouncedClickListener(binding!!.llBtn) {
            onConfirm()
            dismissAllowingStateLoss()
        }
        AppContext.setOnDebouncedClickListener(binding!!.tvUa, ConsentClickLambda(this, 2))
        AppContext.setOnDebouncedClickListener(binding!!.tvPP, ConsentClickLambda(this, 3))
    }

    override fun initViews() = Unit

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        params.width = AppContext.getScreenWidth() - AppContext.dpToPxInt(48)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }
}
