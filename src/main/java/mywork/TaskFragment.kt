/*
 * Shows one tab of tasks in a pull-to-refresh RecyclerView, as a list or, on tab 1, as a grid.
 * onCreate copies the tab from the arguments into the view model, and onViewCreated then observes
 * it in three ways: count updates go to a progress observer, the tab's own count LiveData goes to
 * one task observer, and TaskModel events go to a second. The task adapter and a load-more footer
 * are joined into one concatenated adapter. onResume sets type back to 1 and asks the view model
 * to refresh the counts.
 */
package mywork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import callback.SharedCallback
import progress.TaskProgressObserver
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import app.ui.binding.EmptyMeListBinding
import app.ui.binding.MineWorkListBinding
import eventbus.observeEvent
import app.imagechooser.MakingFragmentController
import kotlinx.coroutines.Dispatchers
import mywork.TaskLoadMoreAdapter as LoadMoreAdapter
import app.signin.ReviewLauncher
import app.task.DatabaseSession
import mywork.TaskStateObserver as TaskDataObserver

class TaskFragment : MakingFragmentController<MineWorkListBinding>() {

    /**
     * Also backs page by delegation, so writing either one changes both.
     */
    var type: Int = 1

    // Tab index taken from the "position" argument; 1 shows the list as a grid
    var position: Int = 0
    val taskCountViewModel: TaskCountViewModel by viewModels()

    fun getContentAdapter() : TaskAdapter {
        return adapter
    }

    private val adapter by lazy {
        TaskAdapter()
    }

    /** Page of the task list loaded last ([type], which onResume resets); a refresh starts again at 1. */
    var page: Int by this::type

    fun adapter(): TaskAdapter = adapter

    fun binding(): MineWorkListBinding = binding as MineWorkListBinding

    fun viewModel(): TaskCountViewModel = taskCountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives 0, which picks the linear layout and the general task
        // count.
        position = arguments?.getInt("position") ?: 0
        taskCountViewModel.tabType = position
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MineWorkListBinding =
        MineWorkListBinding.inflate(inflater, parent, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReviewLauncher.requestReview()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TaskListListeners(this))
        // Tab 1 gets two columns, with span sizes from TaskSpanSizeLookup. Every other tab gets a
        // single-column list.
        binding().recyclerView.layoutManager = if (position != 1) LinearLayoutManager(requireContext()) else GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = TaskSpanSizeLookup(this@TaskFragment, this)
        }
        adapter.emptyView = EmptyMeListBinding.inflate(layoutInflater).root
        adapter.isEmptyViewEnable = true
        val loadMoreAdapter = LoadMoreAdapter(true)
        loadMoreAdapter.setOnLoadMoreListener(SharedCallback(this, 14))
        // Joins the task list and the load-more footer into one adapter
        val helper = DatabaseSession(adapter, loadMoreAdapter)
        // The cast expects this DatabaseSession constructor to leave a ConcatAdapter in delegate.
        // Any other type throws ClassCastException.
        binding().recyclerView.adapter = helper.delegate as ConcatAdapter
        adapter.setOnItemClickListener(TaskListListeners(this))
        adapter.addOnItemChildClickListener(R.id.btnDel, TaskDialogClickListener(this, helper))
        adapter.addOnItemChildClickListener(R.id.iv_download, TaskItemClickListener(this, 0))
        binding().refreshLayout.setOnRefreshListener(TaskListListeners(this))
        // Starts in the refreshing state so the first load shows the spinner.
        binding().refreshLayout.isRefreshing = true
        val countObserver = TaskProgressObserver(this, helper, 1)
        // These observers are bound to the view's lifecycle, not the fragment's, so they stop when
        // the view is destroyed.
        taskCountViewModel.countsLiveData.observe(viewLifecycleOwner) { value ->
            countObserver.invoke(value)
        }
        val taskObserver = TaskDataObserver(this, 0)
        // Tab 1 watches the special count, tab 2 the promo count, and any other tab the general
        // count.
        when(position) {
            1 -> taskCountViewModel.specialTaskCount
            2 -> taskCountViewModel.promoTaskCount
            else -> taskCountViewModel.generalTaskCount
        }.observe(viewLifecycleOwner) {
            taskObserver.invoke(it)
        }

        // Receives TaskModel events while the fragment is at least started
        val eventObserver = TaskDataObserver(this, 1)
        observeEvent<TaskModel>(dispatcher = Dispatchers.Main.immediate, minState = Lifecycle.State.STARTED) {
            eventObserver.invoke(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // Resetting type also resets page, so each return to the screen starts again from page 1.
        type = 1
        taskCountViewModel.refreshCounts(1)
    }
}
