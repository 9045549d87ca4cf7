/*
 * Draws one stored point with its stored paint; point must be set before draw, which dereferences
 * it unchecked.
 */
package draw.history

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import model.LayerModel

class DrawPoint : DrawOperation {

    var paint: Paint? = null
    var point: PointF? = null

    override fun draw(canvas: Canvas, layerModel: LayerModel) {
        canvas.drawPoint(point!!.x, point!!.y, paint)
    }
}
