package com.fc.app.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.fc.app.HostApp
import com.fc.app.module.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    @Test
    fun pushMessageShowsANotificationThatOpensTheMainScreenWithItsRoute() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)
        val service = Robolectric.buildService(MyFirebaseMsgService::class.java).create().get()
        val data = Bundle().apply {
            putString("title", """{"en":"Your video is ready","ja":"Ready (ja)"}""")
            putString("intent", "task")
            putString("taskId", "t1")
        }
        // Without the notification permission nothing is shown.
        service.onMessageReceived(RemoteMessage(data))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        service.onMessageReceived(RemoteMessage(data))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your video is ready", notification.extras.getString(Notification.EXTRA_TITLE))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("t1", intent.getStringExtra("taskId"))
    }
}
