/*
 * Routes each flow value to one of ten handlers picked by the fixed mode. primary and secondary
 * hold whatever that handler needs: callbacks, view models, refs, scopes or downstream collectors.
 * Both are typed Any? and cast only inside emit, so arguments that don't match the mode fail with
 * a ClassCastException on the first value, not at construction. readFile uses mode 0 with its sink
 * and picture type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import analytics.AppContext
import analytics.PrefsStore
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
/* the dispatcher owner and emit block are EventCollector and a lambda here
import app.launch.DispatchedEmit
import app.launch.DispatcherOwner
*/
import app.events2.EventCollector
import app.template2.TemplateViewModel2
import com.fc.app.data.model.CardModel
import app.tasks.TaskListUpdate
import app.tasks.taskQueue
import app.template2.TemplateViewModel
import com.fc.app.App
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.data.model.UploadModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Flow collector whose handling of each value is selected by [mode]. */
internal class SyncEmitter(
    private val primary: Any?,
    private val secondary: Any?,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val model = value as UploadModel?
                (primary as (UploadModel?) -> Unit).invoke(model)
                // The sink sees every value, null included. Only a non-null model starts
                // UploadJob, and emit suspends on the IO dispatcher until it finishes, so the next
                // upload state waits.
                if (model != null) {
                    // UploadJob is the decompiled suspend block that stores the uploaded face.
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO, UploadJob(model, secondary as Int?, null) as suspend CoroutineScope.() -> Any?)
                }
            }
            1 -> {
                val rawValue = value as Result<*>
                val source = secondary as String
                // A failed result never reaches the cache or the list; only its message goes to
                // pageState, which the home screens show as a toast.
                val error = rawValue.exceptionOrNull()
                primary as TemplateViewModel
                if (error == null) {
                    val value2 = rawValue.getOrNull() as List<*>
                    try {
                        // Caches the list as JSON under the source key. Any failure here is
                        // swallowed, so setCards still runs.
                        PrefsStore.putString(source, AppContext.gson.toJson(value2))
                    } catch (ignored: Throwable) {
                    }
                    primary.setCards(value2 as List<CardModel>)
                } else {
                    error.toString()
                    val message = error.message
                    primary.pageState.postValue(message)
                }
            }
            2 -> {
                val rawValue = value as Result<*>
                val error = rawValue.exceptionOrNull()
                primary as TemplateViewModel2
                if (error == null) {
                    val template = rawValue.getOrNull() as TemplateModel
                    // On success the template is cached under the key in secondary before it is
                    // posted. A failure posts null instead.
                    primary.cache.put(secondary as String, template)
                    primary.templateUpdates.postValue(template)
                } else {
                    error.toString()
                    primary.templateUpdates.postValue(null)
                }
            }
            3 -> {
                value as ConstraintsState
                (primary as OnConstraintsStateChangedListener).onConstraintsStateChanged(secondary as WorkSpec, value)
            }
            4 -> {
                val dispatcher = (primary as EventCollector).runOn
                (secondary as CoroutineScope).launch(dispatcher) { (primary as EventCollector).onEvent.invoke(value) }
            }
            5 -> {
                // The exception is written to the ref before it is rethrown, so whoever holds the
                // ref can tell that the failure came from the downstream collector.
                try {
                    (primary as FlowCollector<Any?>).emit(value)
                } catch (cause: Throwable) {
                    (secondary as Ref.ObjectRef<Throwable?>).element = cause
                    throw cause
                }
            }
            6 -> {
                val stopMarker = (primary as suspend (Any?) -> Boolean).invoke(value)
                // A true from the predicate keeps the value in the ref and ends collection by
                // throwing AbortFlowException owned by this collector.
                if (stopMarker) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            7 -> {
                // The side action runs before forwarding, so if it throws, the value is never
                // emitted downstream.
                val downstream = primary as FlowCollector<Any?>
                (secondary as suspend (Any?) -> Unit).invoke(value)
                downstream.emit(value)
            }
            8 -> {
                emitStartIfNeeded((value as Number).toInt())
            }
            else -> {
                addNewTasks(value as List<TaskModel>)
            }
        }
    }

    suspend fun addNewTasks(list: List<TaskModel>) {
        list.size.toString()

        val app = primary as App
        // 过滤重复任务（正在执行 或 已在队列中）
        val newTasks = list.filter { task ->
            task.id !in app.runningTaskIds && app.taskQueue.none { it.id == task.id }
        }
        withContext(Dispatchers.Main, TaskListUpdate(app, list))
        val wasEmpty = app.taskQueue.isEmpty()
        app.taskQueue.addAll(newTasks)
        // taskQueue is launched only when the queue was empty before adding, even if no new task
        // was added. If the queue already held tasks, no second launch happens.
        if (wasEmpty) (secondary as CoroutineScope).launch { taskQueue(app) }
    }

    private suspend fun emitStartIfNeeded(totalPages: Int) {
        // Sends START at most once per flag. With 0 pages nothing happens; with 3 the flag is set
        // and START is emitted; a later 5 is ignored.
        if (totalPages <= 0) return
        val flag = primary as Ref.BooleanRef
        if (flag.element) return
        flag.element = true
        (secondary as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }

}
