/*
 * A function object that takes a single value and dispatches on kind. Kind 1 puts a loaded page
 * into the task list and updates its footer, and every other kind ends the voice-clone wait. The
 * casts of owner, state and value follow the kind, so a mismatched combination throws
 * ClassCastException.
 */
package progress

import androidx.recyclerview.widget.ConcatAdapter
import app.runner.DispatchRunnable
import app.task.DatabaseSession
import app.tasks.AppHolder
import android.widget.Toast
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.PageModel
import com.fc.app.module.audio.clone.ing.VoiceCloningActivity
import kotlinx.coroutines.Job
import mywork.TaskFragment

/**
 * Observer of a screen's progress, picked by [kind]:
 * - 1: the My Works list ([TaskFragment]) receiving a loaded page of tasks (a PageModel); [state]
 *   is the list's DatabaseSession, whose ConcatAdapter holds the load-more footer;
 * - 3: the voice clone screen ([VoiceCloningActivity]) receiving the ended clone task, or null when
 *   it could not be created; [state] is the job counting the shown percentage.
 */
class TaskProgressObserver(private val owner: Any, private val state: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // For kind 1, value is cast to a non-null PageModel, so a null value throws here. The
            // clone branch, by contrast, accepts null.
            1 -> showPage(owner as TaskFragment, state as DatabaseSession, value as PageModel<*>)
            else -> showCloneResult(owner as VoiceCloningActivity, state as Job, value as TaskModel?)
        }
    }

    /**
     * Page 1 replaces the list and later pages are appended; the footer then offers more pages
     * until the last one has arrived. It does so once the rows are in (the adapter diffs off the
     * main thread), so the next page is asked for when the list is scrolled to its end, not while
     * the footer still shows at the top of the list that was.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showPage(fragment: TaskFragment, session: DatabaseSession, page: PageModel<*>) {
        // The refresh spinner is stopped first, so it ends even when the page is empty.
        fragment.binding().refreshLayout.isRefreshing = false
        val footer = Runnable {
            (session.delegate as ConcatAdapter).adapters.filterIsInstance<TrailingLoadStateAdapter<*>>().forEach {
                // Page 3 of 3 gives NotLoading(true), the end state, while page 2 of 3 gives
                // NotLoading(false), which offers another load. Every trailing adapter in the
                // ConcatAdapter receives the same state.
                it.loadState = LoadState.NotLoading(page.pageInfo.page >= page.pageInfo.totalPage)
            }
        }
        val rows = page.list as List<Any>
        // fragment.page, not the page number in the response, decides whether the rows replace the
        // list or are appended.
        if (fragment.page == 1) fragment.adapter().submitList(rows, footer) else fragment.adapter().addAll(rows, footer)
    }

    /** The counter stops; the ended task closes the screen (DispatchRunnable kind 1). */
    private fun showCloneResult(activity: VoiceCloningActivity, counter: Job, task: TaskModel?) {
        // The percentage job is cancelled first on both paths, so the counter never keeps running
        // past the result.
        counter.cancel()
        if (task != null) {
            DispatchRunnable(activity, task, 1).run()
        } else if (!activity.isFinishing && !activity.isDestroyed) {
            activity.finish()
            Toast.makeText(AppHolder.app, R.string.clone_fail, Toast.LENGTH_SHORT).show()
        }
    }
}
