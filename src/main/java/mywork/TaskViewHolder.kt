/*
 * Holds a task row's inflated view binding so TaskAdapter can fill its thumbnail, texts and
 * buttons.
 */
package mywork

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MyWorkItemBinding

/**
 * 任务视图持有者
 *
 */
class TaskViewHolder private constructor(val binding: MyWorkItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates into parent without attaching; RecyclerView adds the view.
     */
    constructor(parent: ViewGroup) : this(MyWorkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
