package mywork

import analytics.UrlConfig
import analytics.dpf
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import app.ui.binding.MyPhotoItemBinding
import diff.ItemDiffCallback
import mywork.TaskViewHolder2 as MyPhotoViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 任务适配器
 *
 */
class TaskAdapter(diffCallback: ItemDiffCallback) :
    BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * 视图类型
     */
    var viewType = 0

    /**
     * Only set when viewType is not 1; bindTaskViewHolder dereferences it with !!, so task rows
     * need a non-1 viewType.
     */
    var formatter: SimpleDateFormat? = null
    /**
     * Placeholder and error options for photo rows, built only when viewType is 1, otherwise stays
     * null.
     */
    var options: com.bumptech.glide.request.RequestOptions? = null
    private val differ: AsyncListDiffer<Any?> =
        AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder<Any?>(diffCallback).build())

    init {
        // The list listener is registered before the first submit, so it also sees the initial
        // empty list.
        // adapter4 BaseDifferAdapter's list listener (g6.a_2): the empty view leaves or comes back as
        // the list stops or starts being empty, so the rows and the views shown stay in step.
        differ.addListListener { previous, current ->
            @Suppress("UNCHECKED_CAST")
            val wasEmpty = displayEmptyView(previous as List<Any>)
            @Suppress("UNCHECKED_CAST")
            val isEmpty = displayEmptyView(current as List<Any>)
            when {
                wasEmpty && !isEmpty -> { notifyItemRemoved(0); recyclerView.scrollToPosition(0) }
                isEmpty && !wasEmpty -> notifyItemInserted(0)
                wasEmpty && isEmpty -> notifyItemChanged(0, 0)
            }
        }
        // Starts from an empty list so g() never returns null before data arrives.
        differ.submitList(emptyList())
    }

    /**
     * 构造函数
     */
    constructor(viewType: Int) : this(ItemDiffCallback(6)) {
        // This viewType picks one row layout for the whole adapter, and the viewType argument
        // passed to m is ignored.
        this.viewType = viewType
        if (this.viewType == 1) {
            options = com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.bg_make).error(R.drawable.bg_make)
        } else {
            formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        }
    }

    /** Task rows (viewType 0). */
    constructor() : this(0)

    /**
     * 获取当前列表
     */
    fun g(): List<Any?> {
        return differ.currentList
    }

    /**
     * 设置项
     */
    fun o(value: List<Any?>) {
        differ.submitList(value)
    }

    /**
     * 添加项
     */
    fun a(collection: Collection<Any?>) {
        // Appends to a copy of the current list, because AsyncListDiffer needs a new list instance
        // to diff against.
        val oldList: List<Any?> = this@TaskAdapter.g()
        val newList: MutableList<Any?> = oldList.toMutableList()
        newList.addAll(collection)
        differ.submitList(newList)
    }

    /**
     * 提交列表
     */
    fun r(list: List<Any?>?) {
        // A null list clears the adapter.
        differ.submitList(list)
    }

    /** The shown list lives in the differ; the base adapter reads and writes it through here. */
    @Suppress("UNCHECKED_CAST")
    override var items: List<Any>
        get() = g() as List<Any>
        set(value) = o(value)

    override fun addAll(collection: Collection<Any>) = a(collection)

    override fun submitList(list: List<Any>?) = r(list)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = m(context, parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) = k(holder, position, item)

    /** Context of the RecyclerView this adapter is attached to. */
    fun d(): Context = context

    /** Item at the given adapter position. */
    fun e(position: Int): Any? = getItem(position)

    /** Turns the empty view on or off. */
    fun q(enable: Boolean) {
        isEmptyViewEnable = enable
    }

    /**
     * 创建视图持有者
     */
    fun m(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A value of 0 gives task rows; any other value gives photo rows.
        return when (this@TaskAdapter.viewType) {
            0 -> TaskViewHolder(parent)
            else -> {
                val binding = MyPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyPhotoViewHolder(binding)
            }
        }
    }

    /**
     * 绑定视图持有者
     */
    fun k(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (viewType) {
            // The casts rely on the holder from m matching the same adapter-wide viewType.
            0 -> bindTaskViewHolder(holder as TaskViewHolder, item as TaskModel?)
            else -> bindMyPhotoViewHolder(holder as MyPhotoViewHolder, item as TaskModel?)
        }
    }

    /**
     * 绑定Task视图持有者
     */
    private fun bindTaskViewHolder(holder: TaskViewHolder, task: TaskModel?) {
        var avatar = task?.cover
        // Type 9 thumbnails prefer the first output URL with the image suffix, then fall back to
        // the first input URL.
        if (task?.type == 9) {
            avatar = task.outputUrlList?.firstOrNull()?.let { it + UrlConfig.imageSuffix }
            if (avatar == null) avatar = task.inputUrlList?.firstOrNull()
            // A blank or missing URL shows a fixed square result icon instead of a rounded load.
            if (avatar?.isNotBlank() == true) {
                holder.binding.thumbImage.setRound(20f.dpf)
                Glide.with(holder.binding.thumbImage)
                    .applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head))
                    .load(avatar)
                    .into(holder.binding.thumbImage)
            } else {
                // Rounding is reset because recycled holders may still carry the 20dp radius.
                holder.binding.thumbImage.setRound(0f)
                holder.binding.thumbImage.setImageResource(R.drawable.ic_custom_video_result)
            }
        } else {
            holder.binding.thumbImage.setRound(20f.dpf)
            //使用glide加载圆角图片
            Glide.with(holder.binding.thumbImage)
                .applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head))
                .load(task?.cover)
                .into(holder.binding.thumbImage)
        }

        // Throws if formatter is null, which is the case when viewType is 1.
        holder.binding.descText.text = formatter!!.format(task?.createTime)
        // Set data
        val titleText = when (task?.type) {
            1 -> d().getString(R.string.picture_face_swap)
            2 -> d().getString(R.string.video_face_swap)
            3 -> task?.templateName ?: d().getString(R.string.template_video_face_swap)
            // These types use the template name when present, else the unknown label.
            4, 5, 10, 11, 22, 21, 6, 7, 8,
            -> task?.templateName ?: d().getString(R.string.unknown)
            9 -> d().getString(R.string.ai_video_generator)
            else -> d().getString(R.string.unknown)
        }
        holder.binding.titleText.text = titleText

        holder.binding.tagText.apply {
            // -1 means failed and 2 means succeeded; every other status, null included, shows as
            // in production.
            when (task?.status) {
                -1 -> {
                    text = d().getString(R.string.status_fail)
                    setBackgroundResource(R.drawable.ic_tag_fail)
                }
                2 -> {
                    text = d().getString(R.string.status_success)
                    setBackgroundResource(R.drawable.ic_tag_success)
                }
                else -> {
                    text = d().getString(R.string.status_in_production)
                    setBackgroundResource(R.drawable.ic_tag_in_production)
                }
            }
        }

        val deleteButton = holder.binding.deleteButton
        // Delete is only offered for finished tasks, either succeeded or failed.
        deleteButton.visibility = if (task?.status == 2 || task?.status == -1) View.VISIBLE else View.GONE
    }

    /**
     * 绑定我的照片视图持有者
     */
    private fun bindMyPhotoViewHolder(holder: MyPhotoViewHolder, task: TaskModel?) {
        Glide.with(holder.binding.ivIcon)
            .applyDefaultRequestOptions(options ?: com.bumptech.glide.request.RequestOptions()).load(task?.cover)
            .into(holder.binding.ivIcon)
        holder.binding.tvTitle.text = task?.templateName ?: d().getString(R.string.unknown)

        val isComplete = task?.status == 2 || task?.status == -1
        holder.binding.btnDel.visibility = if (isComplete) View.VISIBLE else View.GONE
        // Download is offered only on success, while delete is also offered on failure.
        holder.binding.ivDownload.visibility = if (task?.status == 2) View.VISIBLE else View.GONE

    }

}
