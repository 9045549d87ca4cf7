/*
 * Shared no-op callback that ignores whatever result it gets.
 */
package analytics

/** Callbacks for callers that take one but have nothing to do with the result. */
object DefaultCallbacks {
    val DEFAULT: (Any?) -> Unit = {}
}
