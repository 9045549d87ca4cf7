package app.upload.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SmallCardSelectItemBinding

/**
 * Holder of a small selectable video card (cover and name).
 */
class VideoViewHolder(
    val binding: SmallCardSelectItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    constructor(
        parent: ViewGroup
    ) : this(
        SmallCardSelectItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
