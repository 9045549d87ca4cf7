/*
 * Checks the paid side against the test server through built screens and direct repository calls.
 * It covers texts the server supplies, what Make does once free uses run out, the retain offer's
 * daily limit, spending gems on a voice-over, and the sheet shown when no rewarded ad loads. Tests
 * that need a fresh user start with newInstall and pollUserInfoNow, and the one that overrides the
 * config restores it.
 */
package com.fc.app

import analytics.SubscriptionManager
import analytics.AppContext
import android.view.View
import android.widget.EditText
import app.net.ReportWatchAdFlow
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.dialog2.VipRetainDetailDialog
import org.robolectric.shadows.ShadowDialog
import app.flow.TaskRepository
import com.fc.app.module.photo.making.PhotoMakingActivity
import com.fc.app.module.vip.GoogleVipActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import androidx.core.view.isVisible
import com.fc.app.module.coins.CoinsActivity
import com.fc.app.module.make.MakingActivity
import ads.interstitial.SecondaryAdHolder
import app.billing.api.AdLoadState
import app.dialog.RewardAdFailDialog
import app.ads.fullscreen.RewardedAdManager
import android.widget.TextView
import com.facechat.deepswap.R
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import com.fc.app.data.model.Good
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The paid side of the app against the stub server (purchases through the screens: PurchaseFlowTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MonetisationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun onNetwork() = nameNetworks()

    @Test
    fun photoToolScreenShowsTheServersMemberDiscountText() {
        // Copies a face image from the server's media into the cache, where the tool screen reads
        // it by path.
        val photo = File(app.cacheDir, "tool.png").apply { writeBytes(File("stubs/server/data/media/face1.png").readBytes()) }
        // As the photo source dialog opens it.
        val intent = Intent(app, PhotoNormalSelectedActivity::class.java).putExtra("path", photo.path).putExtra("templateModel", template(7))
        val screen = Robolectric.buildActivity(PhotoNormalSelectedActivity::class.java, intent).setup().get()
        val tip = screen.binding.llTipUpgradePro.findViewById<TextView>(R.id.tvMemberDiscount)
        await { tip.text.toString() == "Members pay less per template" }
        // Repeated because await only stops waiting; this assertion is what fails on timeout.
        assertEquals("Members pay less per template", tip.text.toString())
    }

    @Test
    fun coinsShopShowsTheServersRulesAndRewardAdOffer() {
        await(20) { SubscriptionManager.isLoggedIn }
        // As the Mine tab's coin balance opens it.
        val shop = Robolectric.buildActivity(CoinsActivity::class.java, Intent(app, CoinsActivity::class.java).putExtra("from", 16)).setup().get()
        // The per-template prices, the coin packs (the in-app info's gems entry) and the day's
        // rewarded-ad offer.
        await { shop.subscribeAdapter.itemCount > 0 && shop.goodsAdapter.itemCount > 0 && shop.findViewById<TextView>(R.id.tvAdIcon).run { isVisible && text.startsWith("+") } }
        assertEquals(3, shop.subscribeAdapter.itemCount)
        // The coin packs, in the server's order.
        assertEquals(listOf("stub_gems_100", "stub_gems_500"), shop.goodsAdapter.items.map { (it as Good).productId })
        assertEquals("+5>", shop.findViewById<TextView>(R.id.tvAdIcon).text.toString())
    }

    @Test
    fun photoToolMakeRunsOnAFreeUseAndAsksForMembershipWithoutGems() {
        val photo = File(app.cacheDir, "tool.png").apply { writeBytes(File("stubs/server/data/media/face1.png").readBytes()) }
        // A new install: the server's new user has the day's free uses and no gems.
        newInstall()
        pollUserInfoNow()
        // A balance of 0 shows that the fresh user's info has arrived, not an earlier test's.
        await(20) { SubscriptionManager.isLoggedIn && SubscriptionManager.userLiveData.value?.diamonds == 0 }
        // Clears started screens, opens the tool screen on the photo with template 7, taps Make,
        // and returns the class of the screen it started, or null.
        fun make(): String? {
            clearStartedScreens()
            val intent = Intent(app, PhotoNormalSelectedActivity::class.java).putExtra("path", photo.path).putExtra("templateModel", template(7))
            Robolectric.buildActivity(PhotoNormalSelectedActivity::class.java, intent).setup().get().binding.btnMake.performClick()
            return shadowOf(app).nextStartedActivity?.component?.className
        }
        // With free uses left, Make goes straight to the making screen.
        assertEquals(PhotoMakingActivity::class.java.name, make())
        // The free uses are spent on two tasks.
        val tool = template(7)
        // Submits freeCount tasks through TaskRepository, each awaited; getOrThrow fails the test
        // on an error result.
        runBlocking { repeat(tool.freeCount) { TaskRepository.instance.submitImageTask(tool.id, 7, photo.path, tool.classifyId, false).first().getOrThrow() } }
        // With no free uses and no gems, Make opens the membership page instead.
        assertEquals(GoogleVipActivity::class.java.name, make())
    }

    @Test
    fun leavingTheMembershipPageShowsTheRetainOfferUpToItsDailyLimit() {
        // Waits for the retain offer and the config, both loaded at start-up.
        await(20) { SubscriptionManager.findRetainPop() != null && SubscriptionManager.config != null }
        val served = SubscriptionManager.config!!
        fun leave(): Any? {
            // Resetting makes getLatestDialog report only a dialog this leave shows.
            ShadowDialog.reset()
            // As a feature's membership link opens it (from the coins shop).
            val vip = Robolectric.buildActivity(GoogleVipActivity::class.java, Intent(app, GoogleVipActivity::class.java).putExtra("from", 16)).setup().get()
            // The server switches the in-app retain offer on, once a day (for this test only; set
            // here, after the start-up config load has had its chance to land).
            SubscriptionManager.config = served.copy(inappSwitch = 1, inappLimit = 1)
            vip.handleExit()
            return ShadowDialog.getLatestDialog()
        }
        try {
            assertTrue(leave() is VipRetainDetailDialog)
            assertFalse(leave() is VipRetainDetailDialog)
        } finally {
            // Restores the served config, since SubscriptionManager's statics outlive the test.
            SubscriptionManager.config = served
        }
    }

    @Test
    fun voiceOverScreenSpendsGemsOnceTheDaysFreeUseIsGone() {
        // A new install spends its free voice-over, then earns gems from two rewarded ads.
        newInstall()
        val narrator = template(22)
        runBlocking {
            // The text task uses up the day's free voice-over.
            TaskRepository.instance.submitTextTask("first", 22, narrator.id, 1, false, narrator.classifyId).first().getOrThrow()
            // Two ad-watch reports, which the wait below expects to bring the balance to 10 gems.
            repeat(2) { ReportWatchAdFlow().first() }
        }
        pollUserInfoNow()
        await(20) { SubscriptionManager.userLiveData.value?.diamonds == 10 }
        // The template goes in as JSON, which is how this screen takes it.
        val intent = Intent(app, JaldaVioActivity::class.java).putExtra("templateModel", AppContext.toJson(template(22)))
        val screen = Robolectric.buildActivity(JaldaVioActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.etInput).setText("hello there")
        screen.findViewById<View>(R.id.btnContinue).performClick()
        // Clearing after Continue and before Create leaves Create's screen as the next one read.
        clearStartedScreens()
        screen.findViewById<View>(R.id.btnCreate).performClick()
        // The price (10 gems) is covered: the voice-over starts with the text typed.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VoiceImitatingActivity::class.java.name, next?.component?.className)
        assertEquals("hello there", next!!.getStringExtra("content"))
    }

    @Test
    fun watchingAnAdWhenNoneCanLoadShowsTheAdFailSheet() {
        // The server's config names the rewarded unit; the ad SDK has no ad to fill it.
        await { SubscriptionManager.config?.adIds?.afterScanReward?.isNotEmpty() == true }
        // The making screen for template 3 holds the watch-ad button.
        val intent = Intent(app, MakingActivity::class.java).putExtra("templateModel", AppContext.toJson(template(3)))
        val making = Robolectric.buildActivity(MakingActivity::class.java, intent).setup().get()
        // As in a new process: an earlier test's load, cut off when its main looper was reset, is not still loading.
        (SecondaryAdHolder.adLoader.value.currentAd as RewardedAdManager).state = AdLoadState.NONE
        making.findViewById<View>(R.id.tvWatchAd).performClick()
        // The sheet comes once the SDK reports no fill, well before any of the show's timeouts.
        val sheet = { making.supportFragmentManager.findFragmentByTag("RewardAdShowFailDialogFragment-videoMaking") }
        // Three seconds is well under the show's timeouts, so the sheet must come from the no-fill
        // report.
        await(3) { sheet() != null }
        assertTrue(sheet() is RewardAdFailDialog)
        // The ad loader's session ends as FAILED, matching the no-fill report.
        assertEquals(AdLoadState.FAILED, SecondaryAdHolder.adLoader.value.currentAd.getSession())
    }
}
