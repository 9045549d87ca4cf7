/*
 * Each operation gets both the target canvas and the layer model, so it can paint pixels or change
 * the layers themselves.
 */
package draw.history

import android.graphics.Canvas
import model.LayerModel

/**
 * A recorded drawing step that HistoryManager can replay onto the current layer.
 */
interface DrawOperation {
    fun draw(canvas: Canvas, layerModel: LayerModel)
}
