/*
 * Declares the calls a task source must offer: the loaders return Flow<Any?>, and every
 * task-creating call returns Flow<Result<TaskModel>>. All calls except loadBanner take an isLocal
 * flag that each implementation interprets.
 */
package app.flow

import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.flow.Flow

/**
 * Source of tasks, templates and config that [TaskRepository] forwards to; the remote source is
 * network.request.ApiRequestBuilder (through remote.RequestApi). Task-creating calls emit the
 * created task as a Result; the others emit the request's Result, untyped.
 */
interface TaskDataSource {
    fun loadTaskList(page: Int, isLocal: Boolean): Flow<Any?>

    fun submitImageTask(taskType: Int, importWay: Int, imageUrl: String, intValue: Int, isLocal: Boolean): Flow<Result<TaskModel>>

    fun submitTextTask(text: String, pixelNum: Int, maxNum: Int, dpiNum: Int, isLocal: Boolean, typeVale: Int): Flow<Result<TaskModel>>

    fun loadCategoryTemplates(categoryId: Int, page: Int, isLocal: Boolean): Flow<Any?>

    /**
     * urlList is passed as a MutableList, so an implementation may change the caller's list.
     */
    fun uploadBatch(isLocal: Boolean, checkPrefix: Int, actionType: Int, urlList: MutableList<String>): Flow<Result<TaskModel>>

    fun loadTemplateDetail(templateId: Int, styleId: Int, isLocal: Boolean): Flow<Any?>

    /**
     * The only task call with a nullable TemplateModel; apart from faceImgUrl, every string and
     * the styleId may be null.
     */
    fun submitFaceTemplateTask(faceImgUrl: String, colorStr: String?, styleType: String?, styleId: Int?, maskStr: String?,
                               templateModel: TemplateModel?, isLocal: Boolean): Flow<Result<TaskModel>>

    /**
     * prompt is required, while text2 and hdNum may be null.
     */
    fun submitPromptTask(styleId: Int, prompt: String, text2: String?, hdNum: String?, isLocal: Boolean, intValue: Int): Flow<Result<TaskModel>>

    fun loadUserInfo(isLocal: Boolean): Flow<Any?>

    fun loadVipInfo(isLocal: Boolean): Flow<Any?>

    fun submitDrawTask(imageUrl: String, drawImageUrl: String, scale: Int, quality: Int, isLocal: Boolean): Flow<Result<TaskModel>>

    fun loadTaskHistory(tabType: Int, maxSize: Int, localCount: Int, isLocal: Boolean): Flow<Any?>

    fun loadTemplateCard(templateId: String, cardId: String, isLocal: Boolean): Flow<Any?>

    /**
     * Both urls are required, alongside the three int arguments and isLocal.
     */
    fun submitClothesSwap(humanUrl: String, trackingId: Int, clothesUrl: String, screenHeight: Int, changNum: Int, isLocal: Boolean): Flow<Result<TaskModel>>

    fun queryTaskResult(taskId: String, isLocal: Boolean): Flow<Any?>

    fun loadConfig(isLocal: Boolean): Flow<Any?>

    fun submitFaceEnhance(faceImgUrl: String, trackingId: Int, colorIndex: Int, isLocal: Boolean): Flow<Result<TaskModel>>

    /**
     * The only call without isLocal; it takes isPro instead.
     */
    fun loadBanner(isPro: Boolean): Flow<Any?>
}
