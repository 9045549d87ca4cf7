/*
 * Each call returns a new Canvas with no bitmap, which the caller has to set before drawing.
 */
package draw.history

import android.graphics.Canvas

/**
 * Creates the drawing objects HistoryManager needs.
 */
class CommonFactory {
    fun canvas(): Canvas = Canvas()
}
