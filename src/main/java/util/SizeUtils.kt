/*
 * Converts dp to whole pixels by delegating to AppContext.
 */
package util

import analytics.AppContext

/** Size conversions of the voice screens. */
object SizeUtils {

    fun dpToPx(dp: Int): Int = AppContext.dpToPxInt(dp)
}
