/*
 * Runs a custom photo face swap through the screens against the test server. The upload screen
 * takes a blue photo, and the preview screen adds a red face through MediaPickerSheet. Make starts
 * MakingActivity, which TaskFlowTest's making follows to SwapFaceResultActivity. The checks
 * compare the result's bytes with the uploaded photo's and read the colour of the image shown.
 */
package com.fc.app

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.MediaPickerSheet
import app.preview.callback.FaceListAdapter
import app.ui.binding.ActivitySwapFaceResultBinding as SwapFaceResultBinding
import com.facechat.deepswap.R
import com.fc.app.module.make.MakingActivity
import com.fc.app.module.preview.TemplatePreviewActivity
import com.fc.app.module.result.SwapFaceResultActivity
import com.fc.app.module.video.UploadStartActivity
import org.junit.Assert.assertArrayEquals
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
import java.net.URL

/** A custom photo face swap from the home banner to its result, with a photo and a face of the user's own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomSwapFlowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    @Before
    fun onNetwork() = newInstall()

    @Test
    fun customPhotoSwapWithTheUsersOwnFaceOpensTheServersResult() {
        val app = RuntimeEnvironment.getApplication()
        val flows = TaskFlowTest()
        // The home banner's "Photo Face Swap" opens the upload screen, whose gallery hands back a photo.
        val upload = flows.tapped(UploadStartActivity::class.java, 1)
        // The photo goes in through onVideoSaved; the wait ends once its upload has given the
        // template a customImgUrl.
        upload.onVideoSaved(photo("mine.png", 600, 800, Color.BLUE))
        await { upload.templateModel.customImgUrl != null }
        // The preview is built from the intent the upload screen started.
        val preview = Robolectric.buildActivity(TemplatePreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // "+" opens the photo source sheet; its gallery hands back the user's face, which is
        // uploaded and listed first, selected.
        preview.findViewById<View>(R.id.iv_add).performClick()
        // Idling lets the sheet's fragment transaction commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if there is no sheet or more than one; onResult takes the face file
        // directly.
        preview.supportFragmentManager.fragments.filterIsInstance<MediaPickerSheet>().single().onResult!!(photo("face.png", 500, 600, Color.RED))
        // A lambda, so each call reads the list's current adapter.
        val faces = { preview.findViewById<RecyclerView>(R.id.recycler_view).adapter as FaceListAdapter }
        // Waits until the first row is the user's local face.
        await { faces().getItemAt(0)?.isLocal == true }
        assertTrue(faces().getItemAt(0)!!.selected)
        // Clearing leaves the screen Make starts as the next one read.
        clearStartedScreens()
        preview.findViewById<View>(R.id.tv_make).performClick()
        val makingIntent = shadowOf(app).nextStartedActivity
        assertEquals(MakingActivity::class.java.name, makingIntent.component?.className)
        // The making screen follows its task until the server has made it, then opens the result.
        val result = flows.making(MakingActivity::class.java, 1) { putExtras(makingIntent) } as SwapFaceResultActivity
        // The stand-in's result of a custom photo swap is the user's (blue) photo, which the screen shows.
        assertArrayEquals(URL(upload.templateModel.customImgUrl).readBytes(), URL(result.taskModel.url).readBytes())
        // The cast picks the photo variant of the result screen's binding.
        val img = (result.binding as SwapFaceResultBinding).img
        await { img.drawable != null }
        assertTrue(img.isShown)
        // Blue is the photo's colour, not the face's red.
        assertEquals(Color.BLUE, (img.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }
}
