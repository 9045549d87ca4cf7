/*
 * Registered on the plan pager. Each selection writes the index back to the host and sets the
 * title text.
 */
package app.purchase

import androidx.viewpager2.widget.ViewPager2
import com.facechat.deepswap.R

/**
 * Follows the plan pager's selection: records the selected index and titles the page, the first
 * plan with the pager's first title and the others with the upgrade-to-Pro title.
 */
internal class PlanPageChangeCallback(private val host: PlanPageHost) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The host must be a VipPlanPager; any other PlanPageHost throws ClassCastException here.
        val pager = host as VipPlanPager
        pager.selectedIndex = position
        // Example: selecting page 0 shows firstPlanTitle, while page 2 shows the string resource,
        // read through the title view's context.
        pager.planTitle.text = if (position == 0) {
            pager.firstPlanTitle
        } else {
            pager.planTitle.context.getString(R.string.upgrade_to_pro_for_more_benefits)
        }
    }
}
