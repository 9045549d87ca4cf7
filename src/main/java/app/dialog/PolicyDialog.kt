/*
 * A centred dialog with a close icon, a confirm button and two underlined links. Every control
 * closes the dialog. Only the button runs onDismiss, and the links first pass the user agreement
 * or the privacy policy to BrowserActivity.defaultCode.
 */
package app.dialog

import android.view.Gravity
import android.view.WindowManager
import app.imagechooser.BaseBindingDialogFragment
import app.ui.binding.DialogFragmentBindAccountOtherBinding
import analytics.AppContext.dpToPxInt
import analytics.AppContext.getScreenWidth
import analytics.AppContext
import com.facechat.deepswap.R
import com.fc.app.module.other.BrowserActivity

class PolicyDialog : BaseBindingDialogFragment<DialogFragmentBindAccountOtherBinding>() {



    /**
     * callback wraps an assigned function into this field and discards its result, so the last
     * assignment to either property is what the button runs.
     */
    var onDismiss: () -> Unit = {} // Default empty implementation

    /** onDismiss under the name the settings screen sets. */
    var callback: () -> Any?
        get() = onDismiss
        set(value) { onDismiss = { value() } }

    override fun applyWindowParams(params: WindowManager.LayoutParams){
        // The width leaves 24 dp on each side: if dpToPxInt(48) is 144, a 1080-pixel screen yields
        // 936.
        params.width = getScreenWidth() - dpToPxInt(48)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }

    override fun initViews() {
        // binding!! throws if the binding is null, so this and initListeners need the view binding
        // to exist.
        binding!!.tvUa.paint.isUnderlineText = true
        binding!!.tvPp.paint.isUnderlineText = true
    }

    override fun initData() {}

    override fun initListeners() {
        // The close icon dismisses without running onDismiss, unlike the button below.
        AppContext.setOnDebouncedClickListener(binding!!.ivClose) { dismissAllowingStateLoss() }
        AppContext.setOnDebouncedClickListener(binding!!.llBtn) {
            // Handle button click
            onDismiss()
            dismissAllowingStateLoss()
        }
        AppContext.setOnDebouncedClickListener(binding!!.tvUa) {
            BrowserActivity.defaultCode(requireContext(), getString(R.string.user_agreement), "https://legal.example/terms-of-use/")
            dismissAllowingStateLoss()
        }
        AppContext.setOnDebouncedClickListener(binding!!.tvPp) {
            BrowserActivity.defaultCode(requireContext(), getString(R.string.privacy_policy), "https://legal.example/privacy-policy/")
            dismissAllowingStateLoss()
        }
    }
}
