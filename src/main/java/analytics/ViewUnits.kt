/*
 * Pixel conversions, all delegated to AppContext.
 */
package analytics

/** Density-independent pixels to screen pixels. */
val Float.dpf: Float get() = AppContext.dpToPx(this)
val Int.dp: Int get() = AppContext.dpToPxInt(this)
fun Int.dpToPxInt(): Int = AppContext.dpToPxInt(this)
