/*
 * Holds one feedback row's binding, inflated from the parent by the public constructor.
 */
package app.module.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FeedbackItemBinding

class ImageViewHolder private constructor(binding: FeedbackItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: FeedbackItemBinding

    init {
        this.binding = binding
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself, and attaching here
     * would give the view a second parent.
     */
    constructor(parent: ViewGroup) : this(
        FeedbackItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
    )
}
