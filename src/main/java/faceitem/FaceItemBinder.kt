/*
 * Binds a face to a slot, both as an extension and as a JvmStatic wrapper. Glide.with(root) ties
 * the load to that view's lifecycle, and loading into the same view replaces the earlier request
 * when a slot is rebound.
 */
package faceitem

import app.ui.binding.FaceLayoutBinding
import com.bumptech.glide.Glide
import com.fc.app.data.model.FaceModel

/** Shows [face] in a face-pick slot (layout_face_pick): its image in the icon and its name below. */
fun FaceLayoutBinding.bind(face: FaceModel) {
    Glide.with(root).load(face.imgUrl).into(ivIcon)
    tvTitle.text = face.name
}

/** The face-pick slot binding as a static call, for callers that pass the slot as an argument. */
object FaceItems {
    @JvmStatic
    fun bindFace(binding: FaceLayoutBinding, face: FaceModel) = binding.bind(face)
}
