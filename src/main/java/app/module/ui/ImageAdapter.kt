/*
 * Shows attached image paths as thumbnails. Rows are inflated through ImageViewHolder and images
 * are loaded with Glide. The delete and image icons get ModelActionListeners that carry this
 * adapter together with either the holder or the path.
 */
package app.module.ui

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import app.dispatch2.ModelActionListener
import com.bumptech.glide.Glide

class ImageAdapter : BaseQuickAdapter<String, ImageViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        return ImageViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int,
        item: String?
    ) {
        with (holder.binding) {
            // The layout's views under the names used below
            val iconImage = ivIcon
            val deleteIcon = ivDelete
            // Glide is keyed to the image view, so the load follows that view's lifecycle.
            Glide.with(iconImage)
                .load(item)
                .into(iconImage)
            // Listeners are replaced on every bind, so a recycled holder never keeps the previous
            // row's path or holder.
            deleteIcon.setOnClickListener(ModelActionListener(this@ImageAdapter, holder, 3))
            iconImage.setOnClickListener(ModelActionListener(this@ImageAdapter, item, 4))
        }
    }

    /** The row tap, opened to the click listener of the row's views. */
    public override fun onItemClick(v: android.view.View, position: Int) = super.onItemClick(v, position)
}
