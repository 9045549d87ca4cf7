/*
 * Reacts to ViewPager2 paging by pausing and resuming video preloads and by starting playback on
 * the selected page. A drag records the current item, and onPageScrolled then sets
 * scrollingBackward when the reported page is below it. While the pager is not idle, preloading is
 * switched off, and started tasks at or behind the current position, in the scroll direction, are
 * flagged canceled. Once idle, preloading is switched on and unstarted, not yet preloaded tasks
 * ahead in that direction are submitted. onPageSelected updates the activity's position, reports
 * the selection, counts swipes for ads, loads faces for funcType 10 and posts playback.
 */
package app.templatepreview

import app.ads.AdShowHelper
import androidx.viewpager2.widget.ViewPager2
import com.fc.app.module.preview.TemplatePreviewActivity
import preload.PreloadManager
import util.VideoUrlUtils

class PreviewPageChangeListener(val activity: BaseTemplatePreviewActivity) : ViewPager2.OnPageChangeCallback() {
    /**
     * The item that was current when the last drag began; it is the reference for the direction.
     */
    var previousPosition = 0
    var scrollingBackward = false
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            previousPosition = activity.viewPager.currentItem
        }
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            //恢复预加载任务
            val manager = activity.cacheManagerLazy
            val currentPosition = activity.position
            val backward = scrollingBackward
            manager.isStartPreload = true
            for ((_, task) in manager.preloadTasks) {
                val executor = manager.executor
                if (backward) {
                    // For example, with current position 5, a backward scroll submits tasks at 3
                    // or 4, while a forward one submits tasks at 6 or 7.
                    if (task.position < currentPosition && !PreloadManager.isPreloaded(task.url) && !task.executed) {
                        // Marked executed before submitting, so a later idle pass does not submit
                        // the task again.
                        task.executed = true
                        executor.submit(task)
                    }
                    continue
                }
                if (task.position > currentPosition && !PreloadManager.isPreloaded(task.url) && !task.executed) {
                    task.executed = true
                    executor.submit(task)
                }
            }
        } else {
            //滑动时取消预加载任务
            val manager = activity.cacheManagerLazy
            val currentPosition = activity.position
            val backward = scrollingBackward
            manager.isStartPreload = false
            for ((_, task) in manager.preloadTasks) {
                if (backward) {
                    // Scrolling back from 5, tasks already started at 5 or above are flagged
                    // canceled; going forward, it is those at 5 or below.
                    if (task.position >= currentPosition && task.executed) {
                        task.canceled = true
                    }
                    continue
                }
                if (task.position <= currentPosition && task.executed) {
                    task.canceled = true
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        //判断滑动方向
        if (position == previousPosition) return
        scrollingBackward = position < previousPosition
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.position = position
        (activity as TemplatePreviewActivity).apply {
            // A missing model gives the string "null" here, since toString on a null value returns
            // that text.
            taskViewModel.onTemplateSelected(templateModels?.get(position)?.id.toString(), templateModels?.get(position)?.classifyId.toString())
            if (funcType != 5 && funcType != 10) {
                // 每滑动4次执行一次
                sceneType++
                if (sceneType != 0 && sceneType % 4 == 0) {
                    sceneType = 0
                    AdShowHelper.showInterstitialAd(4) {}
                }
            }
            // 加载换脸数据
            if (funcType == 10) {
                previewViewModel.loadFaces(
                    this,
                    currentModel?.funcType,
                    templateModels?.get(position)?.id,
                    this::setFaceList
                )
            }
        }
        // Pages whose URL is not a downloadable video are not played.
        if (!VideoUrlUtils.isDownloadVideo(VideoUrlUtils.getVideoUrl(activity.templateModels?.get(position)))) return
        // Posted so the page has been laid out and tagged before playItemAt looks for it.
        activity.viewPager.post { activity.playItemAt(position) }
    }
}
