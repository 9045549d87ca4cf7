/*
 * Aliases only: both names refer to the same classes, so a cast to them converts nothing.
 */
package app.purchase

/**
 * The plan pager's adapter and page holder under the names ModelActionListener's tab branch casts
 * to: a tap on a plan page moves the adapter's listener (the VipPlanPager) to that page.
 */
internal typealias PlanTabAdapter = PlanPagerAdapter

internal typealias PlanTabViewHolder = PlanViewHolder
