/*
 * Holds one template row's binding; the parent constructor inflates the row with the parent's
 * layout params but does not attach it, since RecyclerView attaches rows itself.
 */
package app.voice.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemIxviNorResultBinding

/**
 * ViewHolder
 */
class TemplateViewHolder(
    val binding: ItemIxviNorResultBinding
) : RecyclerView.ViewHolder(binding.root) {
    constructor(
        parent: ViewGroup
    ) : this(
        ItemIxviNorResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )
}
