/*
 * When a Lottie animation starts, this listener loads rounded images from the activity's image
 * list and hands each bitmap to LottieImageSetter with a slot index. The view lav1 gets the first
 * image in slot 0. The view lav2 gets images 0 and 1 in slots 1 and 2. Start events are the only
 * ones that do anything.
 */
package app.dispatch2

import android.animation.Animator
import android.content.Context
import app.ui.binding.VideoMakingActivityBinding
import analytics.ShopMediaUtils
import com.airbnb.lottie.LottieAnimationView
import com.fc.app.module.make.VideoMakingActivity

class LottieEndListener(
    private val animationView: LottieAnimationView,
    private val activity: VideoMakingActivity,
    private val context: Context
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Errors from the list lookups or the loads are caught and printed, so they never escape
        // the start callback.
        try {
            if (animationView == (activity.binding as VideoMakingActivityBinding).lav1) {
                ShopMediaUtils.loadRoundedImage(
                    context,
                    activity.imageList.first(),
                    { bitmap -> LottieImageSetter(
                        animationView,
                        0
                    ).invoke(bitmap) }
                )
            } else if (animationView == (activity.binding as VideoMakingActivityBinding).lav2) {
                ShopMediaUtils.loadRoundedImage(
                    context,
                    activity.imageList[0],
                    { bitmap -> LottieImageSetter(
                        animationView,
                        1
                    ).invoke(bitmap) }
                )
                // Both loads for lav2 are started back to back, and each callback writes only to
                // its own slot.
                ShopMediaUtils.loadRoundedImage(
                    context,
                    activity.imageList[1],
                    { bitmap -> LottieImageSetter(
                        animationView,
                        2
                    ).invoke(bitmap) }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * End, cancel and repeat need no action.
     */
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
