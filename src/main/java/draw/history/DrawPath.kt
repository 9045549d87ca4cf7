package draw.history

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import model.LayerModel

/**
 * Команда отрисовки пути
 * @param path путь для рисования
 * @param paint стиль отрисовки
 */
class DrawPath(
    val paint: Paint,
    path: PathBuilder
) : DrawOperation {

    /**
     * The builder is stored directly as the Path, so later changes to it show up when the path is
     * drawn.
     */
    val path: Path = path

    override fun draw(canvas: Canvas, layerModel: LayerModel) {
        canvas.drawPath(path, paint)
    }
}
