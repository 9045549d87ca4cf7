/*
 * Declares the backend endpoints as Retrofit suspend functions, which ApiClientFactory turns into
 * a working implementation. Every function takes a header map that is added to the request. Gson
 * decodes every response body into a string map, except in postForAnyByUrl. Each call suspends
 * until the HTTP exchange finishes and returns the whole Response, so callers check isSuccessful
 * before they read body().
 */
package app.net

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface IapService {
    @POST("/iap/user/feedback") // 用户反馈
    suspend fun submitFeedback(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>,@Body body: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    /**
     * With no leading slash, this path is resolved relative to the base URL. A base URL ending in
     * /api/ gives /api/iap/voice/record/text, while the paths that start with a slash drop /api/.
     */
    @GET("iap/voice/record/text") // 获取录音文本
    suspend fun getVoiceRecordText(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @POST("/iap/voice/clone/task/create") // 克隆语音
    suspend fun createValneTroTask(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>,@Body body: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET("/iap/template/custom") // 获取自定义模板
    suspend fun getCustomTemplate(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    /**
     * The list type is fixed in this path, and the template id is sent as the tmpl_id query
     * parameter.
     */
    @GET("/iap/image/list/6") // 图片列表
    suspend fun getTemplateImageList(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Query("tmpl_id") tmplId: Int):Response<Map<String, String>>

    // 卡片与标签页
    @GET("/iap/card/list/{tab_id}") // 卡片列表
    suspend  fun getCardList(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Path("tab_id") tabId: Int):Response<Map<String, String>>

    /**
     * Path values are matched by name, not by position. For example, cardId "a" and templateId "b"
     * give /iap/card/a/b.
     */
    @GET("/iap/card/{card_id}/{template_id}") // 卡片模板
    suspend fun getCardTemplate( @HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Path("template_id") templateId: String, @Path("card_id") cardId: String):Response<Map<String, String>>

    // 任务
    @POST("/iap/task/create/{func_type}") // 创建任务api
    suspend fun createTask(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Path("func_type") funcType: Int,@Body body: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>


    /**
     * For example, tabType 2, page 1 and pageSize 20 request /iap/task/list/2?page=1&page_size=20.
     */
    @GET("/iap/task/list/{tab_type}") // 获取任务列表（TAB导航）
    suspend fun getTaskList(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Path("tab_type") tabType: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int):Response<Map<String, String>>

    @POST("/iap/task/delete") // 任务删除
    suspend fun deleteTask(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>,@Body body: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET("/iap/task/{task_id}")   // 获取任务详情
    suspend fun getTaskDetail(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Path("task_id") taskId: String):Response<Map<String, String>>

    // 提示词
    @GET("/iap/prompt/template/list") // 提示词模板列表
    suspend fun getPromptTemplateList(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Query("page") page: Int, @Query("page_size") pageSize: Int):Response<Map<String, String>>

    @GET("/iap/prompt/list") // 提示词列表
    suspend fun getPromptList(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET("/iap/image/list/{type}") // 图片列表
    suspend fun getImageList(@HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Path("type") type: Int):Response<Map<String, String>>

    @GET
    suspend fun getListByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun fetchListByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun getByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun fetchByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun loadByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun queryByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun requestByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun readByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    @GET
    suspend fun getDataByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    /**
     * Adds page and pageSize query parameters to the given URL.
     */
    @GET
    suspend fun getPageByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Query("page") page: Int, @Query("pageSize") pageSize: Int):Response<Map<String, String>>

    /**
     * Sends a multipart/form-data POST that carries the one part given.
     */
    @POST
    @Multipart
    suspend fun uploadPart(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>,@Part part: MultipartBody.Part):Response<Map<String, String>>

    @POST
    suspend fun postByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>,@Body body: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>

    /**
     * With Response<Any>, Gson maps the JSON to generic maps, lists, strings, doubles and
     * booleans.
     */
    @POST
    suspend fun postForAnyByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Body body: Map<@JvmSuppressWildcards String, String>):Response<Any>

    @POST
    suspend fun postOptionalBodyByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>, @Body body: Map<@JvmSuppressWildcards String, String>?):Response<Map<String, String>>

    @POST
    suspend fun submitByUrl(@Url url: String, @HeaderMap headers: Map<@JvmSuppressWildcards String, String>,@Body body: Map<@JvmSuppressWildcards String, String>):Response<Map<String, String>>
}
