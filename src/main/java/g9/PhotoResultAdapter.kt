/*
 * Each assignment to onItemClick also registers that listener with the base grid adapter, so
 * setting the property is all a caller needs.
 */
package g9

import app.preview.callback.TemplateGridAdapter
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The related-template covers under a photo result (the template grid); a tap goes to the
 * listener set as onItemClick. The kind is the tag the shrinker gave this adapter.
 */
class PhotoResultAdapter(private val kind: Int) : TemplateGridAdapter() {
    var onItemClick: BaseQuickAdapter.OnItemClickListener<Any>? = null
        set(value) {
            field = value
            // Runs on every assignment, including null, so the base adapter always holds the
            // current value.
            setOnItemClickListener(value)
        }
}
