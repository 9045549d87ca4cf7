/*
 * Runs once the cut screen's player is prepared. It scales the texture view so the whole video
 * fits inside the view's current bounds with its aspect ratio kept. It then schedules a playback
 * runnable on the main thread and installs a seek listener that resumes playback.
 */
package app.upload.video

import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import app.ui.binding.CutVideoTimeBinding
import com.fc.app.module.video.CutVideoActivity
import playback.PlaybackRunnable as IndexedRunnable

internal class CutVideoPreparedListener(private val activity: CutVideoActivity, private val player: MediaPlayer) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        val videoWidth = player.videoWidth
        val videoHeight = player.videoHeight
        val binding = activity.binding as CutVideoTimeBinding
        val heightRatio: Float
        val widthRatio: Float
        val ratio: Float
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            widthRatio = videoWidth.toFloat() / binding.textureView.width
            heightRatio = videoHeight.toFloat() / binding.textureView.height
            // The larger ratio decides the scale so that both sides fit. A 1920x1080 video in a
            // 1080x1920 view gives ratios 1.78 and 0.56, so the view becomes 1080 by ceil(607.5) =
            // 608.
            ratio = Math.max(widthRatio, heightRatio)
        } else {
            // In landscape the ratios are taken against the view's height and width swapped.
            widthRatio = videoWidth.toFloat() / binding.textureView.height
            heightRatio = videoHeight.toFloat() / binding.textureView.width
            ratio = Math.max(widthRatio, heightRatio)
        }
        val params = binding.textureView.layoutParams
        params.width = Math.ceil((videoWidth / ratio).toDouble()).toInt()
        params.height = Math.ceil((videoHeight / ratio).toDouble()).toInt()
        binding.textureView.layoutParams = params
        // The runnable is given the activity and 25 and runs 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(activity, 25), 500)

        // The seek listener is added only after preparation, so every seek from now on can restart
        // playback.
        mp!!.setOnSeekCompleteListener(CutVideoSeekListener(activity))
    }
}
