/*
 * Checks what ScaleCalculator holds after recalculate for given view and image sizes; calc gives
 * each case a fresh calculator with all four sizes set first, so no case sees another's state.
 */
package draw.history

import org.junit.Assert.assertEquals
import org.junit.Test

/** The erase brush canvas places and scales the photo with ScaleCalculator. */
class ScaleCalculatorTest {
    private fun calc(viewW: Int, viewH: Int, imageW: Int, imageH: Int) = ScaleCalculator().apply {
        viewWidth = viewW; viewHeight = viewH; imageWidth = imageW; imageHeight = imageH
        recalculate()
    }

    @Test
    fun landscapeImageIsCentredAndFillsTheWidth() {
        // The offsets 250 and 200 are half the spare width (1000-500) and half the spare height
        // (800-400), and the scale 2 equals both 1000/500 and 800/400.
        val c = calc(1000, 800, 500, 400)
        assertEquals(250f, c.translateX, 0f)
        assertEquals(200f, c.translateY, 0f)
        assertEquals(250f, c.pivotX, 0f)
        assertEquals(2f, c.scale, 0f)
    }

    @Test
    fun portraitImageFillsTheHeightOnlyWhenItFits() {
        // Here 2 is the height ratio 800/400; the width ratio 1000/200 would be 5.
        assertEquals(2f, calc(1000, 800, 200, 400).scale, 0f)
        // Taller than the view: no fill scale; the fit is capped at 1.
        assertEquals(1f, calc(1000, 800, 500, 1600).scale, 0f)
    }

    @Test
    fun noViewSizeLeavesTheImageAtTheOrigin() {
        val c = calc(0, 0, 500, 400)
        assertEquals(0f, c.translateX, 0f)
        assertEquals(0f, c.translateY, 0f)
    }
}
