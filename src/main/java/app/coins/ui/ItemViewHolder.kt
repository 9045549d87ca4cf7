/*
 * Holds one inflated ItemCoinsDescBinding row for an adapter to fill.
 */
package app.coins.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemCoinsDescBinding

class ItemViewHolder(val binding: ItemCoinsDescBinding) :
    RecyclerView.ViewHolder(binding.root)
