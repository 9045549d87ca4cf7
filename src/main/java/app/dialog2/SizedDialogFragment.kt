/*
 * Confirmation dialog built on BaseBindingDialogFragment. Close and cancel only dismiss. Delete
 * clears the sign-in session, launches CredentialRequestJob(1, null) in the app scope, then
 * dismisses. The window is sized to the screen width minus margins.
 */
package app.dialog2

import android.view.Gravity
import android.view.WindowManager
import analytics.AppContext
import app.imagechooser.BaseBindingDialogFragment
import app.signin.CredentialRequestJob
import app.signin.GoogleSignInHelper
import app.tasks.AppHolder
import app.ui.binding.DialogFragmentDeleteAccountBinding
import kotlinx.coroutines.launch

class SizedDialogFragment : BaseBindingDialogFragment<DialogFragmentDeleteAccountBinding>() {

    override fun initViews() {}

    override fun initListeners() {
        // binding!! relies on the base class setting the binding before initListeners runs; a null
        // throws here.
        AppContext.setOnDebouncedClickListener(binding!!.ivClose) { dismissAllowingStateLoss() }
        AppContext.setOnDebouncedClickListener(binding!!.tvCancel) { dismissAllowingStateLoss() }
        AppContext.setOnDebouncedClickListener(binding!!.tvDelete) {
            // clear the session, start the credential job in the app scope, then close
            GoogleSignInHelper.session.clear()
            // The job runs in the app's scope, not one tied to this fragment, so dismissing right
            // after does not cancel it.
            AppHolder.app.applicationScope().launch(block = CredentialRequestJob(1, null))
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {}

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        // Example: a 1080 px screen at 3x density gives 1080 − 144 = 936 px wide, centered, with
        // height wrapping content.
        params.width = AppContext.getScreenWidth() - AppContext.dpToPxInt(48)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }
}
