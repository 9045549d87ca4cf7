/*
 * ViewHolder that inflates the given layout into the parent without attaching it, and caches
 * child-view lookups by id so that repeated binds skip findViewById.
 */
package app.holder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LayoutViewHolder(
    layoutId: Int,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(layoutId, parent, false)
) {
    private val viewCache = SparseArray<View>()

    /**
     * The cache is checked first, and only views that are found get stored. An id missing from the
     * layout throws IllegalStateException.
     */
    fun getView(id: Int): View =
        viewCache[id]
        ?: itemView.findViewById<View?>(id)?.also { viewCache.put(id, it) }
        ?: error("No view found with id $id")

    fun setChildVisible(id: Int, isChildVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden child takes no space in the layout.
        getView(id).visibility = if (isChildVisible) View.VISIBLE else View.GONE
    }
}
