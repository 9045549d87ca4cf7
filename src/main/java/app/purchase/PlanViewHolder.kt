/*
 * Row holder keeping the inflated plan item binding.
 */
package app.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPlanBinding

internal class PlanViewHolder private constructor(val binding: ItemPlanBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates with the parent's layout params but unattached; RecyclerView attaches the row
     * itself.
     */
    constructor(parent: ViewGroup) : this(ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
