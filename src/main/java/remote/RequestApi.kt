/*
 * Declares the remote request methods, each returning an untyped flow, and implements the task
 * data source on top of them with default methods. These methods pass their arguments through by
 * position, and every isLocal or isPro flag ends up as the request's work flag. The task-producing
 * overrides cast unchecked to Flow<Result<TaskModel>>, so the element type is never verified here;
 * a mismatched emission fails only where a collector reads it. The other overrides return the raw
 * RequestFlow.
 */
package remote

import app.flow.TaskDataSource
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.model.TemplateModel
import kotlinx.coroutines.flow.Flow

/**
 * Flow of one server request as network.request.ApiRequestBuilder builds it: it emits the request's
 * Result (a failure when offline or on a server error).
 */
typealias RequestFlow = Flow<Any?>

/**
 * The server requests of the remote data source (network.request.ApiRequestBuilder), named after
 * the endpoints. It is also a [TaskDataSource]: each data-source call runs the request with the same
 * arguments in the same order. The create requests parse the server's data as a TaskModel
 * (app.net.RequestFlow), so those flows are typed as such.
 */
@Suppress("UNCHECKED_CAST")
interface RequestApi : TaskDataSource {
    fun showPrompt(tmplId: Int, prompt: String, imageUrl: String?, secondImageUrl: String?, work: Boolean, cardId: Int): RequestFlow

    fun dubText(text: String, funcType: Int, tmplId: Int, dubType: Int, work: Boolean, cardId: Int): RequestFlow

    fun fetchTemplateInfo(templateId: String, cardId: String, work: Boolean): RequestFlow

    fun fetchTaskList(tabType: Int, offset: Int, limit: Int, work: Boolean): RequestFlow

    fun deleteTask(taskId: String, work: Boolean): RequestFlow

    fun fetchCardList(cardCat: Int, work: Boolean): RequestFlow

    fun fetchCoinsDetails(cardCat: Int, changes: Int, work: Boolean): RequestFlow

    fun fetchUsConfig(work: Boolean): RequestFlow

    fun fetchTemplateList(work: Boolean): RequestFlow

    fun generateClothes(humanUrl: String, tmplId: Int, clothesUrl: String, cardId: Int, genType: Int, workState: Boolean): RequestFlow

    fun fetchPromptList(work: Boolean): RequestFlow

    fun uploadUrls(work: Boolean, tmplId: Int, cardId: Int, urlList: List<String>): RequestFlow

    fun fetchImageCard(tmplId: Int, funcType: Int, imageUrl: String, cardId: Int, work: Boolean): RequestFlow

    fun drawImage(imageUrl: String, drawImageUrl: String, tmplId: Int, cardId: Int, work: Boolean): RequestFlow

    fun fetchFaceCard(faceImgUrl: String, tmplId: Int, cardId: Int, work: Boolean): RequestFlow

    fun fetchFaceImage(faceImgUrl: String, startImageUrl: String?, endImageUrl: String?, tmplId: Int?, cardId: String?,
                       model: TemplateModel, work: Boolean): RequestFlow

    fun fetchCoinsConfig(work: Boolean): RequestFlow

    fun fetchPromptTemplate(tmplId: Int, cardCat: Int, work: Boolean): RequestFlow

    // page is passed as fetchCardList's cardCat, so this data-source call performs the card-list
    // request.
    override fun loadTaskList(page: Int, isLocal: Boolean) = fetchCardList(page, isLocal)

    // The arguments map in order: taskType to tmplId, importWay to funcType, and intValue to
    // cardId.
    override fun submitImageTask(taskType: Int, importWay: Int, imageUrl: String, intValue: Int, isLocal: Boolean) =
        fetchImageCard(taskType, importWay, imageUrl, intValue, isLocal) as Flow<Result<TaskModel>>

    // text stays text. pixelNum, maxNum and dpiNum become funcType, tmplId and dubType, and
    // typeVale becomes cardId, after work.
    override fun submitTextTask(text: String, pixelNum: Int, maxNum: Int, dpiNum: Int, isLocal: Boolean, typeVale: Int) =
        dubText(text, pixelNum, maxNum, dpiNum, isLocal, typeVale) as Flow<Result<TaskModel>>

    // categoryId becomes cardCat, and page becomes the changes value of the coins-details request.
    override fun loadCategoryTemplates(categoryId: Int, page: Int, isLocal: Boolean) = fetchCoinsDetails(categoryId, page, isLocal)

    // checkPrefix and actionType become tmplId and cardId, and the mutable list is handed over as
    // urlList.
    override fun uploadBatch(isLocal: Boolean, checkPrefix: Int, actionType: Int, urlList: MutableList<String>) =
        uploadUrls(isLocal, checkPrefix, actionType, urlList) as Flow<Result<TaskModel>>

    // styleId is sent as the cardCat of the prompt-template request.
    override fun loadTemplateDetail(templateId: Int, styleId: Int, isLocal: Boolean) = fetchPromptTemplate(templateId, styleId, isLocal)

    /** TemplateModel is required by the request, so a null templateModel throws NullPointerException. */
    override fun submitFaceTemplateTask(faceImgUrl: String, colorStr: String?, styleType: String?, styleId: Int?, maskStr: String?,
                                        templateModel: TemplateModel?, isLocal: Boolean) =
        fetchFaceImage(faceImgUrl, colorStr, styleType, styleId, maskStr, templateModel!!, isLocal) as Flow<Result<TaskModel>>

    // styleId becomes tmplId, text2 and hdNum fill the two optional image urls, and intValue
    // becomes cardId.
    override fun submitPromptTask(styleId: Int, prompt: String, text2: String?, hdNum: String?, isLocal: Boolean, intValue: Int) =
        showPrompt(styleId, prompt, text2, hdNum, isLocal, intValue) as Flow<Result<TaskModel>>

    // Issues the prompt-list request.
    override fun loadUserInfo(isLocal: Boolean) = fetchPromptList(isLocal)

    // Issues the coins-config request.
    override fun loadVipInfo(isLocal: Boolean) = fetchCoinsConfig(isLocal)

    // scale and quality become tmplId and cardId.
    override fun submitDrawTask(imageUrl: String, drawImageUrl: String, scale: Int, quality: Int, isLocal: Boolean) =
        drawImage(imageUrl, drawImageUrl, scale, quality, isLocal) as Flow<Result<TaskModel>>

    // maxSize and localCount become offset and limit, in that order.
    override fun loadTaskHistory(tabType: Int, maxSize: Int, localCount: Int, isLocal: Boolean) = fetchTaskList(tabType, maxSize, localCount, isLocal)

    override fun loadTemplateCard(templateId: String, cardId: String, isLocal: Boolean) = fetchTemplateInfo(templateId, cardId, isLocal)

    // trackingId becomes tmplId, screenHeight becomes cardId, and changNum becomes genType.
    override fun submitClothesSwap(humanUrl: String, trackingId: Int, clothesUrl: String, screenHeight: Int, changNum: Int, isLocal: Boolean) =
        generateClothes(humanUrl, trackingId, clothesUrl, screenHeight, changNum, isLocal) as Flow<Result<TaskModel>>

    // Sends the delete-task request for taskId.
    override fun queryTaskResult(taskId: String, isLocal: Boolean) = deleteTask(taskId, isLocal)

    // Issues the fetchUsConfig request.
    override fun loadConfig(isLocal: Boolean) = fetchUsConfig(isLocal)

    // trackingId becomes tmplId, and colorIndex becomes cardId.
    override fun submitFaceEnhance(faceImgUrl: String, trackingId: Int, colorIndex: Int, isLocal: Boolean) =
        fetchFaceCard(faceImgUrl, trackingId, colorIndex, isLocal) as Flow<Result<TaskModel>>

    // isPro is passed as the work flag of the template-list request.
    override fun loadBanner(isPro: Boolean) = fetchTemplateList(isPro)
}
