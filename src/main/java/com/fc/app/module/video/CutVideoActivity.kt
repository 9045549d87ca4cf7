/*
 * Lets the user pick a time range of a local video for the template passed in the intent, with a
 * minimum cut time of 3000 ms set on the range bar. onCreate reads the file's duration and lays
 * out a horizontal strip of extracted frames whose width grows with the video's length. It also
 * adds a CutVideoTimeView range bar wired to rangeListener and starts a VideoFrameTask that is
 * given frameHandler. The range fields are shared with the click, scroll, surface and range-bar
 * listeners through alias properties. resumePlayback and stopPlayback pair the player with a
 * linear indicator animation and playbackRunnable on mainHandler, and onDestroy tears all of this
 * down.
 */
package com.fc.app.module.video

import analytics.AppContext
import analytics.HistoryApi
import analytics.VideoFrameExtractor
import analytics.VideoFrameTask
import android.animation.ValueAnimator
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.upload.video.CutVideoScrollListener
import androidx.viewbinding.ViewBinding
import app.animation.AnimUpdateListener
import app.imagechooser.BaseBindingActivity
import app.ui.binding.CutVideoTimeBinding
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.fc.app.widget.CutVideoTimeView
import app.compare.EdgeSpacingDecoration
import handler.FrameHandler
import app.ui.listener.MultiModeListener
import app.util.misc.TaggedHolder
import playback.PlaybackRunnable
import app.ui.ObjectWrapper
import app.upload.video.CutVideoClickListener
import app.upload.video.CutVideoSurfaceListener
import app.upload.video.VideoListAdapter
import java.io.File
import java.util.Locale

class CutVideoActivity : BaseBindingActivity<ViewBinding>() {
    override fun createBinding(): ViewBinding = CutVideoTimeBinding.inflate(layoutInflater)

    val minCutTime = 3000L
    val maxCutDuration = 60 * 1000L
    /**
     * Frames per minute of video: a video up to 60000 ms gets exactly this many, and the same
     * number divides the base timeline width into equal frame widths.
     */
    val frameCount = 10
    /**
     * Backing list handed to VideoListAdapter; it starts empty here.
     */
    lateinit var videos: ArrayList<Any>
    var rangeStartMs = 0L
    var rangeEndMs = 0L
    // The selected range and its limit under the names the click handler reads
    val startPosition get() = rangeStartMs
    val endPosition get() = rangeEndMs
    val maxDuration get() = maxCutDuration
    /**
     * Offset in ms subtracted from both range ends when the position indicator is placed.
     */
    var originMs = 0L
    // The same fields under the names the range-bar listener (ObjectWrapper) uses; isPlaying is
    // only ever set true while a thumb is dragged, so it is that listener's seeking flag.
    var cutStart by this::rangeStartMs
    var cutEnd by this::rangeEndMs
    val cutOffset get() = originMs
    val mediaPlayer get() = player
    var seeking by this::isPlaying
    var retriever: TaggedHolder? = null
    var player: MediaPlayer? = null
    /**
     * Screen width minus 80 dp, in pixels; the range bar's window maps onto this width, while the
     * scrolled frame strip may be wider.
     */
    var timelineWidth = 0
    var pixelsPerMs = 0F
    internal var frameTask: VideoFrameTask? = null
    var outputDir: String? = null
    var isLoaded = false
    var durationMs = 0L
    var touchSlop = 0
    var lastFrameIndex = 0

    val frameHandler = FrameHandler(this)

    lateinit var templateModel: TemplateModel
    var scale = 0F
    var rangeView: CutVideoTimeView? = null
    val rangeListener = ObjectWrapper(this, 5)
    val scrollListener = CutVideoScrollListener(this)
    var isPlaying = false
    var indicatorAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        ViewCompat.setOnApplyWindowInsetsListener(
            (binding as CutVideoTimeBinding).root, MultiModeListener(this, 21)
        )
        videos = ArrayList()
        (binding as CutVideoTimeBinding).rvList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        frameAdapter = VideoListAdapter(this, videos)
        (binding as CutVideoTimeBinding).rvList.adapter = frameAdapter
        (binding as CutVideoTimeBinding).rvList.addOnScrollListener(scrollListener)
        // Stored in the companion, so it is shared by every instance and outlives this one.
        videoPath = intent.getStringExtra(EXTRA_VIDEO_PATH)
        val tpl = intent.getParcelableExtra<TemplateModel>("templateModel")
        // Without a template nothing in this block runs, so durationMs and the field timelineWidth
        // both stay 0.
        if (tpl != null) {
            templateModel = tpl
            if (!File(videoPath!!).exists()) {
                Toast.makeText(this, getString(R.string.video_file_does_not_exist), Toast.LENGTH_LONG).show()
                finish()
                return
            }
            retriever = TaggedHolder(videoPath!!)
            // The holder's value is used as a MediaMetadataRetriever opened on the file; its
            // duration metadata is a decimal string of milliseconds, and onDestroy releases the
            // retriever.
            val ms = (retriever!!.value as MediaMetadataRetriever?)!!
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationMs = ms!!.toLong()
            timelineWidth = AppContext.getScreenWidth() - AppContext.dpToPxInt(80)
            touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        }
        // 动态计算提取帧数：超过 maxCutDuration 时按时长比例换算（每 maxCutDuration 取 frameCount 帧），否则取 frameCount 帧
        val isOverMax = durationMs > maxCutDuration
        val dynamicFrameCount: Int
        // This local shadows the field of the same name; only pixelsPerMs reads it, while scale
        // and the frame width keep using the field.
        val timelineWidth: Int
        if (isOverMax) {
            // 长视频：帧密度 = 视频时长 / maxCutDuration（即相对于1分钟的比例）
            val durationRatio = durationMs * 1.0F / maxCutDuration * 1.0F
            // Example: a 150000 ms video gives a ratio of 2.5 and 25 frames, and a base width of
            // 840 px makes the strip 840 / 10 * 25 = 2100 px. The division by frameCount is
            // integer division, so it rounds down first.
            dynamicFrameCount = (durationRatio * frameCount).toInt()
            // 时间轴长度按帧数比例调整
            timelineWidth = this.timelineWidth / frameCount * dynamicFrameCount
        } else {
            dynamicFrameCount = frameCount
            timelineWidth = this.timelineWidth
        }
        (binding as CutVideoTimeBinding).rvList.addItemDecoration(
            EdgeSpacingDecoration(AppContext.dpToPxInt(30), dynamicFrameCount)
        )

        // 使用动态时长初始化进度条
        rangeView = if (isOverMax) {
            // For long videos the bar spans only one minute with both thumbs at its ends, so the
            // first selection is the first 60000 ms.
            CutVideoTimeView(this, maxCutDuration).also {
                it.selectedMinValue = 0L
                it.selectedMaxValue = maxCutDuration
            }
        } else {
            CutVideoTimeView(this, durationMs).also {
                it.selectedMinValue = 0L
                it.selectedMaxValue = durationMs
            }
        }
        rangeView?.setMinCutTime(minCutTime)
        rangeView?.notifyWhileDragging = true
        rangeView?.setOnRangeSeekBarChangeListener(rangeListener)
        (binding as CutVideoTimeBinding).seekBarLayout.addView(rangeView)
        // Milliseconds of video per pixel of the whole frame strip; in the example above, 150000 /
        // 2100 is about 71.4.
        pixelsPerMs = durationMs * 1.0f / timelineWidth * 1.0f
        val outDir = File(HistoryApi.directory)
        // mkdirs also creates missing parent directories; its result is not checked.
        if (!outDir.exists()) outDir.mkdirs()
        outputDir = outDir.absolutePath
        // Each frame is one tenth of the base width however many frames are extracted, so a longer
        // video yields more frames of the same width.
        val frameWidth = (AppContext.getScreenWidth() - AppContext.dpToPx(80f)) / frameCount.toFloat()
        AppContext.dpToPxInt(52)
        // Extracts dynamicFrameCount frames across the whole video from 0 ms, each frameWidth
        // pixels wide, with frameHandler given to the extractor.
        frameTask = VideoFrameTask().apply {
            sourcePath = videoPath
            outputPath = outputDir
            startMs = 0L
            this.durationMs = this@CutVideoActivity.durationMs
            this.frameCount = dynamicFrameCount
            frameExtractor = VideoFrameExtractor(frameWidth.toInt(), frameHandler)
        }
        frameTask!!.start()
        rangeStartMs = 0L
        rangeEndMs = if (isOverMax) maxCutDuration else durationMs
        // Pixels per millisecond of the range bar window, used by startIndicatorAnimation; for
        // example, 840 px over 60000 ms is 0.014.
        scale = this.timelineWidth * 1.0f / if (isOverMax) maxCutDuration else durationMs

        // Button事件
        (binding as CutVideoTimeBinding).ibBack.setOnClickListener(CutVideoClickListener(this, 1))
        (binding as CutVideoTimeBinding).ibFinish.setOnClickListener(CutVideoClickListener(this, 2))
        // 视频TextureView
        (binding as CutVideoTimeBinding).textureView.setSurfaceTextureListener(CutVideoSurfaceListener(this))
        (binding as CutVideoTimeBinding).tvReport.setOnClickListener(CutVideoClickListener(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players and the animator go first, then the retriever and scroll listener. The
        // extractor's cancelled flag is set and both handlers' queues are cleared so no frame or
        // playback message arrives after destroy. The output directory is deleted last.
        this.player?.release()
        this.indicatorAnimator?.cancel()
        this.retriever?.let { (it.value as MediaMetadataRetriever?)?.release() }
        (binding as CutVideoTimeBinding).rvList.removeOnScrollListener(scrollListener)
        this.frameTask?.frameExtractor?.cancelled = true
        frameHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        // This deletes the whole HistoryApi directory, not only the frames written for this video.
        if (!TextUtils.isEmpty(outputDir)) deleteRecursively(File(outputDir!!))
    }

    fun startIndicatorAnimation() {
        if ((binding as CutVideoTimeBinding).positionIcon.visibility == View.GONE) {
            (binding as CutVideoTimeBinding).positionIcon.visibility = View.VISIBLE
        }

        // This is a third of the icon's measured width, and it is 0 if the icon has not been
        // measured yet.
        val halfWidth = (binding as CutVideoTimeBinding).positionIcon.measuredWidth / 3F
        val params = (binding as CutVideoTimeBinding).positionIcon.layoutParams as FrameLayout.LayoutParams
        val startMargin = AppContext.dpToPxInt(40) - halfWidth
        val endMargin = AppContext.dpToPxInt(40) - halfWidth * 2
        // Example: with a 40 dp margin of 120 px, a 30 px icon, originMs 0, a range of 0 to 60000
        // ms and a scale of 0.014, the icon moves from 110 px to 100 + 840 = 940 px. The animation
        // lasts 60000 ms, because the duration reduces to rangeEndMs minus rangeStartMs.
        val startPos = (startMargin + (rangeStartMs - originMs) * scale).toInt()
        val endPos = (endMargin + (rangeEndMs - originMs) * scale).toInt()
        indicatorAnimator = ValueAnimator.ofInt(startPos, endPos).setDuration(rangeEndMs - originMs - (rangeStartMs - originMs)).apply {
            interpolator = LinearInterpolator()
            // Each animated value is handed to AnimUpdateListener together with the icon's layout
            // params.
            addUpdateListener(AnimUpdateListener(params, this@CutVideoActivity, 2))
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        this.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The player may still be null here, since it is assigned elsewhere; the ?. call then does
        // nothing.
        this.player?.start()
    }

    companion object {
        const val EXTRA_VIDEO_PATH = "local_video_path"

        @JvmField
        var videoPath: String? = null

        /**
         * 停止视频播放和指示动画
         */
        @JvmStatic
        fun stopPlayback(context: CutVideoActivity) {
            // Clearing isPlaying also clears seeking, which delegates to it.
            context.isPlaying = false
            context.player.let {
                if (it != null && it.isPlaying) {
                    it.pause()
                    // The runnable is removed only when the player was playing.
                    context.mainHandler.removeCallbacks(context.playbackRunnable)
                }
            }
            (context.binding as CutVideoTimeBinding).let {
                if (it.positionIcon.visibility == View.VISIBLE) {
                    it.positionIcon.visibility = View.GONE
                }
                it.positionIcon.clearAnimation()
            }
            context.indicatorAnimator.let {
                if (it != null && it.isRunning) {
                    it.cancel()
                }
            }
        }

        /** 将秒数格式化为 时:分:秒 形式 */
        @JvmStatic
        fun formatTime(millis: Long): String {
            // The argument is treated as a count of seconds, so 3725 gives 1:02:05; hours wrap at
            // 24, so 90000 gives 1:00:00.
            val sec = millis % 60
            val min = millis / 60 % 60
            val hour = millis / 3600 % 24
            return "%d:%02d:%02d".format(Locale.ENGLISH, hour, min, sec)
        }

        /** 递归删除目录/文件 */
        @JvmStatic
        fun deleteRecursively(file: File) {
            // Children are deleted first so the directory is empty when its own delete runs; a
            // null result from listFiles skips the loop.
            if (file.isDirectory) {
                file.listFiles()?.forEach { child -> deleteRecursively(child) }
            }
            file.delete()
        }
    }

    var frameAdapter: VideoListAdapter? = null

    /**
     * Main-thread handler that runs playbackRunnable; stopPlayback and onDestroy remove its
     * callbacks.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val playbackRunnable = PlaybackRunnable(this, 29)

    /**
     * 恢复视频播放和指示动画
     */
    fun resumePlayback() {
        val p = player
        // Does nothing if there is no player or it is already playing, so repeated calls don't
        // stack animations or runnables.
        if (p != null && !p.isPlaying) {
            p.start()
            (binding as CutVideoTimeBinding).positionIcon.clearAnimation()
            indicatorAnimator.let {
                if (it != null && it.isRunning) {
                    it.cancel()
                }
            }
            startIndicatorAnimation()
            // Removing before posting keeps at most one queued copy of playbackRunnable.
            mainHandler.removeCallbacks(playbackRunnable)
            mainHandler.post(playbackRunnable)
        }
    }
}
