/*
 * Calls the app's request layer directly, and through a few screens, against one stub server
 * shared by the class. The cases cover user info, config, the card list, analytics events and the
 * feedback form. Some tests change SubscriptionManager's shared state, such as retryIndex and the
 * login flag. The ones that move retryIndex put it back to 0 in a finally block, so a failed
 * assertion cannot carry the change into the tests that follow.
 */
package com.fc.app

import analytics.SubscriptionManager
import analytics.AnalyticsTracker
import com.fc.app.module.MainActivity
import analytics.loadConfig
import analytics.PrefsStore
import app.dialog2.PromptDialog
import com.fc.app.module.other.FeedbackActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import app.net.AppRequests
import app.repo.AppRepository
import com.fc.app.data.model.CardModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import android.view.View
import com.facechat.deepswap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Requests through the app's network layer (signed headers, encrypted body) to the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class NetworkFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    @Before
    fun onNetwork() = nameNetworks()

    @Test
    fun userInfoComesBackDecrypted() = runBlocking {
        val result = AppRequests.fetchUserInfo().first()
        // The message is the failure's exception text, or empty on success, so a failing assertion
        // shows why the request failed.
        assertTrue(result.exceptionOrNull()?.toString() ?: "", result.isSuccess)
        val user = result.getOrNull()
        assertNotNull(user)
        // The server keys its accounts by the caller's id header, so a second call finds the same one.
        assertEquals(user!!.number, AppRequests.fetchUserInfo().first().getOrNull()?.number)
    }

    @Test
    fun aUserInfoPollAfterEveryRetryFailedWaitsTheLastDelayAgain() {
        // As after the seven failed polls of a long time offline.
        SubscriptionManager.retryIndex = SubscriptionManager.pollDelays.size
        try {
            // withTimeoutOrNull gives null only if pollUserInfo has not returned within 500 ms. So
            // this passes only when an index past the end makes the poll wait, and not when it
            // returns at once or throws.
            assertNull(runBlocking { withTimeoutOrNull(500) { analytics.pollUserInfo() } })
        } finally {
            SubscriptionManager.retryIndex = 0
        }
    }

    @Test
    fun serverErrorArrivesAsFailure() = runBlocking {
        // Stops the server inside the rule so the request cannot reach it. The finally block
        // restarts it through the rule, so the later tests in the class find it running.
        server.server.stop()
        try {
            // The network layer must report the error as a failed Result that first() returns,
            // rather than as an exception thrown out of the flow.
            assertTrue(AppRequests.fetchUserInfo().first().isFailure)
        } finally {
            server.start()
            // The user polling that failed meanwhile moved on to its longer delays; Robolectric keeps
            // them for the next tests, which a new process would not.
            SubscriptionManager.retryIndex = 0
        }
    }

    @Test
    fun configArrivesAsTheConfigModel() = runBlocking {
        loadConfig()
        // The safe calls make a missing config fail these equality checks instead of throwing.
        assertEquals(2, SubscriptionManager.config?.fcDailyFreeImgCnt)
        assertEquals("1.0.0", SubscriptionManager.config?.checkVersion)
    }

    @Test
    fun cardListArrivesAsCardsWithTheUsersTemplates() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val cards = (AppRepository.get().pageFlow(0, false).first() as Result<List<CardModel>?>).getOrThrow()!!
        // Templates of every card are taken together, with a card's null list counting as empty.
        val templates = cards.flatMap { it.list.orEmpty() }
        // free_count is the server's per-user count of the day's free uses.
        assertTrue(templates.toString(), templates.any { it.funcType == 7 && it.freeCount == 2 && it.price_list[1] == 5 })
    }

    @Test
    fun aTemplateTapsEventReachesTheServersEventAddress() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val swap = template(3)
        swap.onEntrance(main, 0)
        // The app's own events go out in batches, at most one every 30 s: the func-open event
        // arrives with the tapped template's id.
        val sent = { server.server.store().events().any { it.contains(AnalyticsTracker.eventName(1401)) && it.contains("\\\"${swap.id}\\\"") } }
        await(40, sent)
        assertTrue(sent())
    }

    @Test
    fun feedbackScreenSendsTheFormWithItsScreenshot() {
        // The form is only built once SubscriptionManager reports a logged-in user.
        await(20) { SubscriptionManager.isLoggedIn }
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Copies the stub server's PNG into the activity's cache, so the picked file is a real
        // image kept in app storage.
        val shot = File(screen.cacheDir, "shot.png").apply { writeBytes(File("stubs/server/data/media/face1.png").readBytes()) }
        // The image picker hands back the screenshot.
        screen.viewModel().pickedImage.value = shot
        screen.binding.etAddress.setText("me@example.com")
        screen.binding.etContent.setText("Works well")
        // The form is kept as a draft while it is typed.
        assertEquals("me@example.com", PrefsStore.getString("fb_address", ""))
        // Reset first, so getLatestDialog can only return a dialog shown after the submit tap.
        ShadowDialog.reset()
        screen.binding.tvSubmit.performClick()
        // The screenshot is uploaded, the feedback sent, and the success prompt clears the drafts.
        await(20) { ShadowDialog.getLatestDialog() is PromptDialog }
        // Both drafts are read with an empty default, so either a key that was removed or one set
        // to empty passes.
        assertEquals("", PrefsStore.getString("fb_address", ""))
        assertEquals("", PrefsStore.getString("fb_content", ""))
        // Its OK closes it.
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<View>(R.id.tv_ok).performClick()
        // Checked without idling the looper, so the OK handler is expected to dismiss the prompt
        // at once.
        assertFalse(prompt.isShowing)
    }
}
