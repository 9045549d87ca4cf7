package app.dispatch2

/* no app file calls this function, and its callback (ShowPromptBlock) is not in this tree; nor are the
   HistoryApi and TaskFlowCollector it calls: the tree's classes of those names are others (the cut-video
   frame folder; the voice clone follower, taking a task and a view model); unreachable here

import com.fc.app.data.model.TemplateModel

/**
 * 提交模板制作任务，并用收集器处理返回的任务流。
 */
suspend fun submitMakingTaskCoroutine(
    prompt: String,
    face: String,
    toFaces: String,
    checkImage: Int?,
    template: TemplateModel,
    callback: ShowPromptBlock,
) {
    val repo = HistoryApi.taskRepository()
    // classifyId is passed as a string here, and the emitted tasks go to TaskFlowCollector case 2.
    val callback2 = repo.submitFaceTemplateTask(prompt, face, toFaces, checkImage, template.classifyId.toString(), template, addToDownloadQueue = false)
    callback2.collect(TaskFlowCollector(callback, 2))
}
*/
