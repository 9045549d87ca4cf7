/*
 * Mutable flag, false until a caller records a selectable row.
 */
package app.list

/** Whether the row last checked can be selected. */
class SelectionState {
    var selectable: Boolean = false
}
