/*
 * Binds MemberBenefit rows into a three-column list item and stripes the row backgrounds by
 * parity. BenefitViewHolder wraps each inflated binding. The benefits list must be assigned before
 * the list is laid out.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tasks.AppHolder
import app.ui.binding.ItemVipPrivilegesBinding
import com.facechat.deepswap.R
import com.fc.app.data.model.MemberBenefit

class BenefitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the RecyclerView calls getItemCount, or the access throws; ChooserDialog
     * starts it as an empty list.
     */
    lateinit var benefits: List<MemberBenefit>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = benefits[position]
        // The cast holds because onCreateViewHolder only ever creates BenefitViewHolder instances.
        val vh = holder as BenefitViewHolder
        // One-based row number: position 0 gives 1, which is odd, so the first row takes the _ou
        // colors and the second row the _ji colors.
        val itemPosition = position + 1
        // Both branches set all three backgrounds, so a recycled holder never keeps the previous
        // row's stripe.
        if (itemPosition % 2 == 0) {
            vh.binding.apply {
                tvPrivilegeName.setBackgroundColor(AppHolder.app.getColor(R.color.vip_p_left_ji))
                tvLiteValue.setBackgroundColor(AppHolder.app.getColor(R.color.vip_p_center_ji))
                tvProValue.setBackgroundColor(AppHolder.app.getColor(R.color.vip_p_right_ji))
            }
        } else {
            vh.binding.apply {
                tvPrivilegeName.setBackgroundColor(AppHolder.app.getColor(R.color.vip_p_left_ou))
                tvLiteValue.setBackgroundColor(AppHolder.app.getColor(R.color.vip_p_center_ou))
                tvProValue.setBackgroundColor(AppHolder.app.getColor(R.color.vip_p_right_ou))
            }
        }
        vh.binding.tvPrivilegeName.text = item.title
        vh.binding.tvLiteValue.text = item.key1
        vh.binding.tvProValue.text = item.key2
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(
            ItemVipPrivilegesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
