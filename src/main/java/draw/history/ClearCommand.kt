package draw.history

/**
 * Operation type that clears the canvas; HistoryManager.undo recognises it by class name and does
 * not restore layer visibility after it.
 */
abstract class ClearCommand : DrawOperation
