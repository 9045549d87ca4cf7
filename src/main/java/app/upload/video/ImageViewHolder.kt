/*
 * Holder that looks up its image child once and then serves it from a per-holder view cache keyed
 * by view id.
 */
package app.upload.video

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facechat.deepswap.R

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var viewCache: SparseArray<View>? = null

    fun findImageView(): View? {
        // viewCache starts null and is unwrapped with !!, so it must be assigned before the first
        // call.
        val cache = viewCache!!
        var child = cache.get(R.id.id_image) as View?
        if (child == null) {
            child = itemView.findViewById(R.id.id_image)
            cache.put(R.id.id_image, child)
        }
        return child
    }
}
