/*
 * Placements where a full-screen ad may appear.
 */
package app.ads

/** Where a full-screen app ad is shown: RESUME is the return to the app from the background. */
enum class AdPlacement {
    RESUME
}
