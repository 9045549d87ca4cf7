/*
 * List adapter that shows each string item as a numbered entry, inflating one description row per
 * holder and filling a number label and the text.
 */
package app.coins.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCoinsDescBinding
import com.chad.library.adapter4.BaseQuickAdapter
class NumberedTextAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemCoinsDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val item = data as String?
        val prefix = String.format("%s. ", holder.layoutPosition + 1)
        val holder = holder as ItemViewHolder
        holder.binding.tvTitle.text = prefix
        // Each run of four spaces becomes a line break; a null item shows as the text "null".
        holder.binding.tvContent.text = item.toString().replace("    ", "\n")
    }
}
