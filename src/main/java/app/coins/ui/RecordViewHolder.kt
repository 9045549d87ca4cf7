/*
 * Row holder that keeps the coins history item binding for its adapter.
 */
package app.coins.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCoinsDetailBinding

class RecordViewHolder(val binding: ItemCoinsDetailBinding) : RecyclerView.ViewHolder(binding.root)
