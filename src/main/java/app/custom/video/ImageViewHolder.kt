/*
 * Holds an inflated image row binding so the adapter reaches its views.
 */
package app.custom.video

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCustomVideoImageBinding

class ImageViewHolder(
    val binding: ItemCustomVideoImageBinding
) : RecyclerView.ViewHolder(binding.root)
