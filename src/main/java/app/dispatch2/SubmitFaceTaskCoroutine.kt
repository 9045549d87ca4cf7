package app.dispatch2

/* no app file calls this function, and its callback (ShowPromptBlock) is not in this tree; nor are the
   HistoryApi and TaskFlowCollector it calls: the tree's classes of those names are others (the cut-video
   frame folder; the voice clone follower, taking a task and a view model); unreachable here

import analytics.SubscriptionManager
import com.fc.app.data.model.TemplateModel

/**
 * 提交人脸增强任务：成功时交给回调处理任务，失败时交给回调处理错误。
 */
suspend fun submitFaceTaskCoroutine(
    prompt: String,
    funcType: Int,
    template: TemplateModel,
    callback: ShowPromptBlock,
) {
    // The task is submitted without joining the download queue. On success it is posted to
    // taskLiveData before handleTask runs.
    val repo = HistoryApi.taskRepository()
    val flow = repo.submitFaceEnhance(prompt, funcType, template.classifyId, addToDownloadQueue = false)
    flow.resultSafe()
        .fold(
            onSuccess = { task ->
                SubscriptionManager.startUserInfoPolling()
                callback.taskLiveData.postValue(task)
                callback.handleTask(task)
            },
            onFailure = { throwable ->
                callback.handleError(throwable)
            },
        )
}
*/
