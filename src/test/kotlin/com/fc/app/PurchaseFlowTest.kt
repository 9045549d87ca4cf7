/*
 * Tests the Mine tab's two purchase paths, the membership page and the coins shop, from the tap on
 * MainActivity's profile fragment to the billing result. fromMineTab returns the intent a Mine tab
 * button started, which membershipPage and coinsShop build into their screens; both wait for the
 * store prices and select row 1. answerPurchase then builds the billing ProxyBillingActivity and
 * the PurchaseScreen from the started intents and routes the screen's result back to the proxy.
 * With no prior call the purchase ends in a cancel toast. After BillingService.payNextPurchase the
 * server refuses to confirm, so the order stays in UnconfirmedOrderStore and a PromptDialog shows.
 */
package com.fc.app

import analytics.SubscriptionManager
import analytics.UnconfirmedOrderStore
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.PromptDialog
import app.preview.PreviewFragment
import app.purchase.GoogleVipFragment
import app.ui.binding.MineFragmentBinding
import com.android.billingclient.api.ProxyBillingActivity
import com.android.vending.BillingService
import com.android.vending.PurchaseScreen
import com.facechat.deepswap.R
import com.fc.app.module.MainActivity
import com.fc.app.module.coins.CoinsActivity
import com.fc.app.module.vip.GoogleVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Buying a membership and coins from the Mine tab, through the Play Store's billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PurchaseFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    /**
     * A getter over Robolectric's application, read on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun onNetwork() = nameNetworks()

    /** Opens the screen that the Mine tab's [button] starts, once the user info has arrived. */
    private fun fromMineTab(button: (MineFragmentBinding) -> View): Intent {
        await(20) { SubscriptionManager.isLoggedIn }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showFragment(main.profileFragment)
        // Idling runs the posted fragment work, so the profile fragment's binding exists before
        // the click.
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing first makes nextStartedActivity return the button's intent, not one
        // MainActivity started while it was starting up.
        clearStartedScreens()
        button((main.profileFragment as PreviewFragment).binding as MineFragmentBinding).performClick()
        // nextStartedActivity removes the intent it returns, so the next read gets the intent
        // started after it.
        return shadowOf(app).nextStartedActivity
    }

    /** The row at [position] of [list], laid out on a phone-sized screen. */
    private fun row(list: RecyclerView, position: Int): View {
        // measure(0, 0) passes UNSPECIFIED for both axes, and the 1080x1920 layout then binds the
        // rows. A row that is not laid out has no view holder, so the !! fails for it.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Follows a purchase that a Continue or Buy tap launched, as a device does: the billing library's
     * ProxyBillingActivity opens the Play Store's purchase screen, whose answer goes back to it.
     */
    private fun answerPurchase() {
        // Built from the intent the Continue or Buy tap started, which removes that intent from
        // the queue.
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The proxy's request code is kept so the result can be delivered back under the same
        // code.
        val request = shadowOf(proxy).lastIntentSenderRequest
        val screen = Robolectric.buildActivity(PurchaseScreen::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The purchase screen's result code and data reach the proxy through onActivityResult with
        // that request code, the way the system would route them.
        shadowOf(proxy).callOnActivityResult(request.requestCode, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Idling runs the work the result posted to the main looper, so the toast or dialog is in
        // place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The membership page with the Pro Yearly plan chosen, showing the store's prices. */
    private fun membershipPage(): GoogleVipFragment {
        // The intent the VIP image started becomes GoogleVipActivity's launch intent.
        val page = Robolectric.buildActivity(GoogleVipActivity::class.java, fromMineTab { it.ivVip }).setup().get()
        val plans = page.supportFragmentManager.fragments.filterIsInstance<GoogleVipFragment>().first()
        val list = plans.binding.rvVipPay
        // Both conditions must hold: three plans, and row 1 priced $39.99. So selection and
        // assertions only happen once the store's prices are shown.
        await { list.adapter!!.itemCount == 3 && row(list, 1).findViewById<TextView>(R.id.tv_price).text.toString() == "$39.99" }
        // The plan row's own tap handler (ModelActionListener kind 10) selects it.
        row(list, 1).findViewById<View>(R.id.layout_content).performClick()
        return plans
    }

    @Test
    fun membershipPageShowsTheStoresPricesAndContinueMeetsTheUsersCancel() {
        val plans = membershipPage()
        // Row 0 must show its own store price, $4.99.
        assertEquals("$4.99", row(plans.binding.rvVipPay, 0).findViewById<TextView>(R.id.tv_price).text.toString())
        clearStartedScreens()
        plans.binding.tvContinue.performClick()
        answerPurchase()
        // A cancelled membership shows subs_cancelled, a different string from the coin pack's
        // buy_cancelled.
        assertEquals(app.getString(R.string.subs_cancelled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaidMembershipTheServerCannotConfirmIsKeptToCheckAgain() {
        val plans = membershipPage()
        // Called before the tap, so it applies to the purchase this test starts.
        BillingService.payNextPurchase()
        clearStartedScreens()
        // Reset so the dialog checked at the end can only come from this purchase.
        ShadowDialog.reset()
        plans.binding.tvContinue.performClick()
        answerPurchase()
        // The app checks the order with its server, which refuses it: it is kept for the order worker.
        await { UnconfirmedOrderStore.loadPendingOrders().any { it.productId == "stub_pro_yearly" } }
        // single() also requires that exactly one pending order exists for this product. Its token
        // must carry the prefix the purchase screen gives.
        assertTrue(UnconfirmedOrderStore.loadPendingOrders().single { it.productId == "stub_pro_yearly" }.purchaseToken.startsWith("stand-in-token-"))
        assertTrue(ShadowDialog.getLatestDialog() is PromptDialog)
    }

    /** The coins shop with the 500-gem pack chosen, showing the store's prices. */
    private fun coinsShop(): CoinsActivity {
        // The coins label starts CoinsActivity, and its intent builds the shop.
        val shop = Robolectric.buildActivity(CoinsActivity::class.java, fromMineTab { it.tvCoins }).setup().get()
        val list = shop.binding.vipPayList
        // The shop must list two packs, with row 1 priced $7.99, before the pack is selected.
        await { list.adapter!!.itemCount == 2 && row(list, 1).findViewById<TextView>(R.id.tv_price).text.toString() == "$7.99" }
        row(list, 1).findViewById<View>(R.id.layout_content).performClick()
        return shop
    }

    @Test
    fun coinsShopShowsTheStoresPricesAndBuyMeetsTheUsersCancel() {
        val shop = coinsShop()
        clearStartedScreens()
        shop.binding.continueText.performClick()
        answerPurchase()
        // The coin pack's cancel toast uses buy_cancelled.
        assertEquals(app.getString(R.string.buy_cancelled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPaidCoinPackTheServerCannotConfirmIsKeptToCheckAgain() {
        val shop = coinsShop()
        BillingService.payNextPurchase()
        clearStartedScreens()
        ShadowDialog.reset()
        shop.binding.continueText.performClick()
        answerPurchase()
        // Same check as the membership case, here for the gem pack's product id.
        await { UnconfirmedOrderStore.loadPendingOrders().any { it.productId == "stub_gems_500" } }
        assertTrue(UnconfirmedOrderStore.loadPendingOrders().single { it.productId == "stub_gems_500" }.purchaseToken.startsWith("stand-in-token-"))
        assertTrue(ShadowDialog.getLatestDialog() is PromptDialog)
    }
}
