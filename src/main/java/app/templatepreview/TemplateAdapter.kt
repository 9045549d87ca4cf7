/*
 * Base adapter that ties item binding to video preloading. preloadItem queues a preload for a
 * downloadable URL, keyed by the holder's layout position. It also tags the item view with that
 * position, which playItemAt uses to find the page; items without such a URL get a null tag. When
 * a view detaches, its task is looked up by URL, flagged canceled if it had started, and removed
 * from the map.
 */
package app.templatepreview

import androidx.recyclerview.widget.RecyclerView
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel
import com.bumptech.glide.request.RequestOptions
import preload.PreloadManager
import recycler.BaseRecyclerAdapter
import util.VideoUrlUtils

abstract class TemplateAdapter : BaseRecyclerAdapter() {
    val placeholderOptions =
        (com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make) as RequestOptions

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The item is looked up by the holder's layout position and may be null.
        val data = getItem(holder.layoutPosition) as TemplateModel?
        val url = VideoUrlUtils.getVideoUrl(data)
        if (!VideoUrlUtils.isDownloadVideo(url)) return
        val manager = PreloadManager.getInstance(context)
        val preloadTask = manager.preloadTasks[url]
        if (preloadTask != null) {
            if (preloadTask.executed) {
                preloadTask.canceled = true
            }
            manager.preloadTasks.remove(url)
        }
    }

    /**
     * Subclasses call this when binding and can override preloadItem to change what happens.
     */
    fun bindTemplate(holder: TemplateViewHolder, data: TemplateModel?) = preloadItem(holder, data)

    open fun preloadItem(
        holder: TemplateViewHolder,
        data: TemplateModel?,
    ) {
        val url = VideoUrlUtils.getVideoUrl(data)
        if (!VideoUrlUtils.isDownloadVideo(url)) {
            // Clears any position left by the view's previous use, so playItemAt cannot match a
            // stale tag.
            holder.itemView.tag = null
            return
        }
        val manager = PreloadManager.getInstance(context)
        manager.addPreloadTask(holder.layoutPosition, url)
        // The same index as the queued task, so the playback lookup and the preloads agree.
        holder.itemView.tag = holder.layoutPosition
    }
}
