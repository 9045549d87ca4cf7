/*
 * Shows the image strip of the custom video screen, where each item is a String: an image URL
 * loaded with Glide, or the literal "ADD" placeholder. Every row hands its delete and image clicks
 * to ModelActionListener with this adapter and kind 8 or 9.
 */
package app.custom.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bumptech.glide.Glide
import app.ui.binding.ItemCustomVideoImageBinding
import app.dispatch2.ModelActionListener

class ImageListAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, data: Any?) {
        // Both casts rely on holders coming from onCreateViewHolder and on every item being a
        // String; anything else throws ClassCastException.
        val vh: ImageViewHolder = holder as ImageViewHolder
        val url: String = data as String
        val binding: ItemCustomVideoImageBinding = vh.binding
        // The "ADD" item is the placeholder for picking another image
        if (url == "ADD") {
            // Visibility is set in both branches because holders are recycled, so a row reused for
            // a different item must not keep the previous item's state.
            binding.ivAdd.setVisibility(View.VISIBLE)
            binding.ivIcon.setVisibility(View.GONE)
            binding.ivDelete.setVisibility(View.GONE)
        } else {
            binding.ivAdd.setVisibility(View.GONE)
            binding.ivIcon.setVisibility(View.VISIBLE)
            binding.ivDelete.setVisibility(View.VISIBLE)
            Glide
                .with(binding.ivIcon)
                .load(url)
                .into(binding.ivIcon)
        }
        // The listeners are set on every row, including the "ADD" row, where delete is hidden and
        // the icon listener receives "ADD" as its url.
        binding.ivDelete.setOnClickListener(ModelActionListener(this, vh, 8))
        binding.ivIcon.setOnClickListener(ModelActionListener(this, url, 9))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemCustomVideoImageBinding =
            ItemCustomVideoImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ImageViewHolder(binding)
    }

    /** The row tap, opened to the click listener of the row's views. */
    public override fun onItemClick(v: android.view.View, position: Int) = super.onItemClick(v, position)
}
