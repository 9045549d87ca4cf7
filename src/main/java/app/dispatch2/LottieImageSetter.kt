/*
 * Replaces one image asset of a Lottie animation view with the bitmap it is invoked with, choosing
 * the asset by kind.
 */
package app.dispatch2

import android.graphics.Bitmap

import com.airbnb.lottie.LottieAnimationView

import kotlin.jvm.internal.Lambda

class LottieImageSetter(val view: LottieAnimationView, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(bitmap: Any?): Any? {
        // Kinds 0 and 1 both target "image_1"; any other kind targets "image_3".
        when (kind) {
            // A non-Bitmap or null argument throws ClassCastException here.
            0 -> view.updateBitmap("image_1", bitmap as Bitmap)
            1 -> view.updateBitmap("image_1", bitmap as Bitmap)
            else -> view.updateBitmap("image_3", bitmap as Bitmap)
        }
        return Unit
    }
}
