/*
 * A base list adapter that routes the library's bind and create calls to two abstract methods. It
 * also exposes the context, the items and submitList through short accessors.
 */
package recycler

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * App base adapter over BaseQuickAdapter: subclasses bind in [k] and create holders in [m].
 */
abstract class BaseRecyclerAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    abstract fun k(holder: RecyclerView.ViewHolder, i: Int, o: Any?)

    abstract fun m(context: Context, parent: ViewGroup, i: Int): RecyclerView.ViewHolder

    /**
     * The position and the nullable item are passed straight through, so a subclass must handle a
     * null item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) = k(holder, position, item)

    /**
     * viewType arrives as i, so a subclass that chooses layouts switches on i.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        m(context, parent, viewType)

    /** The adapter's context (the shrunk name callers use). */
    fun d(): Context = context

    /** The adapter's items (the shrunk name callers use). */
    val i: List<Any>
        get() = items

    /** Shows a new list, as [submitList] (the shrunk name callers use). */
    fun r(list: List<Any>?) = submitList(list)
}
