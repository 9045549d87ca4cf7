/*
 * ViewPager2 applies this to each attached page on every scroll frame. position is the page's
 * distance from the current page, in pages.
 */
package app.purchase

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * Lets the neighbouring plan pages show at the pager's edges: each page is shifted toward the
 * current one by twice [offset] plus [pageMargin] (pixels) per page of distance.
 */
internal class PlanPageTransformer(private val pageMargin: Int, private val offset: Int) :
    ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Example: with offset 20 and pageMargin 10, pages move 50 px per page, so a page at
        // position 1 moves 50 px left and one at -1 moves 50 px right.
        val shift = position * -(2 * offset + pageMargin)
        // In right-to-left layouts the pages run the other way.
        page.translationX = if (ViewCompat.getLayoutDirection(page) == ViewCompat.LAYOUT_DIRECTION_RTL) -shift else shift
    }
}
