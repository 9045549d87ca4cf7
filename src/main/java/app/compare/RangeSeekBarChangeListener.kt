/*
 * Single-method callback through which CutVideoTimeView reports a changed cut range and the thumb
 * that moved.
 */
package app.compare

import com.fc.app.widget.CutVideoTimeView

/**
 * Listener of CutVideoTimeView: the selected range (ms, relative to the cut window) with the
 * touch action and the thumb being dragged.
 */
interface RangeSeekBarChangeListener {
    fun seekCutRange(view: CutVideoTimeView, left: Long, right: Long, action: Int, pressedThumb: Thumb)
}
