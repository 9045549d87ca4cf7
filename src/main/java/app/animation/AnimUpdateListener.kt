package app.animation

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import com.fc.app.module.video.CutVideoActivity
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.CutVideoTimeBinding
import com.google.android.material.shape.MaterialShapeDrawable
import util.ViewWrapper
import app.util2.QueryProductDetailsParams

/**
 * The mode selects how target and extra are cast, so a mismatched pair fails with
 * ClassCastException on the first frame.
 */
class AnimUpdateListener(val target: Any?, val extra: Any?, val mode: Int) :
   ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (mode) {
      0 -> {
        val layout = target as AppBarLayout
        // The same animated value is set as elevation on extra and, when it is a
        // MaterialShapeDrawable, on the drawable read from the layout.
        val floatValue = animation.animatedValue as Float
        (extra as MaterialShapeDrawable).setElevation(floatValue)
        val foreground: Drawable? = layout.statusBarForeground
        if (foreground is MaterialShapeDrawable) {
          foreground.setElevation(floatValue)
        }
        // AppBarLayout's lift-on-scroll listener list is private; no public API reaches it here.
      }
      1 -> {
        val view =
          ((target as QueryProductDetailsParams).target as ViewWrapper).view.parent
            as View
        // The parent of the wrapped view is redrawn, not the view itself.
        view.invalidate()
      }
      else -> {
        val marginParams = target as FrameLayout.LayoutParams
        with(extra as CutVideoActivity) {
          // Any mode other than 0 or 1 needs an Int animator. Reassigning the layout params makes
          // the icon lay out again at the new left margin.
          marginParams.leftMargin = animation.animatedValue as Int
          ((binding as CutVideoTimeBinding).positionIcon).setLayoutParams(
            marginParams
          )
        }
      }
    }
  }
}
