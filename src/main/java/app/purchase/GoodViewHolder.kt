/*
 * Wraps an inflated ItemVipPayBinding in a RecyclerView holder; the secondary constructor inflates
 * the row into the given parent without attaching it.
 */
package app.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemVipPayBinding

class GoodViewHolder private constructor(val binding: ItemVipPayBinding) :
    RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemVipPayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
