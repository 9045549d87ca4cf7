/*
 * Adapter for the coins rule table: each CoinsRule fills one row with its function name and its
 * values for non-members, members and lite members.
 */
package app.coins.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoinsRuleItemBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.fc.app.data.model.CoinsRule

class RuleAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            CoinsRuleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // For a null item every safe call yields null, which clears all four text fields.
        val item = data as CoinsRule?
        val holder = holder as RuleViewHolder
        holder.binding.tvName.text = item?.funcName
        // The pairing is tvMember to nonMember and tvPro to member, so view ids and field names do
        // not match one to one.
        holder.binding.tvMember.text = item?.nonMember
        holder.binding.tvPro.text = item?.member
        holder.binding.tvLite.text = item?.liteMember
    }
}
