/*
 * Drives AI Enhance end to end with native graphics. Template 8 opens the photo source dialog, and
 * a gallery result hands back a blue 600 x 800 PNG. The tool screen's Make starts the making
 * screen, and TaskFlowTest follows it to PhotoResultActivity. The test then checks the slider's
 * size, place and images, and drags its bar with synthetic touches.
 */
package com.fc.app

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.dialog2.PhotoSourceDialog
import com.facechat.deepswap.R
import com.fc.app.module.MainActivity
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import com.fc.app.module.photo.result.PhotoResultActivity
import com.fc.app.widget.BeforeAndAfterView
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
import org.robolectric.annotation.GraphicsMode

/** AI Enhance from the home feed to its result, with a photo of the user's own, on a 720 x 1280 phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiEnhanceFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    @Before
    fun onNetwork() = newInstall()

    @Test
    fun aiEnhanceResultShowsThePhotoAndTheResultInASliderWhoseBarDrags() {
        val app = RuntimeEnvironment.getApplication()
        val photo = photo("mine.png", 600, 800, Color.BLUE)
        // The home feed's AI Enhance offers a photo source, whose gallery hands back the user's photo.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        template(8).onEntrance(main, 0)
        // Idling commits the dialog's fragment transaction so the lookup by tag finds it.
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.findFragmentByTag(PhotoSourceDialog::class.java.name) as PhotoSourceDialog).binding.btnChooseByGallery.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        clearStartedScreens()
        // The gallery's answer is the photo's file URI, delivered as the result of the picker
        // intent just read.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val tool = Robolectric.buildActivity(PhotoNormalSelectedActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Make, then the making screen follows the task to its result.
        tool.findViewById<View>(R.id.btnMake).performClick()
        var making: Intent? = null
        // nextStartedActivity consumes the intent, so the poll keeps it in making once it appears.
        await { shadowOf(app).nextStartedActivity?.also { making = it } != null }
        val result = TaskFlowTest().following(making!!) as PhotoResultActivity
        val slider = result.findViewById<BeforeAndAfterView>(R.id.beforeAndAfterView)
        // Both sides must be ClipDrawables before their levels mean anything; the wait allows 30
        // s.
        await(30) { slider.leftImageView.drawable is ClipDrawable && slider.rightImageView.drawable is ClipDrawable }
        // The slider fills the result's frame, under the related templates, and shows the user's photo.
        assertTrue(slider.isShown)
        // At 720 x 1280 px, both sides must exceed 320 px.
        assertTrue("slider ${slider.width} x ${slider.height}", slider.width > 320 && slider.height > 320)
        assertTrue(slider.top >= result.findViewById<View>(R.id.rv).bottom && slider.bottom <= result.findViewById<View>(R.id.btnDownload).top)
        val before = slider.leftImageView.drawable as ClipDrawable
        // A blue corner pixel shows that the before side holds the user's own photo.
        assertEquals(Color.BLUE, ((before.drawable as BitmapDrawable).bitmap).getPixel(0, 0))
        // The result lies whole under the photo, which the bar uncovers from the start.
        assertEquals(10000, (slider.rightImageView.drawable as ClipDrawable).level)
        // The before image is the later child, so it is drawn over the result.
        assertTrue(slider.indexOfChild(slider.leftImageView) > slider.indexOfChild(slider.rightImageView))
        // A finger drags the bar to a quarter of its width: the before photo shows on that quarter.
        val bar = slider.seekBar
        val y = bar.height / 2f
        val now = SystemClock.uptimeMillis()
        // The touch goes down at half the bar's width, moves to a third and then a quarter, and
        // lifts at a quarter; on a 600 px bar that is x = 300, 200, 150, 150.
        listOf(MotionEvent.ACTION_DOWN to bar.width / 2f, MotionEvent.ACTION_MOVE to bar.width / 3f, MotionEvent.ACTION_MOVE to bar.width / 4f, MotionEvent.ACTION_UP to bar.width / 4f)
            .forEach { (action, x) -> bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0)) }
        // A quarter of 10000 is 2500; the 1000 to 3999 range leaves room around it.
        assertTrue("level ${before.level}", before.level in 1000 until 4000)
        // The clip level equals the bar's progress, so the bar runs on the same 0 to 10000 scale.
        assertEquals(bar.progress, before.level)
    }
}
