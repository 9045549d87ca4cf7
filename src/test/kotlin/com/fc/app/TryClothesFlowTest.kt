/*
 * Drives the try-clothes flow end to end under Robolectric against one server shared by the class.
 * The main screen starts a template's preview. The portrait and clothes pickers are opened from
 * the preview page and one row is tapped in each. Tapping make must then start the making screen
 * with exactly the picked portrait and the second server garment. The making screen is built and
 * the main looper is advanced until it starts the result screen. Each step reads the screen
 * started by the one before from the shadow application, so clearStartedScreens comes before every
 * tap whose started screen is checked.
 */
package com.fc.app

import analytics.SubscriptionManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dialog2.ImagePreviewFragment
import com.facechat.deepswap.R
import com.fc.app.module.MainActivity
import com.fc.app.module.custom.CustomVideoResultActivity
import com.fc.app.module.make.VideoMakingActivity
import com.fc.app.module.preview.TemplatePreviewActivity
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
import java.time.Duration

/** AI try-clothes (func 10): the preview's pickers offer the server's portraits and garments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TryClothesFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    @Before
    fun onNetwork() = newInstall()

    @Test
    fun tryClothesPreviewMakesWithAServerPortraitAndAServerGarmentAndOpensTheResult() {
        val app = RuntimeEnvironment.getApplication()
        // The main screen is built only once both SubscriptionManager flags hold, so it starts in
        // that state.
        await(20) { SubscriptionManager.pollingActive && SubscriptionManager.isShowInAppSubView }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drops whatever the main screen's setup started, so the next started activity is the
        // preview that onMake opens.
        clearStartedScreens()
        template(10).onMake(main)
        val preview = Robolectric.buildActivity(TemplatePreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Re-read on every call, so views added to the page after setup are found too.
        val page = { preview.window.decorView.findViewById<View>(R.id.tv_make)!!.rootView }
        // The click commits the picker's fragment transaction only when the main looper is idled,
        // so the fragment can be found by its tag right after; if it is missing or of another
        // type, the cast fails the test.
        fun picker(button: Int, tag: String): ImagePreviewFragment {
            page().findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return preview.supportFragmentManager.findFragmentByTag(tag) as ImagePreviewFragment
        }
        // The title check and the pickers need both adapter lists loaded and the portrait layout
        // in place.
        await { preview.getSingleFaceAdapter().faceList.isNotEmpty() && preview.getSingleFaceAdapter().clothesList.isNotEmpty() && page().findViewById<View>(R.id.layout_portrait) != null }
        // A new install has no portrait yet, and the page keeps the template's name as its title.
        assertEquals(template(10).name, page().findViewById<TextView>(R.id.tv_title).text.toString())
        val faces = picker(R.id.layout_portrait, "PickFileDialogFragment-face")
        // The URL at index 2 is read before row 2 is tapped, so it is the portrait that the tap
        // picks and that the making intent must carry.
        val portrait = faces.imgUrlsList[2]
        faces.binding!!.recyclerView1.tapRow(2)
        // After the camera and the gallery, the clothes picker offers the server's garments.
        val clothes = picker(R.id.layout_select_clothes, "PickFileDialogFragment-clothes")
        val base = server.server.baseUrl()
        // drop(2) skips the two leading entries, leaving exactly the two server garments, so
        // tapping row 3 picks clothes2.png.
        assertEquals(listOf("$base/media/clothes1.png", "$base/media/clothes2.png"), clothes.imgUrlsList.drop(2))
        clothes.binding!!.recyclerView1.tapRow(3)
        clearStartedScreens()
        page().findViewById<View>(R.id.tv_make).performClick()
        val making = shadowOf(app).nextStartedActivity
        assertEquals(VideoMakingActivity::class.java.name, making?.component?.className)
        // The image list holds the portrait first and the garment second.
        assertEquals(listOf(portrait, "$base/media/clothes2.png"), making!!.getStringArrayListExtra("imageList"))
        // The making screen creates the task, follows it and opens its result.
        Robolectric.buildActivity(VideoMakingActivity::class.java, making).setup()
        var next: Intent? = null
        var ticks = 0
        // Each of up to 300 rounds idles the main looper by 100 ms; when nothing has started yet,
        // it also sleeps 100 ms of real time so background work against the server can finish. The
        // result is checked after at most about 30 seconds of each kind.
        while (next == null && ticks++ < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity ?: null.also { Thread.sleep(100) }
        }
        assertEquals(CustomVideoResultActivity::class.java.name, next?.component?.className)
        // Building the result screen checks that it sets up from the intent without throwing.
        Robolectric.buildActivity(CustomVideoResultActivity::class.java, next).setup()
    }
}
