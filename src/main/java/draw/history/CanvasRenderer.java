/*
 * Single-method contract for drawing one LayerModel onto a supplied Canvas.
 */
package draw.history;

import android.graphics.Canvas;

import model.LayerModel;

public interface CanvasRenderer {
    void draw(Canvas canvas, LayerModel layer);
}
