/*
 * Stateless object. The fragment to refresh is passed on each call, so no reference to it is kept.
 */
package app.purchase

/**
 * Status hook of the plan screen: when the subscription or in-app product status changes, the
 * plan rows are bound again so they show the prices Play Billing has loaded by then.
 */
internal object ClearCommand {
    fun updateLoading(fragment: GoogleVipFragment) {
        // No rows to redraw while the fragment has no view.
        if (fragment.view == null) return
        // Rebinds every row at once, without item animations.
        fragment.planAdapter.notifyDataSetChanged()
    }
}
