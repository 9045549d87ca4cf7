package app.purchase

import android.content.Context
import android.view.ViewGroup
import app.dispatch2.ModelActionListener
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Tabs over a plan pager, one titled row per plan. A tap is handed to ModelActionListener's tab
 * branch, which moves [listener] (the VipPlanPager) to the tapped position.
 */
class PlanTabAdapter(titles: List<String>, val listener: Any?) : BaseQuickAdapter<String, PlanTabViewHolder>(titles) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PlanTabViewHolder {
        val holder = PlanTabViewHolder(parent)
        // Any kind ModelActionListener does not list is a tab click.
        holder.itemView.setOnClickListener(ModelActionListener(this, holder, 11))
        return holder
    }

    override fun onBindViewHolder(holder: PlanTabViewHolder, position: Int, item: String?) {
        holder.binding.tvTitle.text = item
    }
}
