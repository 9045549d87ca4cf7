package com.fc.app

import android.content.Intent
import android.os.Looper
import analytics.PrefsStore
import org.robolectric.RobolectricTestRunner
import com.fc.app.module.MainActivity
import com.fc.app.module.start.StartActivity
import com.fc.app.module.start.first.FirstActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/** The app's start, run as the manifest joins it (App, then StartActivity), against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class StartFlowTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(File("src/main/assets/settings.json"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Runs the main looper while background work (network, database, delays) goes on. */
    private fun nextStarted(activity: android.app.Activity, seconds: Int): Intent? {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun firstLaunchOpensTheGuide() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(FirstActivity::class.java.name, nextStarted(start, 5)?.component?.className)
    }

    @Test
    fun laterLaunchOpensTheMainScreen() {
        PrefsStore.putBooleanPref("first_guide", false)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(start, 8)?.component?.className)
    }
}
