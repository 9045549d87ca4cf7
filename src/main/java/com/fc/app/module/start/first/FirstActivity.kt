/*
 * Runs an onboarding screen that plays a looping, region-specific intro video for the current
 * pageIndex, with that page's title and content text, over looping background music. onCreate sets
 * up both players and attaches FirstGuideClickListener to the close and continue buttons.
 * playIntroVideo updates the screen from pageIndex only when it is called. onPause and onResume
 * pause and restart both players, and onDestroy releases them.
 */
package com.fc.app.module.start.first

import analytics.AnalyticsTracker
import analytics.AppHelper
import analytics.Region
import android.media.MediaPlayer
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.imagechooser.BaseBindingActivity
import app.ui.binding.ActivityFirstBinding
import com.facechat.deepswap.R
import app.first.guide.FirstGuideClickListener
import app.ui.listener.MultiModeListener
import java.io.IOException

class FirstActivity : BaseBindingActivity<ViewBinding>() {

    /**
     * Indexes titleIds and contentIds and names the video asset, so it must stay within 0 to 2. An
     * index outside that range throws before any IOException can be caught.
     */
    var pageIndex = START_PAGE
    val titleIds = arrayOf(R.string.start_title_0_new, R.string.start_title_1, R.string.start_title_2)
    val contentIds = arrayOf(R.string.start_content_0_new, R.string.start_content_1, R.string.start_content_2)

    override fun createBinding(): ViewBinding = ActivityFirstBinding.inflate(layoutInflater)

    fun playIntroVideo() {
        try {
            // Event 114 reports the page one-based, so page 0 is sent as "1".
            AnalyticsTracker.dispatchEvent(
                AnalyticsTracker.eventCode(114),
                hashMapOf(AnalyticsTracker.productKey to (pageIndex + 1).toString()), true
            )
            (binding as ActivityFirstBinding).tvTitle.setText(titleIds[pageIndex])
            (binding as ActivityFirstBinding).tvContent.setText(contentIds[pageIndex])
            // The asset folder is the region enum's name in lower case; for example, Region.Arab
            // on page 1 opens "arab/start_1.mp4".
            val folder = AppHelper.getRegion().name.lowercase()
            val path = "$folder/start_$pageIndex.mp4"
            // The title and content are set before this call, so the text still changes if opening
            // the video throws IOException and playback is skipped.
            val afd = assets.openFd(path)
            (binding as ActivityFirstBinding).videoView.release()
            (binding as ActivityFirstBinding).videoView.setAssetFileDescriptor(afd)
            (binding as ActivityFirstBinding).videoView.start()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    companion object {
        const val START_PAGE = 0
    }

    val bgmPlayer = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(
            (binding as ActivityFirstBinding).root, MultiModeListener(this, 19)
        )
        (binding as ActivityFirstBinding).videoView.setLooping(true)
        playIntroVideo()
        try {
            val bgm = if (AppHelper.getRegion() == Region.Arab) {
                "bgm_arab.mp3"
            } else {
                "bgm.mp3"
            }
            val afd = assets.openFd("bgm/$bgm")
            // An asset descriptor points into the packaged file, so the start offset and length
            // are needed to read only this entry; prepare must finish before start.
            bgmPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            bgmPlayer.setLooping(true)
            bgmPlayer.prepare()
            bgmPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        (binding as ActivityFirstBinding).ivClose.setOnClickListener(FirstGuideClickListener(0, this))
        (binding as ActivityFirstBinding).tvContinue.setOnClickListener(FirstGuideClickListener(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding as ActivityFirstBinding).videoView.release()
        bgmPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        (binding as ActivityFirstBinding).videoView.pause()
        if (bgmPlayer.isPlaying) {
            bgmPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        (binding as ActivityFirstBinding).videoView.resume()
        if (!bgmPlayer.isPlaying) {
            bgmPlayer.start()
        }
    }
}
