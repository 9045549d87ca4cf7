/*
 * Handles clicks on the preview screen's buttons, with one listener instance for each action code.
 * Codes 0 to 2 cover coins, sign-in or sign-out, and settings, and any other code goes to the
 * member purchase path. The coins and member paths only open their screens while
 * SubscriptionManager's polling mode is active.
 */
package app.preview

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import analytics.SubscriptionManager
import app.dialog.ConfirmDialogFragment
import app.dialog.OptionsDialogFragment
import app.dialog2.PromptDialog
import com.fc.app.module.other.SettingsActivity
import app.purchase.PurchaseRouter

class MineClickListener(
    private val fragment: PreviewFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { // Recharge / Coins
                // When polling mode is off, a PromptDialog of type 3 appears instead of the coins
                // screen; the member branch uses the same gate.
                if (!SubscriptionManager.isPollingModeActive) {
                    PromptDialog(fragment.requireContext(), 3).show()
                } else {
                    com.fc.app.module.coins.CoinsActivity.launch(16, fragment.requireContext())
                }
            }
            1 -> { // Login/Logout
                val ctx = fragment
                // A signed-in user gets the sign-out options dialog, and anyone else gets a
                // confirmation dialog for signing in. Both are shown on the fragment's child
                // FragmentManager under their own tags.
                if (SubscriptionManager.isLoggedIn) {
                    val dialog = OptionsDialogFragment()
                    dialog.onSelect = PreviewWarmupAction.INSTANCE
                    dialog.show(ctx.getChildFragmentManager(), "SignOutDialogFragment")
                } else {
                    val signInDialog = ConfirmDialogFragment()
                    // FragmentActionLambda(ctx, 0) runs only when the user confirms the dialog,
                    // not when it is shown.
                    signInDialog.onConfirm = { FragmentActionLambda(ctx, 0)() }
                    signInDialog.show(ctx.getChildFragmentManager(), "SignInDialogFragment")
                }
            }
            2 -> { // Settings
                // The analytics event with code 1004 is dispatched before the settings activity
                // starts.
                AnalyticsTracker.dispatchEvent(
                    AnalyticsTracker.eventCode(1004)
                )
                fragment.startActivity(Intent(fragment.requireActivity(), SettingsActivity::class.java))
            }
            else -> { // Members/VIP
                if (!SubscriptionManager.isPollingModeActive) {
                    PromptDialog(fragment.requireContext(), 3).show()
                } else {
                    PurchaseRouter.openVip(8, fragment.requireActivity())
                }
            }
        }
    }
}
