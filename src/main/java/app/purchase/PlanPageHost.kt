package app.purchase

/**
 * Owner of a plan pager (VipPlanPager): PlanPagerAdapter and PlanPageChangeCallback read its
 * language model, titles and selection through it.
 */
internal interface PlanPageHost
