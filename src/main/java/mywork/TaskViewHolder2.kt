/*
 * Holds a photo item binding and uses its root as the item view.
 */
package mywork

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MyPhotoItemBinding

class TaskViewHolder2(val binding :MyPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)
