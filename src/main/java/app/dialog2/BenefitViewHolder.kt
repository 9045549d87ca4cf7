/*
 * Holds the inflated privilege-row binding so BenefitAdapter can reach its text views.
 */
package app.dialog2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemVipPrivilegesBinding

class BenefitViewHolder(val binding: ItemVipPrivilegesBinding) : RecyclerView.ViewHolder(binding.root)
