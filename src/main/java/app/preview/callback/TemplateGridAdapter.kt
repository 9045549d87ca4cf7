/*
 * Shows templates as cover cells, each built as a CoverViewHolder and bound from a TemplateModel.
 * The selected template is drawn full size with its marker and a selected title. The others are
 * hidden behind nothing but are shrunk and show no marker.
 */
package app.preview.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.binding.AiVideoTemplateItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facechat.deepswap.R
import com.fc.app.data.model.TemplateModel

open class TemplateGridAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AiVideoTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoverViewHolder(binding)
    }

    /**
     * These shared request options show bg_make while a cover loads and when loading fails.
     */
    private val placeholderOptions = RequestOptions()
        .placeholder(R.drawable.bg_make)
        .error(R.drawable.bg_make)

    /**
     * Every bind sets the cover, title, marker and scale, since recycled cells keep the last
     * item's state. A null item gets an empty title and the unselected look.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val viewHolder = holder as CoverViewHolder
        viewHolder.apply {
            val item = item as TemplateModel?
            // 加载封面
            Glide.with(binding.iconImage).applyDefaultRequestOptions(placeholderOptions).load(item?.coverUrl).into(
                binding.iconImage
            )
            // 标题设置
            binding.title.text = item?.name ?: ""

            // 选中状态
            binding.title.isSelected = item?.selected == true

            // 两个倍率都切换
            binding.selectedImage.visibility =
                if (item?.selected == true) View.VISIBLE else View.GONE
            // Unselected cells are drawn at 87.5% size, e.g. a 200 px cell appears 175 px wide.
            // Scaling does not change layout, so spacing stays as for full-size cells.
            binding.root.setScaleX(if (item?.selected == true) 1.0f else 0.875f)
            binding.root.setScaleY(if (item?.selected == true) 1.0f else 0.875f)

        }
    }
}
