/*
 * Routes clicks to the owning chooser by kind: 0 or 1 hides the panel, 2 starts the camera, and
 * any other value opens the picker.
 */
package app.imagechooser

import android.view.View

class ChooserClickListener(
    @JvmField val owner: ImageChooserBase<*>,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View?,
    ) {
        if (kind != 0) {
            when (kind) {
                1 -> owner.dismissPopWindow()
                2 -> owner.launchCamera()
                else -> owner.pickMedia()
            }
        } else {
            owner.dismissPopWindow()
        }
    }
}
