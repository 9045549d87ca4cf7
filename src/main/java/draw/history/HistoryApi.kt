/*
 * push records an operation, undo and redo step through the record, and render gives the composed
 * bitmap or null.
 */
package draw.history

import android.graphics.Bitmap

/**
 * Undo/redo history of drawing operations on a layer model.
 */
interface HistoryApi {
    val historySize: Int
    val canRedo: Boolean
    val canUndo: Boolean

    fun setPendingCommand(command: DrawCommand)
    fun render(): Bitmap?
    fun push(command: DrawOperation?)
    fun redo()
    fun undo()
    fun reset()
}
