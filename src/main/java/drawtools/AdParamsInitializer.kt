/*
 * Turns touches on the clear-pen surface into history entries. Every event is first mapped from
 * view to image coordinates. Down starts a fresh path, move extends it with smoothed curves, up
 * finishes it and pushes it, and cancel drops it. Only the last accepted point is kept between
 * events, and the surface is redrawn after each handled event.
 */
package drawtools

import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import app.dispatch3.InputConnectionHolder
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import com.fc.app.module.photo.clear.drawing.DrawingSurface
import draw.history.ClearPenBrush
import draw.history.DrawPath
import draw.history.PathBuilder
import kotlin.math.abs

/**
 * Touch listener of the clear-pen [DrawingSurface] held by [listener]: a finger stroke is drawn
 * into the brush's path in image coordinates (the inverse of the surface's perspective) and, when
 * the finger lifts, pushed to the history of the PhotoClearPenPanelActivity as a DrawPath. Moves
 * shorter than one dp ([density] pixels) are skipped.
 */
class AdParamsInitializer(
    private val listener: InputConnectionHolder,
    private val density: Float
) : View.OnTouchListener {

    /**
     * The last point added to the path, in image coordinates; it is reset on each down and becomes
     * the control point of the next curve.
     */
    private var lastX = 0f
    private var lastY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val surface = listener.value as DrawingSurface
        // With any other tool active, false leaves the event unconsumed and nothing is drawn.
        val brush = surface.currentTool as? ClearPenBrush ?: return false
        val perspective = surface.perspective
        // The surface draws with scale(s, s) about the view's centre, then translate(translateX,
        // translateY); this undoes both.
        val scale = if (perspective.scale == 0f) 1f else perspective.scale
        val pivotX = perspective.viewWidth / 2f
        val pivotY = perspective.viewHeight / 2f
        // Example: view width 1000, scale 2 and translateX 50; a touch at x 700 maps to (700 -
        // 500) / 2 + 500 - 50 = 550.
        val x = (event.x - pivotX) / scale + pivotX - perspective.translateX
        val y = (event.y - pivotY) / scale + pivotY - perspective.translateY
        val path = brush.path
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // rewind clears any stroke left from an earlier gesture and keeps the path's
                // storage for reuse.
                path.rewind()
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // The one-dp threshold is in screen pixels, and dividing by scale turns it into
                // image units; at density 3 and scale 2, a move must reach 1.5 image pixels.
                val slop = density / scale
                if (abs(x - lastX) >= slop || abs(y - lastY) >= slop) {
                    // The curve runs to the midpoint of the last and new points, with the last
                    // point as its control point, which smooths the stroke. Last (10,10) and new
                    // (20,30) give a curve ending at (15,20).
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                }
            }

            MotionEvent.ACTION_UP -> {
                // The midpoint curves stop short of the finger, so a final line reaches the lift
                // point.
                path.lineTo(x, y)
                val history = (surface.context as PhotoClearPenPanelActivity).commandManager
                // Same lock order as the render thread: surface first, then the layer model.
                synchronized(surface) {
                    synchronized(surface.layerModel) {
                        // New Paint and PathBuilder objects are built from the brush's own because
                        // the brush's objects are rewound and reused for the next stroke.
                        history.push(DrawPath(Paint(brush.paint), PathBuilder(path)))
                    }
                }
                path.rewind()
            }

            // A cancelled gesture is discarded without reaching the history.
            MotionEvent.ACTION_CANCEL -> path.rewind()
        }
        // The redraw runs after every event, cancel included, so the growing stroke, or its
        // removal, shows at once.
        surface.redraw()
        // Returning true consumes the gesture; a view that returns false on down stops getting the
        // move and up events that follow.
        return true
    }
}
