/*
 * Holds an inflated card-list binding so adapters can reach its views.
 */
package app.template2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardListBinding

class AspectCardHolder(val binding: ItemCardListBinding) : RecyclerView.ViewHolder(binding.root)
