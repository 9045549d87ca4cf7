/*
 * Creates the cut screen's player once the texture view's surface exists. It stores the player on
 * the activity, plays the shared video path onto that surface in a loop, and prepares it
 * asynchronously, leaving further setup to the prepared listener. The other callbacks do nothing.
 */
package app.upload.video

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import com.fc.app.module.video.CutVideoActivity

internal class CutVideoSurfaceListener(
    private val activity: CutVideoActivity
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        try {
            val player = MediaPlayer()
            activity.player = player
            player.setDataSource(CutVideoActivity.videoPath)
            // 设置Surface对象
            player.setSurface(Surface(surface))
            // 设置为循环播放
            player.isLooping = true
            // 异步准备
            player.setOnPreparedListener(CutVideoPreparedListener(activity, player))
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false means the TextureView does not release the SurfaceTexture itself.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }
}
