package com.fc.app

import android.content.Intent
import android.widget.TextView
import com.facechat.deepswap.R
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The paid side of the app against the stub server and the unpaid billing of this host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MonetisationTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun onNetwork() = nameNetworks()

    @Test
    fun photoToolScreenShowsTheServersMemberDiscountText() {
        val photo = File(app.cacheDir, "tool.png").apply { writeBytes(File("stubs/server/data/media/face1.png").readBytes()) }
        // As the photo source dialog opens it.
        val intent = Intent(app, PhotoNormalSelectedActivity::class.java).putExtra("path", photo.path).putExtra("templateModel", template(7))
        val screen = Robolectric.buildActivity(PhotoNormalSelectedActivity::class.java, intent).setup().get()
        val tip = screen.binding.llTipUpgradePro.findViewById<TextView>(R.id.tvMemberDiscount)
        await { tip.text.toString() == "Members pay less per template" }
        assertEquals("Members pay less per template", tip.text.toString())
    }
}
