/*
 * Holds one inflated ItemCoinsBinding row for GoodsAdapter's goods list.
 */
package app.coins.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemCoinsBinding

class GoodViewHolder(val binding: ItemCoinsBinding) : RecyclerView.ViewHolder(
    binding.root
)
