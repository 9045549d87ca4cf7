/*
 * Shows a list of templates in a ViewPager2 and plays the selected one's video inside that page,
 * with one shared player. onCreate reads the list and position from the intent, or from saved
 * state after a restore. It copies funcType from the current model, sets up the player, fills the
 * adapter and registers a PreviewPageChangeListener. That listener writes position and posts
 * playItemAt, which finds the laid-out page tagged with that position and moves the player into
 * its container. onSaveInstanceState writes the same two keys that onCreate reads back.
 */
package app.templatepreview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.imagechooser.BaseBindingActivity
import app.ui.binding.ActivityTemplatePreviewBinding
import androidx.viewbinding.ViewBinding
import androidx.core.view.WindowInsetsCompat
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.TemplatePreviewActivity
import com.fc.app.module.preview.controller.DetailController
import com.fc.app.module.preview.controller.TikTokController
import com.fc.app.module.preview.view.MyVideoView
import com.fc.app.module.preview.view.ThumbView
import com.bumptech.glide.request.RequestOptions
import preload.PreloadManager
import app.video.RenderViewFactory as CustomRenderViewFactory
import util.VideoUrlUtils
import xyz.doikki.videoplayer.controller.BaseVideoController

abstract class BaseTemplatePreviewActivity : BaseBindingActivity<ActivityTemplatePreviewBinding>() {
    /**
     * The selected page index; PreviewPageChangeListener.onPageSelected writes it, and
     * onSaveInstanceState saves it.
     */
    var position = 0
    /** The selected page, under the name onResume reads it by. */
    val currentPosition get() = position
    var templateModels: ArrayList<TemplateModel>? = null
    var currentModel: TemplateModel? = null
    /**
     * Stays 5 until onCreate copies the current model's value. The controller below reads it when
     * first built.
     */
    var funcType: Int = 5
    lateinit var viewPager: ViewPager2
    lateinit var recyclerView: RecyclerView
    /**
     * Lazy, so the subclass's getAdapter runs on first use, which is submitList in onCreate.
     */
    val adapterLazy by lazy { getAdapter() }
    private val videoViewLazy by lazy { MyVideoView(this, null) }
    /**
     * Built on first access, which is setVideoController in onCreate, after funcType has been
     * copied from the model. So funcType 5 gets a DetailController and any other value, such as
     * 10, gets a TikTokController. The cast requires the concrete activity to be a
     * TemplatePreviewActivity.
     */
    val controllerLazy: BaseVideoController by lazy {
        if ((this as TemplatePreviewActivity).funcType == 5) DetailController(this) else TikTokController(this)
    }
    val cacheManagerLazy by lazy { PreloadManager.getInstance(this) }
    /**
     * Glide options that show bg_make both while the thumbnail loads and if it fails.
     */
    val placeholderOptions =
        (com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make) as RequestOptions

    fun getVideoView(): MyVideoView {
        return videoViewLazy
    }

    /**
     * Only children the RecyclerView currently holds are searched, so a page that is not laid out
     * is not played.
     */
    fun playItemAt(position: Int) {
        val recyclerView = recyclerView
        for (i in 0 until recyclerView.childCount) {
            val mChild: View = recyclerView.getChildAt(i)
            val mPlayerContainer: FrameLayout = mChild.findViewById(R.id.fl_container)
            val thumb: ThumbView = mChild.findViewById(R.id.thumb_view)
            val mPosition = mChild.tag
            // The tag is the layout position set by TemplateAdapter.preloadItem. Pages with a
            // non-downloadable URL have a null tag and are skipped.
            val realPos = if (mPosition is Int) mPosition else continue
            if (realPos != position) continue
            if (mChild !is ConstraintLayout) continue
            val url = VideoUrlUtils.getVideoUrl(templateModels?.get(position))
            val thumbUrl = templateModels?.get(position)?.coverUrl
            // An empty URL returns from the whole method, not just this child.
            if (url.isEmpty()) return
            // 1.将视频播放View从列表中移除
            getVideoView().release()
            (getVideoView().parent as? ViewGroup)?.removeView(getVideoView())
            // 2.重新设置视频URL，此处必须重新设置视频URL，否则可能会出现上一次的视频
            getVideoView().setUrl(cacheManagerLazy.getPlayUrl(url))
            // 3.将它添加到该条目的播放器容器（FrameLayout）中
            if (!thumbUrl.isNullOrEmpty()) thumb.loadThumb(placeholderOptions, thumbUrl)
            controllerLazy.addControlComponent(thumb, true)
            mPlayerContainer.addView(getVideoView())

            // 4.开始播放
            getVideoView().start()
            // Stops after the first child that matches the position.
            break
        }
    }

    /** Pads the root view by the system bars so content stays clear of them. */
    fun onWindowInsetsChanged(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    abstract fun getAdapter(): TemplateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh launch, so the intent is read; otherwise the values saved in
        // onSaveInstanceState are read.
        if (savedInstanceState == null) {
            templateModels = intent.getParcelableArrayListExtra("templateModels")
            position = intent.getIntExtra("position", 0)
        } else {
            templateModels = savedInstanceState.getParcelableArrayList("templateModels")
            position = savedInstanceState.getInt("position")
        }
        // If the list is null, setup stops here and viewPager and recyclerView stay uninitialized.
        currentModel = templateModels?.get(position) ?: return
        funcType = currentModel!!.funcType

        getVideoView().setPlayerBackgroundColor(Color.TRANSPARENT)
        getVideoView().setLooping(true)
        getVideoView().setRenderViewFactory(CustomRenderViewFactory(0))
        getVideoView().setVideoController(controllerLazy)

        adapterLazy.submitList(templateModels)

        viewPager = ((this as TemplatePreviewActivity).binding as ActivityTemplatePreviewBinding).viewPager
        viewPager.apply {
            // Keeps one page on each side laid out, so the neighbors are bound and their videos
            // preloaded through the adapter.
            offscreenPageLimit = 1
            adapter = adapterLazy
            registerOnPageChangeCallback(PreviewPageChangeListener(this@BaseTemplatePreviewActivity))
            setCurrentItem(position, false)
        }

        // ViewPager2's first child is its inner RecyclerView, which playItemAt scans for the
        // selected page.
        recyclerView = viewPager.getChildAt(0) as RecyclerView
    }

    final override fun onDestroy() {
        super.onDestroy()
        // 销毁视频播放器
        getVideoView().release()
        // 清空所有预加载
        cacheManagerLazy.removeAllPreloadTask()
    }

    final override fun onPause() {
        super.onPause()
        getVideoView().pause()
    }

    override fun onResume() {
        super.onResume()
        getVideoView().resume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存视频列表以及position
        outState.apply {
            putParcelableArrayList("templateModels", templateModels)
            putInt("position", position)
        }
    }
}
