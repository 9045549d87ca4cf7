/*
 * A centred dialog whose close icon and continue text both just dismiss it. It has no callback and
 * fills in no data, so showing it and closing it is all it does.
 */
package app.dialog

import android.view.Gravity
import android.view.WindowManager
import app.imagechooser.BaseBindingDialogFragment
import app.ui.binding.DialogFragmentBindAccountFailBinding
import analytics.AppContext.dpToPxInt
import analytics.AppContext.getScreenWidth
import analytics.AppContext

class SimpleDialog : BaseBindingDialogFragment<DialogFragmentBindAccountFailBinding>() {

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        // The width is the screen width less 48 dp: if dpToPxInt(48) gives 144, a 1080-pixel
        // screen yields 936.
        params.width = getScreenWidth() - dpToPxInt(48)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
    }

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun initListeners() {
        // binding!! throws if the binding is null, so listeners can only be attached while the
        // view binding exists.
        AppContext.setOnDebouncedClickListener(binding!!.closeIcon) {
            dismissAllowingStateLoss() }
        AppContext.setOnDebouncedClickListener(binding!!.continueText) { dismissAllowingStateLoss() }
    }


}
