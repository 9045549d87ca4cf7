/*
 * Gives the app one shared TaskDataSource that sends each task, template, user and config request
 * to one of two sources. The singleton instance builds a local source and a remote source once, on
 * first access. Each override picks between them by a boolean (isLocal, or isPro for banners),
 * passes its other arguments on and returns the chosen source's Flow as it is. No state is kept
 * beside the two sources, so calls may come in any order; the only ordering need is the one stated
 * in init.
 */
package app.flow

import app.dispatch3.InputConnectionHolder
import app.tasks.AppHolder
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.flow.Flow
import network.request.ApiRequestBuilder

/**
 * Implements TaskDataSource itself, so the repository can be used anywhere a single source is
 * expected while hiding the local/remote choice.
 */
class TaskRepository : TaskDataSource {
    companion object {
        /**
         * SYNCHRONIZED lazy: the first reader on any thread builds the repository under a lock,
         * and later readers get that same object, so init and its two sources run once per
         * process.
         */
        val instance: TaskRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskRepository()
        }
    }

    /**
     * Chosen whenever a call's selector flag is true; assigned in init and never reassigned.
     */
    private val localSource: TaskDataSource
    /**
     * Chosen whenever the selector flag is false.
     */
    private val remoteSource: TaskDataSource

    /**
     * AppHolder.app must already return the application when the instance is first touched,
     * because the local source is built from it here.
     */
    init {
        localSource  = LocalTaskSource(InputConnectionHolder(AppHolder.app))
        // The remote side is an ApiRequestBuilder used directly as the TaskDataSource.
        remoteSource = ApiRequestBuilder(28);
    }

    /**
     * The flag only selects the source; the selected source is then called with false in the
     * flag's position.
     */
    override fun loadTaskList(page: Int, isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadTaskList(page, false)
    }

    override fun submitImageTask(taskType: Int,
                                 importWay: Int,
                                 imageUrl: String,
                                 intValue: Int,
                                 isLocal: Boolean): Flow<Result<TaskModel>> {
        return (if (isLocal) localSource else remoteSource).submitImageTask(taskType, importWay, imageUrl, intValue, false)
    }

    override fun submitTextTask(text: String,
                                pixelNum: Int,
                                maxNum: Int,
                                dpiNum: Int,
                                isLocal: Boolean,
                                typeVale: Int): Flow<Result<TaskModel>> {
        return (if (isLocal) localSource else remoteSource).submitTextTask(text, pixelNum, maxNum, dpiNum, false, typeVale)
    }

    override fun loadCategoryTemplates(categoryId: Int, page: Int, isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadCategoryTemplates(categoryId, page, false)
    }

    /**
     * Here the flag is the first parameter rather than the last, and false takes that first slot
     * in the forwarded call; the same mutable urlList object is handed on, not a copy.
     */
    override fun uploadBatch(isLocal: Boolean,
                             checkPrefix: Int,
                             actionType: Int,
                             urlList: MutableList<String>): Flow<Result<TaskModel>> {
        return (if (isLocal) localSource else remoteSource).uploadBatch(false, checkPrefix, actionType, urlList)
    }

    override fun loadTemplateDetail(templateId: Int, styleId: Int, isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadTemplateDetail(templateId, styleId, false)
    }

    override fun submitFaceTemplateTask(faceImgUrl: String,
                                        colorStr: String?,
                                        styleType: String?,
                                        styleId: Int?,
                                        maskStr: String?,
                                        templateModel: TemplateModel?,
                                        isLocal: Boolean): Flow<Result<TaskModel>> {
        // The nullable colour, style, mask and template values are forwarded as they are, null
        // included; only the flag is replaced with false.
        return (if (isLocal) localSource else remoteSource)
            .submitFaceTemplateTask(faceImgUrl, colorStr, styleType, styleId, maskStr, templateModel, false)
    }

    override fun submitPromptTask(styleId: Int,
                                  prompt: String,
                                  text2: String?,
                                  hdNum: String?,
                                  isLocal: Boolean,
                                  intValue: Int): Flow<Result<TaskModel>> {
        return (if (isLocal) localSource else remoteSource).submitPromptTask(styleId, prompt, text2, hdNum, false, intValue)
    }

    override fun loadUserInfo(isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadUserInfo(false)
    }

    override fun loadVipInfo(isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadVipInfo(false)
    }

    override fun submitDrawTask(imageUrl: String,
                                drawImageUrl: String,
                                scale: Int,
                                quality: Int,
                                isLocal: Boolean): Flow<Result<TaskModel>> {
        return (if (isLocal) localSource else remoteSource).submitDrawTask(imageUrl, drawImageUrl, scale, quality, false)
    }

    /**
     * tabType, maxSize and localCount go through untouched; only the flag is replaced with false.
     */
    override fun loadTaskHistory(tabType: Int, maxSize: Int, localCount: Int, isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadTaskHistory(tabType, maxSize, localCount, false)
    }

    override fun loadTemplateCard(templateId: String,
                                  cardId: String,
                                  isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadTemplateCard(templateId, cardId, false)
    }

    override fun submitClothesSwap(humanUrl: String,
                                   trackingId: Int,
                                   clothesUrl: String,
                                   screenHeight: Int,
                                   changNum: Int,
                                   isLocal: Boolean): Flow<Result<TaskModel>> {
        return (if (isLocal) localSource else remoteSource).submitClothesSwap(humanUrl, trackingId, clothesUrl, screenHeight, changNum, isLocal)
    }
    // 查询任务结果
    override fun queryTaskResult(taskId: String,
                                 isLocal: Boolean): Flow<Any?> {
        // The taskId is passed on as given; no check for an empty id is made here.
        return (if (isLocal) localSource else remoteSource).queryTaskResult(taskId, false)
    }

    override fun loadConfig(isLocal: Boolean): Flow<Any?> {
        return (if (isLocal) localSource else remoteSource).loadConfig(false)
    }

    override fun submitFaceEnhance(faceImgUrl: String,
                                   trackingId: Int,
                                   colorIndex: Int,
                                   isLocal: Boolean): Flow<Result<TaskModel>> {
        return  (if (isLocal) localSource else remoteSource).submitFaceEnhance(faceImgUrl, trackingId, colorIndex, false)
    }

    /**
     * The selector here is isPro: true sends the banner request to localSource and false to
     * remoteSource, and the source is again called with false.
     */
    override fun loadBanner(isPro: Boolean): Flow<Any?> {
        return (if (isPro) localSource else remoteSource).loadBanner(false)
    }
}

/**
 * The local source: the application held by an InputConnectionHolder in its data-source role. It
 * answers every call through the remote data source (network.request.ApiRequestBuilder).
 */
private class LocalTaskSource(val holder: InputConnectionHolder) : TaskDataSource by ApiRequestBuilder(28)
