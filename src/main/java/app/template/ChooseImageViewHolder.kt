/*
 * RecyclerView holder that keeps the item binding so adapters reach its views directly.
 */
package app.template

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemDoublePersonPhotoChooseBinding

internal class ChooseImageViewHolder(val binding: ItemDoublePersonPhotoChooseBinding) :
    RecyclerView.ViewHolder(binding.root)
