/*
 * Callback that receives a clothes image URL and refreshes the list item at a fixed position. It
 * looks up that item's on-screen view through the single-face adapter's layout manager, rebinds
 * the item from its model, then shows the URL in the clothes slot.
 */
package app.preview.callback

import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel
import com.fc.app.module.preview.TemplatePreviewActivity
import app.ui.binding.ItemGarbeRioPreviewBinding as AiClothesLayoutBinding
import faceitem.FaceItems
class ClothesItemUpdater(
    private val activity: TemplatePreviewActivity,
    private val position: Int,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // The item view only exists while the row is laid out; if it is off screen, the update is
        // skipped.
        val findViewByPosition = activity.getSingleFaceAdapter().recyclerView.layoutManager
            ?.findViewByPosition(position)
            ?: return

        val binding = AiClothesLayoutBinding.bind(findViewByPosition)
        val adapter = activity.getSingleFaceAdapter()
        val change_face = activity.getSingleFaceAdapter().change_face_list[position]
        adapter.bindItem(binding, change_face)
        // This runs after bindItem, so the clothes slot shows the new URL with the clothes label
        // on top of the freshly bound state.
        FaceItems.bindFace(
            binding.layoutSelectClothes,
            FaceModel(
                -1, url, activity.resources.getString(R.string.clothes), false, true
            )
        )

    }
}
