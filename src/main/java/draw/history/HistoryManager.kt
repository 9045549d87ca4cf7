/*
 * Keeps an undo/redo history of drawing operations and applies them to layer bitmaps through
 * canvases from the factory. Push and redo draw one operation on top of the current state, while
 * undo clears the layer list and replays the whole remaining history, then restores layer
 * visibility. Both stacks keep the newest operation at the front, so replays use descending
 * iterators to go oldest first. Push, redo, a successful undo and reset all notify the listeners.
 */
package draw.history

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import model.LayerModel
import app.photo.clearpen.HistoryListener
import java.util.ArrayDeque
import java.util.Collections

class HistoryManager(
    private val commonFactory: CommonFactory,
    private val layerModel: LayerModel
) : HistoryApi
{
    // Callers register here directly; each listener gets refreshUndoState after every push, redo,
    // successful undo and reset.
    val listeners = mutableListOf<HistoryListener>()
    // Both deques use addFirst and pop, so the front is the newest: pushing A then B gives
    // doneStack [B, A], and descendingIterator yields A, then B.
    private val undoneStack = ArrayDeque<DrawOperation>()
    private val doneStack = ArrayDeque<DrawOperation>()

    // Drawn first whenever undo or reset rebuilds after clearing the layer list; it stays until
    // replaced and never enters either stack.
    private var pendingCommand: DrawOperation? = null

    override fun setPendingCommand(command: DrawCommand) {
        pendingCommand = command
    }

    override val historySize: Int
        get() = doneStack.size

    override val canRedo: Boolean
        get() = !undoneStack.isEmpty()

    override val canUndo: Boolean
        get() = !doneStack.isEmpty()

    // Draws every DrawPath in history, oldest first, in white onto a new bitmap sized like the
    // current layer; other operations are skipped, and null means no path was found.
    override fun render(): Bitmap? {
        var apiAdded = false

        var iterator = doneStack.descendingIterator()
        // Throws when there is no current layer, because its size fixes the output size.
        val layer = layerModel.currentLayer!!
        val canvas = commonFactory.canvas()
        var resultBitmap = Bitmap.createBitmap(
            layer.bitmap.width, layer.bitmap.height, Bitmap.Config.ARGB_8888
        )

        canvas.setBitmap(resultBitmap)

        while (iterator.hasNext()) {
            iterator.next().let {
                if (it is DrawPath) {
                    apiAdded = true
                    // The copy keeps the stroke's width and style while forcing white, leaving the
                    // stored operation's paint unchanged.
                    val paint = Paint(it.paint)
                    paint.color = Color.WHITE
                    canvas.drawPath(it.path, paint)
                }
            }
        }

        return if (apiAdded) resultBitmap else null
    }

    override fun push(command: DrawOperation?) {

        undoneStack.clear()

        // A null command records and draws nothing, but the redo stack is still cleared and
        // listeners still notified.
        command?.let { doneStack.addFirst(it) }

        val currentLayer = layerModel.currentLayer

        val canvas = commonFactory.canvas()
        canvas.setBitmap(currentLayer?.bitmap)

        command?.draw(canvas, layerModel)

        notifyListeners()
    }

    override fun redo() {
        if (canRedo) {
            // Only the restored operation is drawn on top of the current bitmap; no replay
            // happens.
            val operation = undoneStack.pop()
            doneStack.addFirst(operation)

            val canvas = commonFactory.canvas()
            layerModel.currentLayer?.let { canvas.setBitmap(it.bitmap) }
            operation.draw(canvas, layerModel)
            notifyListeners()
        }
    }

    override fun undo() {

        if (canUndo) {
            // The newest operation moves to the redo stack before any checks; the failure branch
            // below moves it back.
            val operation = doneStack.pop()
            undoneStack.addFirst(operation)
            (operation as? DrawOperation)?.let {
                val layerList = layerModel.layers
                var layerCount = layerList.size
                var firstDeletedLayer : Layer? = null
                var allLayersExist = true
                // Kinds are matched by class simple name: a name containing ApiService's simple
                // name removes the first layer, and one containing ClearCommand's simple name
                // skips visibility tracking.
                val causeRedrawClass = it.javaClass.simpleName
                val evenLayerClass = ApiService::class.java.simpleName
                val resetLayerClass = ClearCommand::class.java.simpleName

                val reDrawPattern = Regex(evenLayerClass)
                val resetPattern = Regex(resetLayerClass)

                if (causeRedrawClass.let { reDrawPattern.containsMatchIn(it) }) {
                    layerCount -= 1
                    firstDeletedLayer = layerList.getOrNull(0)
                    try {
                        layerList.removeAt(0)
                    } catch (ignored: IndexOutOfBoundsException) {
                        allLayersExist = false
                    }
                }
                // One flag per remaining layer, defaulting to visible; a layer that cannot be read
                // marks the undo as impossible.
                val existedLayers = ArrayList(Collections.nCopies(layerCount, true))
                if (causeRedrawClass.let { !resetPattern.containsMatchIn(it) }) {
                    when {
                        layerCount > 1 -> {
                            for (i in layerCount - 1 downTo 0) {
                                val eye = layerList.getOrNull(i)?.visible
                                if (eye == null)
                                    allLayersExist = false
                                else
                                    existedLayers[i] = eye

                            }
                        }
                        else -> {
                            val eye = layerList.getOrNull(0)?.visible
                            if (eye == null)
                                allLayersExist = false
                            else
                                existedLayers[0] = eye
                        }
                    }
                }

                when {
                    // Откат невозможен: вернуть удалённый слой и операцию в историю
                    !allLayersExist -> {
                        // Inside this lambda layerModel names the removed layer, not the field; it
                        // goes back at index 0 only if it is absent.
                        firstDeletedLayer?.let { layerModel ->
                            if (layerList.indexOf(layerModel) == -1) {
                                try {
                                    layerList.add(0, layerModel)
                                } catch (ignored: IndexOutOfBoundsException) {
                                }
                            }
                        }
                        // Returns the popped operation to the history, so both stacks end as they
                        // were before the call.
                        if (canRedo)
                            doneStack.addFirst(undoneStack.pop())
                    }

                    // Перерисовать все слои по оставшейся истории
                    else -> {
                        // The layers are rebuilt by drawing the pending command and then every
                        // remaining operation, oldest first; the current layer is fetched again
                        // before each command.
                        layerList.clear()
                        val canvas = commonFactory.canvas()
                        pendingCommand?.let { command ->
                            command.draw(canvas, layerModel)
                        }
                        val iterator = doneStack.descendingIterator()
                        while (iterator.hasNext()) {
                            val command = iterator.next()

                            val layer = layerModel.currentLayer
                            canvas.setBitmap(layer?.bitmap)
                            command.draw(canvas, layerModel)
                        }

                        if (causeRedrawClass.let { !resetPattern.containsMatchIn(it) }) {
                            when {
                                layerCount > 1 -> {
                                    // Layers hidden before the undo are hidden again by index;
                                    // visibility is never forced on.
                                    for (i in layerCount - 1 downTo 0) {
                                        layerList.getOrNull(i)?.let { layer ->
                                            if (!existedLayers[i])
                                                layer.visible = false
                                        }
                                    }
                                }

                                else -> {
                                    layerModel.currentLayer?.let { layer ->
                                        if (!existedLayers[0])
                                            layer.visible = false
                                    }

                                }
                            }
                        }

                    }

                }
                notifyListeners()
            }
        }
    }

    /** Number of applied operations, as the clear-pen panel's listeners read it. */
    fun commandCount() = historySize

    /** The erase mask of the painted strokes; null when nothing was painted. */
    fun createResultBitmap() = render()

    fun notifyListeners() {
        for (listener in listeners) {
            listener.refreshUndoState()
        }
    }

    // Unlike undo, only the pending command is drawn after clearing, so the history restarts
    // empty.
    override fun reset() {
        doneStack.clear()
        undoneStack.clear()
        layerModel.layers.clear()
        pendingCommand?.let { command ->
            val canvas = commonFactory.canvas()
            command.draw(canvas, layerModel)
        }
        notifyListeners()
    }
}
