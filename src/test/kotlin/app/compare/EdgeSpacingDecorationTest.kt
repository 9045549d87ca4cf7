/*
 * Checks EdgeSpacingDecoration's horizontal offsets. It lays out a real RecyclerView of plain 10
 * px rows and asks the decoration directly for each child's offsets, without ever adding it to the
 * list. A 12-item list is compared with a 10-item one.
 */
package app.compare

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EdgeSpacingDecorationTest {
    private fun offsets(itemCount: Int): List<Rect> {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = itemCount
        }
        // Built with 16 px spacing and the same item count the adapter reports.
        val decoration = EdgeSpacingDecoration(16, itemCount)
        // A 100 x 1000 px frame with 10 px rows fits all 12 children (120 px), so childCount
        // equals the item count.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)
        return (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
    }

    @Test
    fun firstItemGetsStartSpacingAndLastOnlyInLongLists() {
        val long = offsets(12)
        assertEquals(12, long.size)
        // The first row gets 16 px on its left, and the middle row, index 5, gets no offset at
        // all.
        assertEquals(Rect(16, 0, 0, 0), long.first())
        assertEquals(Rect(0, 0, 0, 0), long[5])
        // With 12 items the last row gets 16 px on its right; with 10 items, below, it gets none.
        assertEquals(Rect(0, 0, 16, 0), long.last())

        val short = offsets(10)
        assertEquals(Rect(16, 0, 0, 0), short.first())
        assertEquals(Rect(0, 0, 0, 0), short.last())
    }
}
