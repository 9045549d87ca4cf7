/*
 * Shows a centred dialog fragment whose only action is its OK button closing it.
 */
package app.dialog

import android.view.Gravity
import android.view.WindowManager
import analytics.AppContext
import analytics.AppContext.dpToPxInt
import analytics.AppContext.getScreenWidth
import app.imagechooser.BaseBindingDialogFragment
import app.ui.binding.DialogFragmentRewardAdShowFailBinding

/** Tells the user the reward ad could not be shown; its OK button only dismisses. */
class RewardAdFailDialog : BaseBindingDialogFragment<DialogFragmentRewardAdShowFailBinding>() {

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        // The width is the screen width minus 48 dp; for example, if dpToPxInt(48) yields 144 px
        // on a 1080 px screen, the dialog is 936 px wide.
        params.width = getScreenWidth() - dpToPxInt(48)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }

    override fun initViews() {
    }

    override fun initListeners() {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state.
        AppContext.setOnDebouncedClickListener(binding!!.tvCoinDialogBtn) { dismissAllowingStateLoss() }
    }

    override fun initData() {
    }
}
