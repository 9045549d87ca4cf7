package draw.history

/**
 * Owner of the bitmap actions (ClearBitmapAction, ReleaseBitmapAction): refresh redraws it after
 * the action.
 */
interface Startable {
    fun refresh()
}
