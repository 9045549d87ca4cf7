package mywork

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.facechat.deepswap.R

/**
 * 任务跨度查找器
 *
 */
class TaskSpanSizeLookup : GridLayoutManager.SpanSizeLookup {

    /**
     * Fragment 模式
     */
    private lateinit var fragment: TaskFragment
    /**
     * Set only by the quick constructor; its being initialized is how getSpanSize picks a mode.
     */
    private lateinit var quickGridLayoutManager: QuickGridLayoutManager

    /**
     * Set only by the fragment constructor, together with fragment.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * 非整行项使用的原始跨度查找器
     */
    var originalSpanSizeLookup: GridLayoutManager.SpanSizeLookup? = null

    /**
     * 构造函数
     */
    constructor(fragment: TaskFragment, layoutManager: GridLayoutManager) {
        this.fragment = fragment
        this.gridLayoutManager = layoutManager
    }

    /**
     * 构造函数
     */
    constructor(quickGridLayoutManager: QuickGridLayoutManager) {
        this.quickGridLayoutManager = quickGridLayoutManager
    }

    /**
     * 获取跨度大小
     */
    override fun getSpanSize(position: Int): Int {
        // The quick mode is checked first, and everything else falls back to the fragment mode.
        if (this::quickGridLayoutManager.isInitialized) {
            /* inlined library internals (adapter4 QuickGridLayoutManager full-span lookup); no app code
             * builds this lookup with a QuickGridLayoutManager, so this branch is unreachable here
            val adapter = this.quickGridLayoutManager.i
            if (adapter == null) {
                return 1
            } else {
                return if (adapter is ConcatAdapter) {
                    // A ConcatAdapter position is mapped to its child adapter and local position
                    // before looking up the view type.
                    val pair = adapter.getWrappedAdapterAndPosition(position)
                    when (val item = pair.first) {
                        is h6.a_2 -> {
                            // h6.a_2 children always span the full row.
                            this.quickGridLayoutManager.spanCount
                        }

                        is g6.f_2 -> {
                            val viewType = item.getItemViewType(pair.second)
                            // Types accepted by j take a full row; other types fall back to the
                            // original lookup, or 1 when none is set.
                            if (item.j(viewType)) {
                                this.quickGridLayoutManager.spanCount
                            } else {
                                // The original lookup gets the global position, not the local one.
                                originalSpanSizeLookup?.getSpanSize(position) ?: 1
                            }
                        }

                        else -> {
                            originalSpanSizeLookup?.getSpanSize(position) ?: 1
                        }
                    }
                } else {
                    when (adapter) {
                        is h6.a_2 -> quickGridLayoutManager.spanCount
                        is g6.f_2 -> {
                            val type = adapter.getItemViewType(position)
                            if (adapter.j(type)) {
                                quickGridLayoutManager.spanCount
                            } else {
                                originalSpanSizeLookup?.getSpanSize(position) ?: 1
                            }
                        }
                        else -> originalSpanSizeLookup?.getSpanSize(position) ?: 1
                    }
                }
            }
            */
            return 1
        } else {
            // Fragment 模式
            return if (this.fragment.adapter().getItemViewType(position) == R.id.BaseQuickAdapter_empty_view) {
                // Only the empty view spans the whole row, so it can be centered; task cells take
                // one span each.
                this.gridLayoutManager.spanCount
            } else {
                1
            }
        }
    }

}
