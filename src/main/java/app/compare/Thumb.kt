/*
 * Names which end of the cut range a drag moves.
 */
package app.compare

/**
 * The two drag handles of CutVideoTimeView: the start (MIN) and the end (MAX) of the cut range.
 */
enum class Thumb {
    MIN,
    MAX
}
