package app.templatepreview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as ItemBinding
/**
 * Holds the bound item layout for one template page.
 */
class TemplateViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
