/*
 * After each seek finishes, restarts playback through the activity unless the activity reports
 * that it is already playing.
 */
package app.upload.video

import android.media.MediaPlayer
import com.fc.app.module.video.CutVideoActivity

internal class CutVideoSeekListener(
    private val activity: CutVideoActivity
) : MediaPlayer.OnSeekCompleteListener {
    override fun onSeekComplete(mp: MediaPlayer?) {
        if (!activity.isPlaying) {
            activity.resumePlayback()
        }
    }
}
