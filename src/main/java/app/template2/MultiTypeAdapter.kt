/*
 * Binds one of eight row layouts, chosen once by the constructor's viewType and used for every
 * row, so a list never mixes layouts. onCreateViewHolder picks the holder class from that value,
 * and onBindViewHolder casts to the same class; this only holds because both read the same field.
 * Most branches load a cover through Glide with a shared placeholder and error drawable and set a
 * name. Others mark selection, show camera or gallery tiles, play a local looping video, or tick a
 * report checkbox. Taps on any row go through one registered click handler that forwards to two
 * optional listeners.
 */
package app.template2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import analytics.AppContext
import analytics.VideoHelper
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui.binding.ItemCardIconBinding
import app.ui.binding.ItemCustomVideoBinding
import app.ui.binding.ItemDoublePersonPhotoChooseBinding
import app.voice.result.TemplateViewHolder
import app.upload.video.VideoViewHolder
import app.template.ChooseImageViewHolder
import app.chooser.ItemViewHolder
import app.holder.LayoutViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facechat.deepswap.R
import com.fc.app.data.entity.ReportModel
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.PromptModel
import com.fc.app.data.model.TemplateModel

class MultiTypeAdapter(val viewType: Int) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * The flag is ignored: this always selects viewType 7, which falls to the else branches and
     * the ItemViewHolder layout.
     */
    constructor(plus: Boolean) : this(7)

    /**
     * The app's row listener (adapter, view, position). The screens' actions (open a template,
     * switch the selected template) are tap actions, so it runs when a row is tapped.
     */
    var onItemLongClickListener: app.ui.callback.OnItemLongClickListener? = null

    /** The item tap listener of the screens that set one directly. */
    @get:JvmName("getTapListener")
    @set:JvmName("setTapListener")
    var onItemClickListener: com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener<Any>? = null

    /**
     * Registers the only base click handler. Both optional listeners are read at tap time, so they
     * can be set or replaced after construction.
     */
    init {
        setOnItemClickListener { adapter, view, position ->
            onItemClickListener?.onClick(adapter, view, position)
            // Runs after the tap listener on the same tap, with the same adapter, view and
            // position.
            onItemLongClickListener?.onItemLongClick(adapter, view, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // The branch comes from the adapter-wide viewType, not from the row, so every item must be
        // of the model type that branch casts to, or the cast throws.
        when (viewType) {
            0 -> {
                val binding = (holder as CardIconViewHolder).binding
                val item = item as TemplateModel?
                Glide.with(binding.icon)
                    .applyDefaultRequestOptions((com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make))
                    .load(item?.coverUrl).into(binding.icon)
                binding.title.text = item?.name
            }

            1 -> {
                val binding = (holder as TemplateViewHolder).binding
                val item = item as TemplateModel?
                Glide.with(binding.thumb)
                    .applyDefaultRequestOptions((com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make))
                    .load(item?.coverUrl).into(binding.thumb)
                binding.name.text = item?.name
                // Padding is reset to 0 for unselected items because recycled holders keep the
                // padding of the row they showed before. A selected item gets
                // AppContext.dpToPxInt(2) on every side, which insets the thumbnail inside its
                // parent.
                var margin = 0
                if (item?.selected == true) {
                    margin = AppContext.dpToPxInt(2)
                }
                binding.thumbParent.apply {
                    setPadding(margin, margin, margin, margin)
                }
            }

            2 -> {
                val binding = (holder as VideoViewHolder).binding
                val item = item as TemplateModel?
                Glide.with(binding.thumb)
                    .load(item?.coverUrl)
                    .into(binding.thumb)
                binding.tvName.text = item?.name

                // Each property changed in the selected branch (background, padding, text colour)
                // is undone in the other branch, so a recycled holder never carries a previous
                // row's highlight.
                binding.thumbParent.apply {
                    if (item?.selected == true) {
                        setBackgroundResource(R.drawable.bg_face)
                        val pad = AppContext.dpToPxInt(2)
                        setPadding(pad, pad, pad, pad)
                        binding.tvName.setTextColor(0xFF43D7FF.toInt())
                    } else {
                        setBackgroundColor(Color.TRANSPARENT)
                        setPadding(0, 0, 0, 0)
                        binding.tvName.setTextColor(0xCCffffff.toInt())
                    }
                }
            }

            3 -> {
                val binding = (holder as ChooseImageViewHolder).binding
                val item = item as FaceModel?
                binding.tvCamera.isVisible = item?.imgUrl == "Camera"
                binding.tvGallery.isVisible = item?.imgUrl == "Gallery"
                binding.ivIcon.apply {
                    isVisible =
                        item?.imgUrl != "Camera" && item?.imgUrl != "Gallery"
                    if (isVisible) {
                        Glide.with(this@MultiTypeAdapter.context).load(item?.imgUrl).into(this)
                    }
                }
            }

            4 -> {
                val binding = (holder as app.custom.video.TemplateViewHolder).binding
                val item = item as PromptModel?
                val ctx = context

                //只在组件存在时才执行视频相关逻辑
                binding.videoView?.let { videoView ->
                    val firstUrl =
                        item?.coverUrl?.firstOrNull { it.isNotEmpty() }

                    // Only the first non-empty coverUrl is considered. A null list, or one with no
                    // non-empty entry, passes an empty string to the check.
                    if (VideoHelper.isLocalVideoUrl(firstUrl ?: "")) {
                        //视频 -> 播放
                        videoView.isVisible = true
                        VideoHelper.playLoopVideo(
                            ctx,
                            videoView,
                            firstUrl,
                            null
                        )
                        // Returns from onBindViewHolder itself, so the image load below is skipped
                        // for video rows.
                        return
                    }
                }

                //非视频 或 videoView 不存在 -> 走图片
                binding.videoView?.isVisible = false

                //图片
                Glide.with(ctx)
                    .applyDefaultRequestOptions((com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make))
                    .load(item?.coverUrl?.firstOrNull { it.isNotEmpty() })
                    .into(binding.ivIcon)
            }

            5 -> {
                // Every branch sets all three children explicitly, so a recycled holder keeps none
                // of the previous row's visibility.
                val binding = (holder as LayoutViewHolder)
                // "0" shows the gallery label and the icon, and "1" shows the camera label and the
                // icon. Anything else shows only the icon, and only a non-null value is loaded.
                val string = item as String?
                if (string == "0") {
                    binding.setChildVisible(R.id.tv_camera, false)
                    binding.setChildVisible(R.id.tv_gallery, true)
                    binding.setChildVisible(R.id.iv_icon, true)
                } else if (string == "1") {
                    binding.setChildVisible(R.id.tv_camera, true)
                    binding.setChildVisible(R.id.tv_gallery, false)
                    binding.setChildVisible(R.id.iv_icon, true)
                } else {
                    //其他值视为图片地址
                    binding.setChildVisible(R.id.tv_camera, false)
                    binding.setChildVisible(R.id.tv_gallery, false)
                    binding.setChildVisible(R.id.iv_icon, true)
                    //加载图片
                    if (string != null) {
                        // The icon is found by id in the generic holder's layout and cast to
                        // ImageView, so that view in item_pick_photo_choose must stay an
                        // ImageView.
                        Glide.with(context).load(string).into(binding.getView(R.id.iv_icon) as ImageView)
                    }
                }

            }

            6 -> {
                val binding = (holder as LayoutViewHolder)
                val item = item as ReportModel?
                if (item != null) {
                    val drawId =
                        if (item.isSelected) R.drawable.check_box_b else R.drawable.check_box_a
                    (binding.getView(R.id.ivStatus) as ImageView).setImageResource(drawId)
                    (binding.getView(R.id.tvText) as TextView).text = item.text
                }

            }

            else -> {
                // The fallback for any viewType other than 0 to 6, including the 7 from the
                // Boolean constructor.
                val binding = (holder as ItemViewHolder).binding
                val item = item as TemplateModel?
                Glide.with(binding.iv)
                    .applyDefaultRequestOptions((com.bumptech.glide.request.RequestOptions.errorOf(R.drawable.bg_make) as RequestOptions).placeholder(R.drawable.bg_make))
                    .load(item?.coverUrl).into(binding.iv)
                binding.tvTitle.text = item?.name
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches on the adapter's own viewType and ignores the parameter, which keeps each
        // holder class aligned with the cast in onBindViewHolder.
        return when (this.viewType) {
            0 -> {
                CardIconViewHolder(
                    ItemCardIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            // Types 1 and 2 use holders built from the parent alone. Types 5 and 6 use a generic
            // holder over a layout id, and binding reaches their children by view id.
            1 -> TemplateViewHolder(parent)
            2 -> VideoViewHolder(parent)
            3 -> ChooseImageViewHolder(
                ItemDoublePersonPhotoChooseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> app.custom.video.TemplateViewHolder(
                ItemCustomVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            5 -> LayoutViewHolder(R.layout.item_pick_photo_choose, parent)
            6 -> LayoutViewHolder(R.layout.item_report_list, parent)
            else -> ItemViewHolder(parent)
        }
    }
}
