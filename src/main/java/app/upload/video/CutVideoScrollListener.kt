/*
 * Scroll listener that turns the strip's scroll offset into a time origin and shifts the selected
 * range by it, stopping the player while the strip moves. lastScrollX and overTouchSlop carry
 * state between callbacks, so that scrolls smaller than the touch slop are ignored.
 */
package app.upload.video

import analytics.AppContext
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fc.app.module.video.CutVideoActivity
import kotlin.math.abs

/**
 * Scroll listener of the cut screen's thumbnail strip: scrolling moves the selection window over
 * a long video. originMs becomes the time under the strip's left edge, and the range follows it.
 */
class CutVideoScrollListener(private val activity: CutVideoActivity) : RecyclerView.OnScrollListener() {
    /**
     * Offset at the last accepted scroll; moves below the touch slop are measured against it and
     * do not update it.
     */
    private var lastScrollX = 0
    private var overTouchSlop = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.isPlaying = false
        } else {
            // A drag beyond the touch slop pauses playback while the strip moves.
            activity.isPlaying = true
            if (overTouchSlop && activity.player?.isPlaying == true) {
                CutVideoActivity.stopPlayback(activity)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        activity.isPlaying = false
        val scrollX = scrollXDistance(recyclerView)
        // Small moves keep the old origin. With a touch slop of 8 px, a move from 100 to 105
        // returns here, while a move from 100 to 110 recomputes.
        if (abs(lastScrollX - scrollX) < activity.touchSlop) {
            overTouchSlop = false
            return
        }
        overTouchSlop = true
        // The strip starts with a 30 dp edge decoration, so the unscrolled offset is -30 dp.
        val edge = AppContext.dpToPxInt(30)
        // At the unscrolled offset the origin is zero, and the range is the range view's own
        // selection.
        if (scrollX == -edge) {
            activity.originMs = 0L
            activity.rangeStartMs = activity.rangeView?.selectedMinValue ?: 0L
            activity.rangeEndMs = activity.rangeView?.selectedMaxValue ?: 0L
        } else {
            if (activity.player?.isPlaying == true) {
                CutVideoActivity.stopPlayback(activity)
            }
            activity.isPlaying = true
            // pixelsPerMs holds milliseconds per pixel of the full strip.
            activity.originMs = (activity.pixelsPerMs * (edge + scrollX)).toLong()
            // The range view's values are relative to the visible strip, so adding the origin
            // gives times in the whole video. For example, 0 to 15000 becomes 1000 to 16000.
            activity.rangeStartMs = (activity.rangeView?.selectedMinValue ?: 0L) + activity.originMs
            activity.rangeEndMs = (activity.rangeView?.selectedMaxValue ?: 0L) + activity.originMs
            // The player jumps to the new range start, so the frame shown matches the window.
            activity.player?.seekTo(activity.rangeStartMs.toInt())
        }
        // This is reached only for accepted moves, which become the reference for the next slop
        // check.
        lastScrollX = scrollX
    }

    /** Horizontal scroll offset of the strip, from the first visible item's position and left edge. */
    private fun scrollXDistance(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val first = layoutManager.findViewByPosition(position) ?: return 0
        // Item widths are taken as equal. For example, position 2 with 100 px items and left -40
        // gives 240. At rest, the first item's left is the 30 dp edge, which gives -edge.
        return position * first.width - first.left
    }
}
