package app.template2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardIconBinding

/**
 * Holds one icon card row's binding so bindViewHolder can reach its views.
 */
class CardIconViewHolder(val binding: ItemCardIconBinding) : RecyclerView.ViewHolder(binding.root)
