/*
 * Saves a clothes URL on the model at a fixed position, then passes the saved value on to the item
 * updater so the visible row shows it.
 */
package app.preview.callback

import com.fc.app.module.preview.TemplatePreviewActivity

class ClothesUrlHandler(
    private val activity: TemplatePreviewActivity,
    private val position: Int,
    private val callback: ClothesItemUpdater,
) : (String) -> Unit {
    override fun invoke(url: String) {
        val model = activity.getSingleFaceAdapter().change_face_list[position]
        // The model is written first, so a later rebind of this row keeps the new path.
        model.aiClothesClothesFilePath = url
        return callback(model.aiClothesClothesFilePath ?: "")
    }
}
