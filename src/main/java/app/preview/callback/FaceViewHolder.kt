/*
 * Holds one inflated face item binding, rooted at its rootView.
 */
package app.preview.callback

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.MakeFaceItemBinding

class FaceViewHolder(val binding: MakeFaceItemBinding) : RecyclerView.ViewHolder(binding.rootView)
