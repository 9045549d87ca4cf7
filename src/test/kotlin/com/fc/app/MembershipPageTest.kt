/*
 * Opens the membership page as a non-member from the profile tab and waits for the server's plans
 * to fill the pay list. It then taps the second plan row with a real down-up touch pair. The
 * checks read the adapter's checked flags, its selected good and the row view's selected state.
 */
package com.fc.app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.facechat.deepswap.R
import com.fc.app.module.MainActivity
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

/** The membership page as a non-member sees it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MembershipPageTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    @Before
    fun onNetwork() = nameNetworks()

    @Test
    fun aTapOnAPlanRowChoosesThatPlan() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showFragment(main.profileFragment)
        shadowOf(Looper.getMainLooper()).idle()
        clearStartedScreens()
        main.profileFragment.requireView().findViewById<View>(R.id.btnVipActivate).performClick()
        val vip = Robolectric.buildActivity(GoogleVipActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = vip.proFragment
        // The server's plans replace the page's two empty rows, the first one chosen.
        await { page.planAdapter.items.count { it.productId != null } >= 2 }
        val plans = page.planAdapter.items
        val screen = vip.window.decorView
        val layOut = {
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 720, 1280)
        }
        // A 720 x 1280 layout gives the rows real bounds, which the touch coordinates need.
        layOut()
        // A finger on the middle of the second row.
        val row = page.binding.rvVipPay.findViewHolderForAdapterPosition(1)!!.itemView
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up at the same instant and point make a tap at the row's centre.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t, action, row.width / 2f, row.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Lays out again so the holders show the new choice.
        layOut()
        // The tap moves the check from the first plan to the second.
        assertEquals(listOf(false, true), plans.take(2).map { it.isChecked })
        assertEquals(plans[1], page.planAdapter.selectedGood)
        assertTrue(page.binding.rvVipPay.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
    }
}
