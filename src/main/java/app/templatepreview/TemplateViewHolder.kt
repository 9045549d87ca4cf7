/*
 * Wraps any view binding and uses its root as the item view.
 */
package app.templatepreview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
class TemplateViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
