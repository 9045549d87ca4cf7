/*
 * Abstract adapter that exposes the page bind and create callbacks under their usual names. k and
 * m are final and forward to them, so subclasses override only onBindViewHolder and
 * onCreateViewHolder.
 */
package app.templatepreview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fc.app.data.model.TemplateModel

/** Pager adapter type of the template preview screens: every page adapter is a [TemplateAdapter]. */
typealias TemplatePagerAdapter = TemplateAdapter

/**
 * Base adapter of template pages whose subclasses bind and create holders through the
 * BaseQuickAdapter callbacks directly.
 */
abstract class BaseTemplateAdapter : TemplateAdapter() {

    abstract override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?)

    abstract override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * This is final, so a subclass cannot bypass onBindViewHolder by overriding k; the holder,
     * position and item are passed on unchanged.
     */
    final override fun k(holder: RecyclerView.ViewHolder, i: Int, o: Any?) = onBindViewHolder(holder, i, o)

    /**
     * Likewise, m always creates holders through onCreateViewHolder and passes the context, parent
     * and view type unchanged.
     */
    final override fun m(context: Context, parent: ViewGroup, i: Int): RecyclerView.ViewHolder = onCreateViewHolder(context, parent, i)

    /** Queues the page's video for preloading and tags the page with its position. */
    fun bindBase(holder: TemplateViewHolder, model: TemplateModel?) = preloadItem(holder, model)

    /** Same as [bindBase], under the name some page adapters call it by. */
    fun onBindViewHolder(holder: TemplateViewHolder, model: TemplateModel?) = preloadItem(holder, model)
}
