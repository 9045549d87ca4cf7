/*
 * When the animation ends, this listener casts its owner to ImageChooserBase and hides the chooser
 * content view.
 */
package ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.imagechooser.ImageChooserBase

/**
 * Tagged animator listener. Kind 1: end of the chooser popup's slide-down in ImageChooserBase,
 * which hides the chooser overlay.
 */
class PopWindowListener(private val owner: Any, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The owner must be an ImageChooserBase, or this cast throws when the animation ends.
        val chooser = owner as ImageChooserBase<*>
        chooser.flChooseContent.visibility = View.GONE
    }
}
