/*
 * Backs the plan ViewPager2: plans holds one plan code per page. Binding reads the host's language
 * model when each page is bound, so pages show the model's text only when bound after it arrives.
 */
package app.purchase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ModelActionListener

/**
 * One page per plan of the plan pager. A page lists the plan's benefits from the pager's language
 * model, one per line: plan 1 uses the lite description and every other plan the pro one, whose
 * entries are separated by "|". Until the model arrives the pages stay empty. A tap on a page (the
 * neighbours stay partly visible) moves [listener], the VipPlanPager, to it.
 */
internal class PlanPagerAdapter(private val plans: Array<Int>, val listener: PlanPageHost) :
    RecyclerView.Adapter<PlanViewHolder>() {

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val holder = PlanViewHolder(parent)
        // ViewPager2 requires every page to fill the pager.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Any kind ModelActionListener does not list is a plan tab click.
        holder.itemView.setOnClickListener(ModelActionListener(this, holder, 11))
        return holder
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // Casts the listener to VipPlanPager. A null subscribeLang or subsDesc makes desc null,
        // and setting null text leaves the page empty.
        val subsDesc = (listener as VipPlanPager).subscribeLang?.subsDesc
        // Example: plans [2, 1] gives the pro text on page 0 and the lite text on page 1; every
        // code except 1 counts as pro.
        val desc = if (plans[position] == 1) subsDesc?.subsDescLite else subsDesc?.subsDescPro
        // Example: "Ads free|HD export" becomes two lines, while text without "|" stays on one
        // line.
        holder.binding.tvTitle.text = desc?.split("|")?.joinToString("\n")
    }
}
