/*
 * Holds an inflated template row binding for a RecyclerView adapter.
 */
package app.custom.video

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCustomVideoBinding

class TemplateViewHolder(
    val binding: ItemCustomVideoBinding
) : RecyclerView.ViewHolder(binding.root)
