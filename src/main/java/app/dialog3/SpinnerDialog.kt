/*
 * Shows a loading icon that spins until the dialog is dismissed. initViews starts an endless
 * rotation and keeps it in spinAnimator, and both dismiss paths cancel it inside runCatching
 * before dismissing, so an exception from cancel does not stop the dismissal.
 */
package app.dialog3

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import app.imagechooser.BaseBindingDialogFragment
import app.ui.binding.DialogFragmentAdLoadingBinding

class SpinnerDialog : BaseBindingDialogFragment<DialogFragmentAdLoadingBinding>() {

    /**
     * Stays null until initViews runs, so an earlier dismiss cancels nothing.
     */
    var spinAnimator: ObjectAnimator? = null

    override fun dismiss() {
        runCatching { spinAnimator?.cancel() }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        runCatching { spinAnimator?.cancel() }
        super.dismissAllowingStateLoss()
    }

    override fun initViews() {
        // Spin the loading icon endlessly: 0 → 360 degrees, linear, 800 ms per turn.
        spinAnimator = ObjectAnimator.ofFloat(binding!!.ivLoading, "rotation", 0f, 360f).apply {
            duration = 800L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun initListeners() {}
    override fun initData() {}
}
