package com.fc.app

import android.os.Looper
import analytics.PrefsStore
import org.robolectric.RobolectricTestRunner
import com.fc.app.module.MainActivity
import com.fc.app.module.vip.GoogleVipActivity
import com.fc.app.module.start.StartActivity
import com.fc.app.module.start.first.FirstActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.chooser.HomeFragment
import garberio.ui.GarbeRioFragment
import app.preview.PreviewFragment
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.FileOutputStream
import stubserver.StubServer
import java.io.File

/** The app's start, run as the manifest joins it (App, then StartActivity), against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    @Before
    fun onNetwork() = nameNetworks()

    /** Prints a screen's class and visible texts and writes its screenshot to target/screens. */
    private fun show(activity: android.app.Activity, name: String = activity.javaClass.simpleName) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("screen ${activity.javaClass.name}: $texts")
        val shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs the main looper while background work goes on, until [target] is started; all started screens. */
    private fun startedUntil(activity: android.app.Activity, target: Class<*>, seconds: Int): List<String> {
        val started = ArrayList<String>()
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) started.add(shadowOf(activity).nextStartedActivity?.component?.className ?: break)
            if (target.name in started) return started
            Thread.sleep(100)
        }
        return started
    }

    @Test
    fun firstLaunchOpensTheGuide() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        show(start)
        assertEquals(listOf(FirstActivity::class.java.name), startedUntil(start, FirstActivity::class.java, 5))
    }

    @Test
    fun laterLaunchOpensTheMainScreen() {
        PrefsStore.putBooleanPref("first_guide", false)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The server's new user is not a subscriber, so the subscription screen opens above the main one.
        val started = startedUntil(start, MainActivity::class.java, 8)
        assertTrue(started.toString(), MainActivity::class.java.name in started)
        assertTrue(started.toString(), GoogleVipActivity::class.java.name in startedUntil(start, GoogleVipActivity::class.java, 2) + started)
    }

    @Test
    fun mainScreenShowsTheServersHomeCardsAndItsThreeTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.currentFragment as HomeFragment
        show(main, "MainActivity-home")
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (home.adapter.itemCount > 0) return@repeat
            Thread.sleep(100)
        }
        assertTrue(home.adapter.itemCount > 0)
        main.showFragment(main.galleryFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.currentFragment is GarbeRioFragment)
        show(main, "MainActivity-try-clothes")
        main.showFragment(main.profileFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.currentFragment is PreviewFragment)
        show(main, "MainActivity-mine")
    }
}
