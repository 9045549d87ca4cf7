/*
 * Row holder that keeps the coins rule item binding for its adapter.
 */
package app.coins.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoinsRuleItemBinding

class RuleViewHolder(val binding: CoinsRuleItemBinding) : RecyclerView.ViewHolder(binding.root)
