/*
 * Holds the inflated binding of one cover cell for TemplateGridAdapter.
 */
package app.preview.callback

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AiVideoTemplateItemBinding

class CoverViewHolder(
    val binding: AiVideoTemplateItemBinding
) : RecyclerView.ViewHolder(binding.root)
