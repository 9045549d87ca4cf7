/*
 * Holds one VideoTemplateItemBinding for a RecyclerView row; the extra constructor inflates it
 * from the parent's context without attaching it.
 */
package app.chooser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VideoTemplateItemBinding

class ItemViewHolder(val binding: VideoTemplateItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        VideoTemplateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

}
