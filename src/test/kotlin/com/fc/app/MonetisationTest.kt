package com.fc.app

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.facechat.deepswap.R
import app.repo.AppRepository
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.photo.normal.PhotoNormalSelectedActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

    @Suppress("UNCHECKED_CAST")
    private fun template(funcType: Int): TemplateModel = runBlocking {
        (AppRepository.get().pageFlow(0, false).first() as Result<List<CardModel>?>).getOrThrow()!!
            .flatMap { it.list.orEmpty() }.first { it.funcType == funcType }
    }

    private fun await(seconds: Int = 10, done: () -> Boolean) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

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
