/*
 * Shows a user's tasks in a RecyclerView in one of two layouts, chosen once by the adapter-wide
 * viewType field. A value of 0 gives task rows with a thumbnail, type title, status tag, creation
 * time and delete button. Any other value gives photo cards with a cover, template name, delete
 * and download buttons. onCreateViewHolder and onBindViewHolder only forward to m and k, and both
 * branch on that field. The one-letter methods wrap the base adapter's list, context, item lookup
 * and empty-view switch for the listener and observer classes; o, a and r cast nullable-element
 * lists to the base type unchecked.
 */
package mywork

import analytics.UrlConfig
import analytics.dpf
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseDifferAdapter
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import app.ui.binding.MyPhotoItemBinding
import diff.ItemDiffCallback
import mywork.TaskViewHolder2 as MyPhotoViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 任务适配器: adapter4's differ adapter, whose list listener keeps the empty view in step with the rows.
 */
@Suppress("UNCHECKED_CAST")
class TaskAdapter(diffCallback: ItemDiffCallback) :
    BaseDifferAdapter<Any, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<Any>) {

    /**
     * 视图类型
     */
    var viewType = 0

    /**
     * Created by the Int constructor for every viewType other than 1, which includes 0, the only
     * value whose rows read it.
     */
    var formatter: SimpleDateFormat? = null
    /**
     * Placeholder and error image for photo cards, created only for viewType 1;
     * bindMyPhotoViewHolder falls back to default options when it is null.
     */
    var options: com.bumptech.glide.request.RequestOptions? = null

    /**
     * 构造函数
     */
    constructor(viewType: Int) : this(ItemDiffCallback(6)) {
        this.viewType = viewType
        // Exactly one of options and formatter is created here, matching the bind method that will
        // read it.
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
        return items
    }

    /**
     * 设置项
     */
    fun o(value: List<Any?>) {
        submitList(value as List<Any>)
    }

    /**
     * 添加项
     */
    fun a(collection: Collection<Any?>) {
        // Appends to the current items; the unchecked cast lets callers pass collections with
        // nullable elements.
        addAll(collection as Collection<Any>)
    }

    /**
     * 提交列表
     */
    fun r(list: List<Any?>?) {
        // Same as o, but it also accepts a null list; TaskStateObserver submits its edited copy
        // through here.
        submitList(list as List<Any>?)
    }

    /**
     * m ignores the viewType that RecyclerView passes; the layout comes from the adapter's own
     * viewType field.
     */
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
        // Every row in one adapter gets the same holder class, because the branch reads the field
        // and not a per-position view type.
        return when (this@TaskAdapter.viewType) {
            0 -> TaskViewHolder(parent)
            else -> {
                // Inflated with attachToRoot false so that RecyclerView can add the view itself.
                val binding = MyPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyPhotoViewHolder(binding)
            }
        }
    }

    /**
     * 绑定视图持有者
     */
    fun k(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // The casts match m's holder choice because both read the same field; item is cast to a
        // nullable TaskModel and read through safe calls.
        when (viewType) {
            0 -> bindTaskViewHolder(holder as TaskViewHolder, item as TaskModel?)
            else -> bindMyPhotoViewHolder(holder as MyPhotoViewHolder, item as TaskModel?)
        }
    }

    /**
     * 绑定Task视图持有者
     */
    private fun bindTaskViewHolder(holder: TaskViewHolder, task: TaskModel?) {
        // Type 9 tasks replace the cover with a URL from the task's output or input lists; every
        // other type loads the cover directly.
        var avatar = task?.cover
        if (task?.type == 9) {
            // Example: outputUrlList ["a"] gives "a" followed by UrlConfig.imageSuffix. A null or
            // empty list gives null, so the next line tries the first input URL, with no suffix.
            avatar = task.outputUrlList?.firstOrNull()?.let { it + UrlConfig.imageSuffix }
            if (avatar == null) avatar = task.inputUrlList?.firstOrNull()
            if (avatar?.isNotBlank() == true) {
                // Radius 20 is converted through dpf before Glide loads into the view; the
                // placeholder and error drawable cover slow and failed loads.
                holder.binding.thumbImage.setRound(20f.dpf)
                Glide.with(holder.binding.thumbImage)
                    .applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head))
                    .load(avatar)
                    .into(holder.binding.thumbImage)
            } else {
                // A blank or missing URL clears the corner rounding and shows a fixed drawable
                // instead of a network load.
                holder.binding.thumbImage.setRound(0f)
                holder.binding.thumbImage.setImageResource(R.drawable.ic_custom_video_result)
            }
        } else {
            // Non-type-9 tasks always get rounded corners; if cover is null, Glide shows the error
            // drawable.
            holder.binding.thumbImage.setRound(20f.dpf)
            //使用glide加载圆角图片
            Glide.with(holder.binding.thumbImage)
                .applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head))
                .load(task?.cover)
                .into(holder.binding.thumbImage)
        }

        // Needs formatter, which the Int constructor creates for viewType 0.
        holder.binding.descText.text = formatter!!.format(task?.createTime)
        // Set data
        val titleText = when (task?.type) {
            1 -> d().getString(R.string.picture_face_swap)
            2 -> d().getString(R.string.video_face_swap)
            3 -> task?.templateName ?: d().getString(R.string.template_video_face_swap)
            4, 5, 10, 11, 22, 21, 6, 7, 8,
            -> task?.templateName ?: d().getString(R.string.unknown)
            9 -> d().getString(R.string.ai_video_generator)
            else -> d().getString(R.string.unknown)
        }
        holder.binding.titleText.text = titleText

        holder.binding.tagText.apply {
            // Only -1 and 2 are final states; any other status, including a null task, shows the
            // in-production tag.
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
        // Delete is offered only for finished tasks, whether they failed or succeeded.
        deleteButton.visibility = if (task?.status == 2 || task?.status == -1) View.VISIBLE else View.GONE
    }

    /**
     * 绑定我的照片视图持有者
     */
    private fun bindMyPhotoViewHolder(holder: MyPhotoViewHolder, task: TaskModel?) {
        Glide.with(holder.binding.ivIcon)
            .applyDefaultRequestOptions(options ?: com.bumptech.glide.request.RequestOptions()).load(task?.cover)
            .into(holder.binding.ivIcon)
        // Template name, with the unknown string as fallback.
        holder.binding.tvTitle.text = task?.templateName ?: d().getString(R.string.unknown)

        // Same final-state rule as the task rows: delete for -1 or 2, and download only for
        // success (2).
        val isComplete = task?.status == 2 || task?.status == -1
        holder.binding.btnDel.visibility = if (isComplete) View.VISIBLE else View.GONE
        holder.binding.ivDownload.visibility = if (task?.status == 2) View.VISIBLE else View.GONE

    }

}
