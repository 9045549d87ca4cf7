/*
 * Ties a MediaPlayer to the upload screen's preview surface. surfaceCreated builds it, stores it
 * in the activity and prepares it asynchronously; surfaceDestroyed releases it and clears the
 * field.
 */
package upload

import android.media.MediaPlayer
import android.view.SurfaceHolder
import com.fc.app.module.video.UploadStartActivity

/**
 * Surface callback of the upload screen: plays the template's first hint video, looping, on the
 * preview surface while it exists.
 */
class DrawCommand(private val activity: UploadStartActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        // A template without a hint video shows an empty surface.
        val url = activity.templateModel.hintUrlList?.firstOrNull() ?: return
        try {
            val player = MediaPlayer()
            // The player is stored before setup, so surfaceDestroyed can release it even if a
            // later step throws.
            activity.previewPlayer = player
            player.setDataSource(url)
            player.setDisplay(holder)
            player.isLooping = true
            // prepareAsync returns at once, and playback starts only in this callback once
            // preparation finishes.
            player.setOnPreparedListener { it.start() }
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.previewPlayer?.release()
        activity.previewPlayer = null
    }
}
