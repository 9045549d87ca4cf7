package app.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPlanBinding

/**
 * Row holder of one tab in PlanTabAdapter.
 */
class PlanTabViewHolder(val binding: ItemPlanBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Inflates without attaching, since RecyclerView adds the row itself. */
    constructor(parent: ViewGroup) : this(ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
