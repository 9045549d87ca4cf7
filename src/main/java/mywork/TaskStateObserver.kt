/*
 * A one-argument function whose meaning depends on mode. With 0, it receives a Long count and
 * updates the work-count banner, its text and the adapter's empty view. Otherwise, it receives a
 * changed TaskModel and swaps it into the adapter's list. Both paths read the fragment's binding
 * and adapter, so it must run while they exist.
 */
package mywork

import android.view.View
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import app.ui.binding.MineWorkListBinding
import kotlin.jvm.internal.Lambda

/**
 * 任务状态观察者
 *
 */
class TaskStateObserver(val fragment: TaskFragment, val mode: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * 调用函数
     */
    override fun invoke(listCount: Any?): Any {
        when (mode) {
            0 -> {
                val binding = fragment.binding() as MineWorkListBinding
                // A non-Long value throws here; the cast also smart-casts listCount for the
                // comparisons below.
                listCount as Long
                binding.workCountLayout.visibility = if (listCount > 0) View.VISIBLE else View.GONE
                fragment.adapter().q(listCount == 0L)
                // Counts above 1 use the plural string.
                if (listCount > 1L) {
                    binding.workingText.text = fragment.getString(R.string.s_work_is_in_production_more, listCount.toString())
                } else {
                    binding.workingText.text = fragment.getString(R.string.s_work_is_in_production, listCount.toString())
                }
            }
            else -> {
                val task = listCount as TaskModel
                val oldList: List<Any?> = fragment.adapter().g()
                // Matches rows with the same id but a different status, so an update with an
                // unchanged status changes nothing.
                val item = oldList.filter {
                    (it as TaskModel).id == task.id && it.status != task.status
                }
                // 仅当恰好有一项匹配时才更新
                val taskItem = if (item.count() == 1) item[0] as TaskModel else null
                if (taskItem != null) {
                    // Example: list [id 5 status 1, id 7 status 2] and an update with id 5 status
                    // 2 give index 0. A copy with that slot replaced is submitted through r so the
                    // differ redraws the row.
                    val index = oldList.indexOf(taskItem)
                    val newList = fragment.adapter().g().toMutableList()
                    newList[index] = task
                    fragment.adapter().r(newList)
                }
            }
        }
        // Returned as Unit to satisfy the Any return type.
        return Unit
    }

}
