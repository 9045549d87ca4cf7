/*
 * Routes a click by an integer code, casting the stored target to the type that code expects.
 * Depending on the code it dismisses a dialog, finishes an activity, opens the VIP flow or closes
 * a Snackbar.
 */
package app.dialog2

import analytics.SubscriptionManager
import android.view.View
import app.chooser.HomeFragment
import com.fc.app.module.home.ClassifyVideoListActivity
import app.purchase.PurchaseRouter
import com.google.android.material.snackbar.Snackbar

class ClickDispatcher(any: Any, int: Int) : View.OnClickListener {
    private val any = any

    private val int = int

    override fun onClick(v: View?) {
        when (int) {
            0
            -> (any as ChooserDialog).dismiss()

            1
            -> (any as NumberDialog).dismiss()

            2
            -> (any as ClassifyVideoListActivity).finish()

            3
            -> (any as HomeFragment).apply {
                // While polling is active the VIP page opens directly; otherwise a PromptDialog in
                // mode 3 is shown instead.
                if (SubscriptionManager.pollingActive) {
                    PurchaseRouter.openVip(50, requireContext())
                } else {
                    PromptDialog(
                        requireContext(), 3
                    ).show()
                }
            }

            else
            -> (any as Snackbar).dismiss()
        }
    }
}
