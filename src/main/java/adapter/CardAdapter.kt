/*
 * Binds each cell to a template's cover image and name, and restyles the cell by selection state.
 * A click goes through BaseQuickAdapter's own listener, which itemClickListener exposes.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.preview.callback.CoverViewHolder
import app.ui.binding.AiVideoTemplateItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel

/**
 * Grid of template covers and names under a result ("more templates"). With [showSelected] the
 * selected template is marked and the others are drawn smaller; without it every cover is plain.
 */
class CardAdapter(val showSelected: Boolean) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /** The cells' click listener (BaseQuickAdapter's item click listener). */
    var itemClickListener: OnItemClickListener<Any>?
        get() = getOnItemClickListener()
        set(value) {
            // Reads and writes pass straight to BaseQuickAdapter, so setting null removes the
            // listener.
            setOnItemClickListener(value)
        }

    /**
     * One option set serves as both placeholder and error image, so a null cover url or a failed
     * load both leave bg_make in the cell.
     */
    private val placeholderOptions = RequestOptions()
        .placeholder(R.drawable.bg_make)
        .error(R.drawable.bg_make)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AiVideoTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as CoverViewHolder).binding
        // A nullable cast: a null item binds as an empty cell, but an item that is not a
        // TemplateModel throws here.
        val model = item as TemplateModel?
        Glide.with(binding.iconImage).applyDefaultRequestOptions(placeholderOptions).load(model?.coverUrl)
            .into(binding.iconImage)
        // A null model or a null name shows an empty title instead of the previous cell's text.
        binding.title.text = model?.name ?: ""
        val selected = showSelected && model?.selected == true
        binding.title.isSelected = selected
        binding.selectedImage.visibility = if (selected) View.VISIBLE else View.GONE
        // Recycled holders keep their last scale, so every bind sets both axes. For example, with
        // showSelected on, an unselected cell is drawn at 0.875 of full size and the selected one
        // at 1.0.
        val scale = if (showSelected && !selected) 0.875f else 1.0f
        binding.root.scaleX = scale
        binding.root.scaleY = scale
    }
}
