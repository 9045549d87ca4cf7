/*
 * Keeps one lazily built video player per activity and moves it into whichever container should
 * play next. onCreate sets up the player once: transparent background, looping, and the lazily
 * built controller. playVideo queues a preload for the URL, then releases and detaches the player,
 * points it at the URL returned by the preload manager, adds the thumbnail to the controller, puts
 * the player in the given container and starts it. Lifecycle callbacks pause, resume and release
 * the player, and onDestroy also drops every preload task.
 */
package app.templatepreview

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import app.imagechooser.BaseBindingActivity
import androidx.viewbinding.ViewBinding
import androidx.core.view.WindowInsetsCompat
import android.view.View
import com.fc.app.module.preview.controller.TikTokController
import com.fc.app.module.preview.view.MyVideoView
import com.fc.app.module.preview.view.ThumbView
import preload.PreloadManager

abstract class BasePlayerActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    /**
     * Only one player exists per activity; each playVideo moves this same view from its old parent
     * into the new container.
     */
    private val playerLazy by lazy { MyVideoView(this, null) }
    private val controller by lazy { TikTokController(this) }
    val manager by lazy { PreloadManager.getInstance(this) }

    /** Pads the root view by the system bars so content stays clear of them. */
    fun onWindowInsetsChanged(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    fun getPlayer(): MyVideoView {
        return playerLazy
    }

    /**
     * The preload task at position 0 is queued before the empty check, so it is queued even when
     * nothing then plays.
     */
    fun playVideo(container: FrameLayout, thumbView: ThumbView, url: String?) {
        PreloadManager.getInstance(this).addPreloadTask(0, url)
        if (url.isNullOrEmpty()) return
        // The previous playback is released before the URL changes and the view moves, so it
        // cannot keep playing.
        getPlayer().release()
        // 1.将视频播放View从列表中移除
        (getPlayer().parent as? ViewGroup)?.removeView(getPlayer())
        // 2.重新设置视频URL，此处必须重新设置视频URL，否则可能会出现上一次的视频
        getPlayer().setUrl(manager.getPlayUrl(url))
        controller.addControlComponent(thumbView, true)
        // 3.将它添加到该条目的播放器容器（FrameLayout）中
        container.addView(getPlayer())
        // 4.开始播放
        getPlayer().start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPlayer().setPlayerBackgroundColor(Color.TRANSPARENT)
        getPlayer().setLooping(true)
        getPlayer().setVideoController(controller)
    }

    /**
     * Final, so subclasses cannot skip releasing the player and clearing preload tasks.
     */
    final override fun onDestroy() {
        super.onDestroy()
        // 销毁视频播放器
        getPlayer().release()
        // 清空所有预加载
        manager.removeAllPreloadTask()
    }

    final override fun onPause() {
        super.onPause()
        getPlayer().pause()
    }

    /**
     * Open, unlike onPause and onDestroy; an override must still call super so the player resumes.
     */
    override fun onResume() {
        super.onResume()
        getPlayer().resume()
    }

    /** Plays a template's hint video in container, over its thumbnail. */
    fun showHint(container: FrameLayout, thumbnailView: ThumbView, hintUrl: String?) = playVideo(container, thumbnailView, hintUrl)
}
