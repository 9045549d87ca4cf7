/*
 * Drives two taps through real screens against the test server. The first makes the server's users
 * Lite members, waits for the app to poll that in, opens the membership page from the profile tab
 * and taps the second plan row. The second opens the user agreement from settings and presses
 * Back.
 */
package com.fc.app

import analytics.SubscriptionManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.purchase.GoogleVipFragment
import com.facechat.deepswap.R
import com.fc.app.data.entity.UserEntity
import com.fc.app.module.MainActivity
import com.fc.app.module.other.BrowserActivity
import com.fc.app.module.other.SettingsActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/** Taps that the first commit's merged listeners (ModelActionListener, ButtonClickListener) handle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ListenerKindsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun onNetwork() = nameNetworks()

    @Test
    fun aLiteMembersPlanTabTapSwitchesTheMembershipPageToThatPlan() {
        // Waits for the start-up login, so the server holds a user to change.
        await(20) { SubscriptionManager.isLoggedIn }
        // The server counts its users Lite members for a month, as a bought Lite plan does.
        ReflectionHelpers.getField<Map<String, Any>>(server.server.store(), "users").values.forEach {
            ReflectionHelpers.setField(it, "userType", UserEntity.USER_TYPE_LITE)
            // 30 days in ms is 2,592,000,000, which is past Int.MAX_VALUE, so the L keeps the
            // product a Long.
            ReflectionHelpers.setField(it, "vipExpireTime", System.currentTimeMillis() + 30 * 86_400_000L)
        }
        // The app learns of the change only by polling; the wait ends once isVip is true.
        pollUserInfoNow()
        await(20) { SubscriptionManager.userLiveData.value?.isVip == true }
        // A member's page gives its music player no track, and starts it all the same: a device's
        // player reports that as an error, Robolectric's by default plays on with no media.
        ShadowMediaPlayer.setCreateListener { _, player -> player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showFragment(main.profileFragment)
        // Idling commits the fragment switch, so the profile view exists.
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing before the tap leaves the membership screen as the next one read.
        clearStartedScreens()
        main.profileFragment.requireView().findViewById<View>(R.id.btnVipActivate).performClick()
        val vip = Robolectric.buildActivity(GoogleVipActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Re-finds the fragment on each call; it is null until attached.
        val page = { vip.supportFragmentManager.findFragmentById(R.id.flUpgrade) as GoogleVipFragment? }
        await { page()?.view != null }
        // A Lite member's page holds two plans, Lite and Pro, the Pro one partly shown beside it.
        val plans = page()!!.binding.viewpagerPlan
        (plans.getChildAt(0) as RecyclerView).tapRow(1)
        // Row 1 is the Pro plan; the tap must move the pager to it and retitle the page.
        assertEquals(1, plans.currentItem)
        assertEquals(app.getString(R.string.upgrade_to_pro_for_more_benefits), page()!!.binding.tvPlanTitle.text.toString())
    }

    @Test
    fun theWebPagesBackButtonClosesIt() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        clearStartedScreens()
        settings.findViewById<View>(R.id.btnUserAgreement).performClick()
        // The browser is built from the intent the settings tap started.
        val page = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(page.isFinishing)
    }
}
