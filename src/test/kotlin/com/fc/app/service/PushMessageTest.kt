/*
 * Hands RemoteMessage bundles straight to MyFirebaseMsgService's onMessageReceived and checks the
 * notifications posted through the NotificationManager shadow. The first push, sent without
 * POST_NOTIFICATIONS, must post nothing. After the permission is granted, that push and a later
 * one of another kind each post a notification. The title field is a JSON map of languages to
 * texts, and its en text must become the title. Each notification's content intent opens
 * MainActivity, and building MainActivity from it must start the screen named by that push's own
 * data, or none at all.
 */
package com.fc.app.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.fc.app.HostApp
import com.fc.app.ServerRule
import com.fc.app.module.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.content.Intent
import com.fc.app.clearStartedScreens
import com.fc.app.module.preview.AiVideoResultActivity
import com.fc.app.module.vip.GoogleVipActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message as Firebase hands it to the manifest's messaging service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PushMessageTest {
    companion object {
        // The app starts the server; the rule stops it after this class, for the next class's rule.
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    @Test
    fun eachPushNotificationOpensTheScreenItsOwnPushAsksFor() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Only create() runs, which is enough to call onMessageReceived directly.
        val service = Robolectric.buildService(MyFirebaseMsgService::class.java).create().get()
        val data = Bundle().apply {
            putString("title", """{"en":"Your AI video is ready","ja":"Ready (ja)"}""")
            putString("intent", "134")
            putString("type", "video")
            // taskId and modelId are what the result screen must receive, as taskId and
            // templateId.
            putString("taskId", "t1")
            putString("modelId", "301")
        }
        // Without the notification permission nothing is shown.
        service.onMessageReceived(RemoteMessage(data))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        service.onMessageReceived(RemoteMessage(data))
        // A later push of another kind, which asks for no screen of its own.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", """{"en":"New templates this week"}""")
            putString("intent", "133")
            putString("sid", "s42")
        }))
        // Destructuring takes the first two notifications and fails if fewer than two were posted.
        val (video, news) = shadowOf(manager).allNotifications.sortedBy { it.`when` }
        assertEquals("Your AI video is ready", video.extras.getString(Notification.EXTRA_TITLE))
        // Tapping a notification opens the main screen with its own push's route.
        fun tap(notification: Notification): Intent? {
            // savedIntent is the intent wrapped by the notification's PendingIntent.
            val intent = shadowOf(notification.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, intent.component?.className)
            clearStartedScreens()
            Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // Drains the started activities in order, skipping membership page starts. It returns
            // the first other screen, or null once the queue is empty.
            return generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className != GoogleVipActivity::class.java.name }
        }
        val opened = tap(video)!!
        assertEquals(AiVideoResultActivity::class.java.name, opened.component?.className)
        assertEquals("t1", opened.getStringExtra("taskId"))
        assertEquals("301", opened.getStringExtra("templateId"))
        // The news push names no screen of its own, so nothing but the membership page may start.
        assertNull(tap(news))
    }
}
