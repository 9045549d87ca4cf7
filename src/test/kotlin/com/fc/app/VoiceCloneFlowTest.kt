/*
 * Tests the voice page's "mine" tab against a server shared by the class. For a VIP user, the
 * add-a-clone tap starts the clone start screen, and the recording is run through TaskFlowTest's
 * helpers until the voice page opens again. That page must then list the single cloned voice, and
 * choosing it and tapping use must start the voice-over screen, whose making flow ends on the
 * result screen. For a non-VIP user the same tap starts the membership page instead. mineTab and
 * tapAddClone are shared by both tests, each of which starts from a new install with a logged-in
 * user.
 */
package com.fc.app

import analytics.AppContext
import analytics.AppUtils
import analytics.SubscriptionManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioListFragment
import app.audio.ValneTroFragment
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.clone.ValneTroStartActivity
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.audio.imitate.ing.VoiceImitatingActivity
import com.fc.app.module.audio.imitate.result.JaldaVioResultActivity
import com.fc.app.module.audio.template.IxviNorActivity
import com.fc.app.module.vip.GoogleVipActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The voice page's "mine" tab: a clone started there, and the cloned voice listed there for a voice-over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceCloneFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    /**
     * A getter, so every use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun onNetwork() {
        newInstall()
        // Every test builds its screens only after the user is logged in.
        await { SubscriptionManager.isLoggedIn }
    }

    /** The voice page [voices] with its "mine" tab (the first) chosen, and that tab's page. */
    private fun mineTab(voices: IxviNorActivity = Robolectric.buildActivity(IxviNorActivity::class.java).setup().get()): Pair<IxviNorActivity, AudioListFragment> {
        // Walks from the ValneTroFragment to its child AudioListFragment with isMine set. The
        // result is null at any level until those fragments are attached, which is why the wait
        // below checks for a non-null view.
        val page = { voices.supportFragmentManager.fragments.filterIsInstance<ValneTroFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<AudioListFragment>()?.firstOrNull { it.isMine } }
        // Waits for more than one tab, so the first tab exists and the tab list has been filled.
        await(20) { voices.findViewById<TabLayout>(R.id.tab_layout).tabCount > 1 }
        val tab = voices.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!
        // The first tab's custom view must carry the "mine" title before it is clicked.
        assertEquals(app.getString(R.string.mine), tab.customView!!.findViewById<TextView>(R.id.tv_title).text)
        tab.view.performClick()
        await(20) { page()?.view != null }
        return voices to page()!!
    }

    /** Taps the "mine" tab's add-a-clone item, which follows the user's own voices, and returns the screen it starts. */
    private fun tapAddClone(): Intent? {
        val (_, page) = mineTab()
        clearStartedScreens()
        // The row at items.size is the one past the last voice, where the add-a-clone item sits;
        // on a new install the list is empty, so this is row 0.
        page.requireView().findViewById<RecyclerView>(R.id.recycler_view).tapRow(page.audioAdapter().items.size)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun vipUserClonesAVoiceFromTheMineTabAndMakesAVoiceOverWithIt() {
        // The server marks this user or device id as VIP. pollUserInfoNow lets the app read that
        // status back, and the test waits until SubscriptionManager reports it.
        server.server.store().grantVip(AppUtils.getUserOrDeviceId())
        pollUserInfoNow()
        await { SubscriptionManager.isVip }
        val start = tapAddClone()
        assertEquals(ValneTroStartActivity::class.java.name, start?.component?.className)
        val flow = TaskFlowTest()
        // The same TaskFlowTest instance carries the clone start, the recording and the following
        // of started screens.
        val recording = flow.cloneStart(Robolectric.buildActivity(ValneTroStartActivity::class.java, start).setup().get())
        // The cloning screen opens the voice page again once the clone is made.
        val back = flow.following(flow.cloneRecording(recording))
        // The screen the clone flow ends on must be the voice page, or the cast fails.
        val (voices, page) = mineTab(back as IxviNorActivity)
        await(20) { page.audioAdapter().items.isNotEmpty() }
        // single() fails unless the list holds exactly one voice, so the clone is the only entry.
        val cloned = page.audioAdapter().items.single() as TemplateModel
        assertEquals("My voice", cloned.name)
        page.requireView().findViewById<RecyclerView>(R.id.recycler_view).tapRow(0)
        // Cleared after the row tap, so the next started activity is the one the use button opens.
        clearStartedScreens()
        voices.findViewById<View>(R.id.layout_use).performClick()
        val over = shadowOf(app).nextStartedActivity
        assertEquals(JaldaVioActivity::class.java.name, over?.component?.className)
        // The templateModel extra is JSON; its decoded id must match the cloned voice.
        assertEquals(cloned.id, AppContext.fromJson(over!!.getStringExtra("templateModel"), TemplateModel::class.java).id)
        val screen = Robolectric.buildActivity(JaldaVioActivity::class.java, over).setup().get()
        screen.findViewById<EditText>(R.id.etInput).setText("hello there")
        // Continue comes before create.
        screen.findViewById<View>(R.id.btnContinue).performClick()
        clearStartedScreens()
        screen.findViewById<View>(R.id.btnCreate).performClick()
        val making = shadowOf(app).nextStartedActivity
        assertEquals(VoiceImitatingActivity::class.java.name, making?.component?.className)
        // Following the imitating screen must end on the voice-over result screen.
        assertEquals(JaldaVioResultActivity::class.java, flow.following(making!!)?.javaClass)
    }

    @Test
    fun nonVipUsersAddCloneTapOpensTheMembershipPage() {
        // No VIP is granted here, so the user stays non-VIP.
        assertEquals(GoogleVipActivity::class.java.name, tapAddClone()?.component?.className)
    }
}
