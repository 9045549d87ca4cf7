package app.dispatch2

import app.coins.CoinsViewModel
import app.audio.AudioItemViewModel as ItemsViewModel
/* view models not in this tree: replaced by the real targets imported below, or used only by unreachable kinds
import app.list.ListViewModel
*/
/*
import app.page.PageViewModel
*/
import app.module.ui.FeedbackViewModel as StatusViewModel
/*
import app.task.TaskDetailViewModel
import app.taskinfo.TaskInfoViewModel
import app.util.TaskEvents
*/
import app.template2.TemplateViewModel
import com.fc.app.data.model.CardModel
import mywork.TaskCountViewModel

import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.CoinsDetail
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.PageModel
import com.fc.app.data.model.UploadModel
import com.fc.app.data.model.TemplateModel

import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several targets; [caseIndex] selects how an emitted value is handled.
 */
@Suppress("UNCHECKED_CAST")
class ResultCollector(val target: Any?, val caseIndex: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null task is ignored and leaves the current value in place.
                val model = value as TaskModel?
                Objects.toString(model)
                if (model != null) {
                    (target as UploadViewModel).resultLiveData.value = model
                }
            }
            1 -> {
                val result = value as Result<List<FaceModel>?>
                val viewModel = target as FaceViewModel
                // A failure and a successful null list both publish an empty list, so observers
                // always get a non-null value.
                if (result.exceptionOrNull() == null) {
                    val list = result.getOrNull()
                    viewModel.resultLiveData.value = list ?: emptyList()
                } else {
                    viewModel.resultLiveData.value = emptyList()
                }
            }
            /* kinds 2 and 3: no app file constructs kind 2 (its task view model, a BaseTaskViewModel with
               task, onTaskLoaded and onTaskError, and TaskEvents are not in this tree; app.tasks2's
               TaskViewModel is the template card view model, whose loadTask posts the task itself); 3 copies
               lifecycle internals; unreachable here
            2 -> {
                val result = value as Result<TaskModel>
                // Same success handling as the else branch, but for a TaskViewModel target:
                // success counts an event before publishing and notifying.
                val viewModel: BaseTaskViewModel = target as TaskViewModel
                result.fold(
                    onSuccess = { model ->
                        Objects.toString(model)
                        TaskEvents.onTaskSuccess()
                        viewModel.task.value = model
                        viewModel.onTaskLoaded(model)
                    },
                    onFailure = { exception ->
                        viewModel.onTaskError(exception)
                    }
                )
            }
            3 -> {
                val scope = target as androidx.lifecycle.q0<Any?>
                // Runs the wrapped block for this value in the target's context and suspends emit
                // until it finishes.
                withContext(
                    scope.b,
                    androidx.lifecycle.p0_2(scope, value, null) as suspend CoroutineScope.() -> Any?
                )
            }
            */
            4 -> {
                val result = value as Result<PageModel<*>>
                result.fold(
                    onSuccess = { model ->
                        Objects.toString(model)
                        (target as TaskCountViewModel).countsLiveData.value = model
                    },
                    onFailure = { exception ->
                        exception.toString()
                    }
                )
            }
            5 -> {
                val result = value as Result<*>
                val viewModel = target as StatusViewModel
                // Status becomes 0 on success and -1 on failure, whatever the value (the feedback map) is.
                // Posted, since the feedback screen submits on an IO thread.
                result.fold(
                    onSuccess = {
                        viewModel.status.postValue(0)
                    },
                    onFailure = {
                        viewModel.status.postValue(-1)
                    }
                )
            }
            6 -> {
                // Only non-null urls are appended to the target list, in emission order.
                val uploadModel = value as UploadModel?
                Objects.toString(uploadModel)
                if (uploadModel != null) {
                    val url = uploadModel.url
                    if (url != null) {
                        (target as MutableList<String>).add(url)
                    }
                }
            }
            7 -> {
                val result = value as Result<List<*>>
                val viewModel = target as TemplateViewModel
                result.fold(
                    onSuccess = { list ->
                        viewModel.selectedCards.postValue(list as List<CardModel>)
                    },
                    onFailure = { exception ->
                        exception.toString()
                        viewModel.pageState.postValue(exception.message)
                    }
                )
            }
            /* kind 8: inlined DataStore internals; unreachable here
            8 -> {
                // Only the b state is passed on to the downstream collector; the two error states
                // rethrow their payload and the l0_2 state is treated as an internal error.
                when (val state = value as l1.k0_2<*>) {
                    is l1.l_2<*> -> throw state.a
                    is l1.k<*> -> throw state.a
                    is l1.b<*> -> (target as FlowCollector<Any?>).emit(state.a)
                    is l1.l0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            */
            9 -> {
                val result = value as Result<List<*>>
                val viewModel = target as ItemsViewModel
                result.fold(
                    onSuccess = { list ->
                        viewModel.items.value = list as List<TemplateModel>
                    },
                    onFailure = { exception ->
                        exception.toString()
                        viewModel.error.value = exception.message
                    }
                )
            }
            /* kind 10: no app file constructs it (TaskInfoViewModel is not in this tree); unreachable here
            10 -> {
                // Unlike case 0, a null task is written through and clears the value.
                val task = value as TaskModel?
                (target as TaskInfoViewModel).task.value = task
            }
            */
            11 -> {
                val result = value as Result<CoinsDetail>
                val viewModel = target as CoinsViewModel
                result.fold(
                    onSuccess = { detail ->
                        viewModel.coinsDetail.value = detail
                    },
                    onFailure = { exception ->
                        viewModel.error.value = exception.message
                    }
                )
            }
            /* other kinds: no app file constructs them (TaskDetailViewModel is not in this tree); unreachable
               here
            else -> {
                // Any index other than 0 to 11 is handled as a TaskDetailViewModel task result.
                val result = value as Result<TaskModel>
                val viewModel: BaseTaskViewModel = target as TaskDetailViewModel
                result.fold(
                    onSuccess = { model ->
                        Objects.toString(model)
                        TaskEvents.onTaskSuccess()
                        viewModel.task.value = model
                        viewModel.onTaskLoaded(model)
                    },
                    onFailure = { exception ->
                        viewModel.onTaskError(exception)
                    }
                )
            }
            */
        }
    }
}
