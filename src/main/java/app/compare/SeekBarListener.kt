/*
 * Seek bar listener that, depending on kind, either drives a ClipDrawable's level or updates the
 * brush size and its label in the clear-pen panel. It handles only progress changes, and touch
 * start and stop do nothing.
 */
package app.compare

import android.graphics.drawable.ClipDrawable
import android.widget.SeekBar
import analytics.AppContext
import app.ui.binding.ClearPenPanelBinding
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import draw.history.BrushTool

class SeekBarListener(
    val target: Any,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> (target as ClipDrawable).setLevel(progress)
            else -> {
                val act = target as PhotoClearPenPanelActivity
                // brushTool is lateinit and may not be set up yet
                val brushTool: BrushTool? = try {
                    act.brushTool
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // The brush gets the converted size, while the label shows raw progress.
                brushTool?.setSize(AppContext.toBrushSize(progress))
                (act.binding as ClearPenPanelBinding).tvPenSize.text = progress.toString()
            }
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }
    override fun onStopTrackingTouch(seekBar: SeekBar) { 
    }
}
