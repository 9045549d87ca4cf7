package draw.history

/**
 * The operation that sets up the model's starting state; HistoryManager replays it first after an
 * undo or reset.
 */
interface DrawCommand : DrawOperation
