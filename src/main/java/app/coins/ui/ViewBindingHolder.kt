/*
 * Holder that keeps the load-more layout binding for its adapter.
 */
package app.coins.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutLoadMoreBinding

class ViewBindingHolder(val binding: LayoutLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
