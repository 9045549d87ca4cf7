/*
 * A DiffUtil.ItemCallback that RecyclerView's diffing calls for pairs of old and new items;
 * contents are always compared with equals, whatever the kind.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import com.fc.app.data.entity.TaskModel

/**
 * Item callback shared by list adapters; [kind] picks how two items are matched. Kind 6 (the
 * My works list) matches tasks by id and compares their contents with equals.
 */
class ItemDiffCallback(val kind: Int) : DiffUtil.ItemCallback<Any?>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        // Kind 6 throws ClassCastException if its list holds anything other than TaskModel.
        // Matching by id lets a task whose fields changed be rebound in place rather than removed
        // and inserted again.
        6 -> (oldItem as TaskModel).id == (newItem as TaskModel).id
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
