package app.templatepreview

import androidx.recyclerview.widget.RecyclerView
import bindings.ItemBinding

/**
 * Holds the bound item layout for one template page.
 */
class TemplateViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
