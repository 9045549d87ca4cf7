/*
 * Checks the Mine tab's My works pager in Robolectric against one stub server shared by the class.
 * Each test first creates works through TaskRepository and lets each one finish on the server,
 * then opens MainActivity on its profile fragment and taps the pager's tabs. finished takes a
 * create flow's first Result and re-polls TaskStatusFlow until the task's status equals 2, so
 * every work exists before any list asks for it. openMyWorks hands back a step, not a fragment,
 * because a tab's TaskFragment is only looked for after its tab is clicked and the looper is
 * advanced. ids turns the adapter's items into TaskModel ids, which is what every assertion
 * compares.
 */
package com.fc.app

import android.os.Looper
import android.view.View
import app.flow.TaskRepository
import app.net.ReportWatchAdFlow
import app.net.TaskStatusFlow
import app.preview.PreviewFragment
import app.ui.binding.MineFragmentBinding
import com.fc.app.data.entity.TaskModel
import com.fc.app.module.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mywork.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The Mine tab's My works: its Video, Photo and Audio tabs, each listing its own works page by page from the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyWorksFlowTest {
    companion object {
        /**
         * A ClassRule, so one ServerRule wraps the whole class rather than each test.
         */
        @get:ClassRule
        @JvmStatic
        val server = ServerRule()
    }

    /**
     * A getter, so the base URL is read from the running server on each use.
     */
    private val face get() = server.server.baseUrl() + "/media/face1.png"
    private val repository get() = TaskRepository.instance

    @Before
    fun onNetwork() = newInstall()

    /** The task a create request gives, once the server has finished it (it moves on as it is polled). */
    private fun finished(create: Flow<Result<TaskModel>>): TaskModel {
        // first() takes only the create flow's first emission, and getOrThrow turns a failed
        // Result into an exception that fails the test right here.
        val task = runBlocking { create.first().getOrThrow() }
        // Each check collects a new TaskStatusFlow. A null answer never counts as finished,
        // because the safe call yields null and null is not 2.
        await(30) { runBlocking { TaskStatusFlow(task.id).first() }?.status == 2 }
        return task
    }

    /** Mine tab -> My works; the returned step taps a tab and gives its list once it is shown. */
    private fun openMyWorks(): (Int) -> TaskFragment {
        // setup() runs the activity through create, start and resume, so its fragments can be
        // switched at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.showFragment(main.profileFragment)
        val mine = main.profileFragment as PreviewFragment
        await { mine.view != null }
        // Looked up again on every call rather than once, so a fragment added after a click is
        // still found. It gives null while no TaskFragment has that position.
        val tab = { i: Int -> mine.childFragmentManager.fragments.filterIsInstance<TaskFragment>().firstOrNull { it.position == i } }
        return { i ->
            (mine.binding as MineFragmentBinding).tabLayout.getTabAt(i)!!.view.performClick()
            // The pager scrolls to the tab's page as time passes; the page asks for its list once shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The step only returns once the fragment is resumed, so the caller's list checks run
            // on the page that is shown.
            await { tab(i)?.isResumed == true }
            tab(i)!!
        }
    }

    /**
     * The cast fails with ClassCastException if the adapter ever holds anything other than
     * TaskModel.
     */
    private fun TaskFragment.ids() = adapter().items.map { (it as TaskModel).id }

    @Test
    fun myWorksListsVideoPhotoAndAudioWorksEachUnderItsOwnTab() {
        val hug = template(4)
        val tool = template(7)
        val narrator = template(22)
        // All three works are finished before the screen opens, so each tab's first load already
        // includes its own work.
        val video = finished(repository.uploadBatch(false, hug.id, hug.classifyId, mutableListOf(face)))
        val photo = finished(repository.submitImageTask(tool.id, 7, face, tool.classifyId, false))
        val audio = finished(repository.submitTextTask("hello there", 22, narrator.id, 1, false, narrator.classifyId))
        val show = openMyWorks()
        // Video, Photo and Audio: each tab's list stops spinning with its own work only.
        listOf(video, photo, audio).forEachIndexed { i, work ->
            val works = show(i)
            // The list fills asynchronously, so this waits for it to be non-empty. The equality
            // below then demands exactly one id, so a work that shows under the wrong tab also
            // fails.
            await { works.ids().isNotEmpty() }
            assertEquals(listOf(work.id), works.ids())
            // The refresh spinner must have stopped once the items are in.
            assertFalse(works.binding().refreshLayout.isRefreshing)
        }
    }

    @Test
    fun aTabWithMoreThanAPageOfWorksLoadsTheNextPageOnScrolling() {
        // A new install's day of photo works: two free uses of each photo kind, then one more paid
        // with a rewarded ad's gems: eleven, where a page holds ten.
        val swap = template(1)
        // Five kinds submitted in each of two rounds gives 10 works, and the paid one after them
        // makes 11.
        val eraser = template(6)
        val tool = template(7)
        val enhance = template(8)
        val clothes = template(10)
        val works = (1..2).flatMap {
            listOf(
                finished(repository.submitImageTask(swap.id, 1, face, swap.classifyId, false)),
                finished(repository.submitDrawTask(face, face, eraser.id, eraser.classifyId, false)),
                finished(repository.submitImageTask(tool.id, 7, face, tool.classifyId, false)),
                finished(repository.submitImageTask(enhance.id, 8, face, enhance.classifyId, false)),
                finished(repository.submitClothesSwap(face, clothes.id, face, clothes.classifyId, 1, false)),
            )
        } + run {
            // Only the first emission is awaited, and that happens before the eleventh submit, so
            // the report always comes before that task.
            runBlocking { ReportWatchAdFlow().first() }
            finished(repository.submitImageTask(tool.id, 7, face, tool.classifyId, false))
        }
        // works is in creation order, so reversing it puts the eleventh work's id first and the
        // first work's id last, the order the list is expected to show.
        val newestFirst = works.reversed().map { it.id }
        val show = openMyWorks()
        val photos = show(1)
        await { photos.ids().size >= 10 }
        // The first page holds the ten newest ids, which are works 11 down to 2.
        assertEquals(newestFirst.take(10), photos.ids())
        // Scrolled to its end on a phone-sized screen, the list asks for the next page.
        val scrollTo = { end: Boolean ->
            val list = photos.binding().recyclerView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.scrollToPosition(if (end) list.adapter!!.itemCount - 1 else 0)
            list.layout(0, 0, 1080, 1920)
        }
        // scrollTo measures and lays out the list at 1080x1920 both before and after
        // scrollToPosition, because the scroll is applied on the next layout pass.
        scrollTo(true)
        await { photos.ids().size > 10 }
        // The second page adds only the oldest work, so all 11 ids now appear newest first.
        assertEquals(newestFirst, photos.ids())
        // Scrolled back up, then back on the tab after another: the list starts again at its first
        // page, and scrolling brings the rest once more.
        scrollTo(false)
        // Leaving for the Video tab and coming back to Photo makes the Photo list load again from
        // its first page.
        show(0)
        show(1)
        // The list still holds the 11 earlier ids until the reload replaces them, so waiting for
        // any other size is what catches the reset.
        await { photos.ids().size != 11 }
        assertEquals(newestFirst.take(10), photos.ids())
        // A second scroll to the end must bring back page two, giving all 11 again.
        scrollTo(true)
        await { photos.ids().size > 10 }
        assertEquals(newestFirst, photos.ids())
    }
}
