/*
 * Click listener for the template adapter. Type 0 delegates the back press to the adapter. Any
 * other type opens a media picker sheet in non-video mode.
 */
package app.preview.callback

import android.os.Bundle
import android.view.View
import app.dialog2.MediaPickerSheet

class DialogClickListener(
    private val detailAdapter: TemplateAdapter2,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> detailAdapter.onBackPress()
            else -> detailAdapter.activity.let { activity ->
                val sheet = MediaPickerSheet()
                // The arguments and the result callback are set before show, so the sheet has both
                // when it is created. The sheet's class name serves as the fragment tag.
                sheet.arguments = Bundle().apply {
                    putBoolean("isPickingVideo", false)
                }
                // The picked file goes straight to the adapter's handler.
                sheet.onResult = detailAdapter.onFileSelected
                sheet.show(activity.supportFragmentManager, MediaPickerSheet::class.java.name)
            }
        }
    }
}
