package draw.history

/**
 * Operation type that adds a layer at index 0; HistoryManager.undo recognises it by class name and
 * removes that layer.
 */
abstract class ApiService : DrawOperation
