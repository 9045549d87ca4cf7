package network.request

import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log

import app.net.AppRequests
import app.net.cardListRequest
import app.net.coinsConfigFlow
import app.net.coinsDetailsFlow
import app.net.customTemplateListFlow
import app.net.deleteTaskFlow
import app.net.errorEmitFlow
import app.net.errorEmitFlow2
import app.net.errorEmitter2
import app.net.errorEmitter3
import app.net.ErrorEmitterAlt
import app.net.errorResultEmitterRetry
import app.net.errorResultHandler
import app.net.FlowErrorHandler
import app.net.promptListFlow
import app.net.promptTemplateFlow
import app.net.resultErrorHandler
import app.net.taskListFlow
import app.net.TemplateInfoFlow
import app.net.ThrowableResultEmitterB
import app.net.UsConfigFlow
import com.bumptech.glide.load.engine.Resource
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.util.ByteBufferUtil
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
/* inlined library internals (Facebook SDK); unreachable here
import com.facebook.internal.c1_2
import com.facebook.internal.t0_2
import com.facebook.o0_2
import com.facebook.p0_2
*/
import com.fc.app.data.model.TemplateModel
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
/* inlined library internals (Glide, Facebook, Firebase); unreachable here
import extras.SharedContract
*/
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import remote.RequestFlow
import kotlinx.coroutines.flow.FlowCollector
/* inlined library internals (Glide); unreachable here
import com.bumptech.glide.load.resource.gif.GifFrameLoader
*/
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.firebase.inject.Provider
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.Lifecycle
/* inlined library internals (Glide, Crashlytics); unreachable here
import com.bumptech.glide.manager.ApplicationLifecycle
import media.MediaSourceInitializer
*/
import remote.RequestApi
import com.google.firebase.crashlytics.internal.settings.Settings.SessionData
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData
/* inlined library internals (Crashlytics); unreachable here
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
*/
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentSkipListMap

import org.json.JSONObject

// argType 决定 setDataSource / construct / get 的具体分支
open class ApiRequestBuilder(val argType:Int):Continuation<Any?, Any?>,
    RewardItem,
    ObjectConstructor<Any?>,
    LoadAdEveryLayerListener,
    /* inlined library internals (Glide encoder and lifecycle, Firebase provider, Crashlytics settings); unreachable here
    ResourceEncoder,
    Provider,
    Lifecycle,
    ApplicationLifecycle,
    SettingsJsonTransform,
    */
    RequestApi {

    /**
     * Helpers for a shared builder whose argType picks the branch taken by setDataSource,
     * construct and get.
     */
    companion object {
        /* inlined library internals (Facebook Logger, Crashlytics settings); no app file constructs those kinds; unreachable here
        @JvmStatic
        fun logBehaviorMessage(behavior: o0_2, tag: String, string: String) {
            logString(behavior, tag, string)
        }

        @JvmStatic
        fun logFormattedMessage(behavior: o0_2, tag: String, format: String, vararg args: Any?) {
            com.facebook.z_2.i(behavior)
        }

        @JvmStatic
        fun logString(behavior: o0_2, tag: String, string: String) {
            com.facebook.z_2.i(behavior)
        }

        @JvmStatic
        fun createRetryPolicy(timeProvider: CurrentTimeProvider): Settings {
            val sessionLimits = SessionData(8, 1)
            val featureFlags = FeatureFlagData(true, false, false)
            // Expires one hour from now: 3,600,000 ms is 60 × 60 × 1000.
            val expiresAtMillis = System.currentTimeMillis() + 3600000
            val rateLimit = 10.0
            val durationSeconds = 60
            return Settings(expiresAtMillis, sessionLimits, featureFlags, rateLimit, 1.2, durationSeconds)
        }

        */
    }

    /* inlined library internals (Glide VideoDecoder media initializers, Facebook SDK); only kinds 20 and 28 are constructed; unreachable here
    override fun setDataSource(metadataRetriever: MediaMetadataRetriever, extra: Any?) = when(argType){
        // argType 1 expects an AssetFileDescriptor and reads only its
        // startOffset..startOffset+length slice. Any other argType expects a ParcelFileDescriptor
        // and reads the whole file. A wrong extra type throws ClassCastException.
        1 -> (extra as AssetFileDescriptor).let { metadataRetriever.setDataSource(it.fileDescriptor, it.startOffset,it.length) }
        else -> metadataRetriever.setDataSource((extra as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Same argType rule as the MediaMetadataRetriever overload.
     */
    override fun setDataSource(mediaExtractor: MediaExtractor, extra: Any?) = when(argType){
        1 -> (extra as AssetFileDescriptor).let { mediaExtractor.setDataSource(it.fileDescriptor, it.startOffset,it.length) }
        else -> mediaExtractor.setDataSource((extra as ParcelFileDescriptor).fileDescriptor)
    }

    fun isWorkStopper() = this is WorkStopper

    fun applyTranslation(slitherHeadX: Float, slitherHeadY: Float, slitherTailX: Float, path: PathRecorder) {
        path.lineTo(slitherHeadX, 0f)
    }

    /**
     * g is checked once without the lock and again inside it, so concurrent first calls create and
     * store only one instance.
     */
    fun getSingletonManager(): com.facebook.h_2 = com.facebook.h_2.g ?: synchronized(this) {
        com.facebook.h_2.g ?: com.facebook.h_2(LocalBroadcastManager.getInstance(com.facebook.z_2.a()), com.facebook.b())
            .also { com.facebook.h_2.g = it }
    }
    */

    override fun then(task: Task<Any?>): Any? = null

    /* inlined library internals (Facebook SDK login, callback registry and profile); unreachable here
    override fun x(error: com.facebook.u_2?) {
        error.toString()
    }

    fun removeAccessToken(accessToken: String) {
        synchronized(this) {
            com.facebook.z_2.i(o0_2.INCLUDE_ACCESS_TOKENS)
            // The inner lock is on the same object and re-enters the monitor already held.
            synchronized(this) {
                // The token maps to a fixed marker string rather than being deleted.
                t0_2.d.put(accessToken, "ACCESS_TOKEN_REMOVED")
            }
        }
    }

    @Synchronized
    fun registerCallback(requestCode: Int, callback: com.facebook.internal.h_2) {
        val c = com.facebook.internal.i_2.c

        // The first callback registered for a requestCode wins. Later registrations for the same
        // code are ignored.
        if (c.containsKey(requestCode)) {
            return
        }

        c[requestCode] = callback
    }

    override fun q(json: JSONObject?) {
        // A null payload is ignored.
        if (json == null) return
        val id = json.optString("id")
        if (id == null) {
            return
        }
        val link = json.optString("link")

        com.facebook.n_2.f.r().a(
            p0_2(
                id,
                json.optString("first_name"),
                json.optString("middle_name"),
                json.optString("last_name"),
                json.optString("name"),
                link?.let { Uri.parse(it) },
                (json.optString("profile_picture", null)?.let { Uri.parse(it) })
            ),
            true
        )
    }
    */

    override fun showPrompt(
        tmplId:Int,
        prompt:String,
        imageUrl:String?,
        secondImageUrl:String?,
        work:Boolean,cardId:Int
    ): RequestFlow =  HashMap<String,Any?>().apply {
        // Ids are sent as strings. listOfNotNull drops absent images, so url_list holds zero, one
        // or two URLs.
        put("tmpl_id",tmplId.toString())
        put("card_id",cardId.toString())
        put("prompt",prompt)
        put("url_list",listOfNotNull(imageUrl, secondImageUrl))
    }.let { bo ->
        AppRequests.postWithParams(9, bo)
    }


    /**
     * The endpoint comes from funcType, not from a fixed number.
     */
    override fun dubText(
        text:String,
        funcType:Int,
        tmplId:Int,
        dubType:Int,
        work:Boolean,cardId:Int
    ): RequestFlow =  HashMap<String,Any?>().apply {
        put("tmpl_id",tmplId.toString())
        put("dub_text",text)
        put("card_id",cardId.toString())
        put("dub_type",dubType.toString())

    }.let { bo ->
        AppRequests.postWithParams(funcType, bo)
    }

    /**
     * The request flow runs inside a CatchFlow that uses the matching error handler for this
     * request type.
     */
    override fun fetchTemplateInfo(templateId: String, cardId: String, work: Boolean): RequestFlow {
        return CatchFlow(
            flow { TemplateInfoFlow(this, templateId, cardId) },
            { ThrowableResultEmitterB(this, it) },
            3
        )
    }

    override fun fetchTaskList(tabType: Int, offset: Int, limit: Int, work: Boolean): RequestFlow {
        return CatchFlow(
            taskListFlow(tabType, offset, limit),
            { errorEmitFlow(it) },
            3
        )
    }

    override fun deleteTask(taskId: String, work: Boolean): RequestFlow {
        return CatchFlow(
            deleteTaskFlow(taskId),
            { errorEmitter3(it) },
            3
        )
    }


    override fun fetchCardList(cardCat: Int, work: Boolean): RequestFlow {
        return CatchFlow(
            cardListRequest(cardCat),
            { ErrorEmitterAlt()(this, it) },
            3
        )
    }

    override fun fetchCoinsDetails(cardCat: Int, changes: Int, work: Boolean) : RequestFlow{
        return CatchFlow(
            flow { coinsDetailsFlow(cardCat, changes) },
            { FlowErrorHandler(it) },
            3
        )
    }

    override fun fetchUsConfig(work: Boolean) : RequestFlow{
        return CatchFlow(
            flow { UsConfigFlow(this) },
            { errorResultEmitterRetry<Any?>(it) },
            3
        )

    }

    override fun fetchTemplateList(work: Boolean) : RequestFlow{
        return CatchFlow(
            customTemplateListFlow(),
            { errorResultHandler(it) },
            3
        )

    }

    override fun generateClothes(
        humanUrl: String,
        tmplId: Int,
        clothesUrl: String,
        cardId: Int,
        genType: Int,
        workState: Boolean
    ): RequestFlow = HashMap<String, Any?>().apply {
        // The human image is listed before the clothes image.
        put("url_list", listOfNotNull(humanUrl, clothesUrl))
        put("tmpl_id", tmplId.toString())
        put("gen_type", genType.toString())
        put("card_id", cardId.toString())
    }.let { bo ->

        AppRequests.postWithParams(10, bo)

    }

    override fun fetchPromptList(work: Boolean): RequestFlow  = CatchFlow(
        promptListFlow(),
        { resultErrorHandler(it) },
        3
    )

    override fun uploadUrls(work: Boolean, tmplId: Int, cardId: Int, urlList: List<String>): RequestFlow {
        val bo = HashMap<String, Any?>().apply {
            // Empty strings are dropped, so ["a", ""] is sent as ["a"].
            put("url_list", urlList.filter { it.isNotEmpty() })
            put("tmpl_id", tmplId.toString())
            put("card_id", cardId.toString())
        }
        return AppRequests.postWithParams(4, bo)
    }

    override fun fetchImageCard(tmplId: Int, funcType: Int, imageUrl: String, cardId: Int, work: Boolean): RequestFlow {
        val bo = HashMap<String, Any?>().apply {
            put("url_list", arrayListOf(imageUrl))
            put("tmpl_id", tmplId.toString())
            put("card_id", cardId.toString())
        }
        return AppRequests.postWithParams(funcType, bo)
    }

    override fun drawImage(imageUrl: String, drawImageUrl: String, tmplId: Int, cardId: Int, work: Boolean): RequestFlow {
        val bo = HashMap<String, Any?>().apply {
            put("url_list", arrayListOf(imageUrl, drawImageUrl))
            put("card_id", cardId.toString())
            put("tmpl_id", tmplId.toString())
        }
        return AppRequests.postWithParams(6, bo)
    }

    override fun fetchFaceCard(faceImgUrl: String, tmplId: Int, cardId: Int, work: Boolean): RequestFlow {
        val bo = HashMap<String, Any?>().apply {
            put("url_list", arrayListOf(faceImgUrl))
            put("card_id", cardId.toString())
            put("tmpl_id", tmplId.toString())
        }
        return AppRequests.postWithParams(5, bo)
    }

    override fun fetchFaceImage(
        faceImgUrl: String,
        startImageUrl: String?,
        endImageUrl: String?,
        tmplId: Int?,
        cardId: String?,
        model: TemplateModel,
        work: Boolean
    ): RequestFlow {
        val hashMap = HashMap<String, Any?>()
        // startImageUrl takes precedence. When both URLs are set, endImageUrl is not sent.
        // func_type is 1 or 2 and is omitted when neither URL is given.
        when {
            startImageUrl != null -> {
                hashMap["url_list"] = listOfNotNull(faceImgUrl, startImageUrl)
                hashMap["func_type"] = 1
            }
            endImageUrl != null -> {
                hashMap["url_list"] = listOfNotNull(faceImgUrl, endImageUrl)
                hashMap["func_type"] = 2
            }
            else -> {
                hashMap["url_list"] = listOfNotNull(faceImgUrl)
            }
        }
        tmplId?.let { hashMap["tmplId"] = tmplId.toString() }
        // card_id is left out when null or empty.
        if (!cardId.isNullOrEmpty()) hashMap["card_id"] = cardId

        val funcType = model.funcType
        // The endpoint comes from the model's funcType, independent of any func_type in the body.
        return AppRequests.postWithParams(funcType, hashMap)
    }

    override fun fetchCoinsConfig(work: Boolean):RequestFlow{

        return CatchFlow(
            coinsConfigFlow(),
            { errorEmitter2<Any?>(it) },
            3
        )

    }

    override fun fetchPromptTemplate(tmplId: Int, cardCat: Int, work: Boolean): RequestFlow{

        return CatchFlow(
            flow { promptTemplateFlow(tmplId, cardCat) },
            { errorEmitFlow2(it) },
            3
        )

    }

    /**
     * argType 18 gives a sorted concurrent map, 17 an insertion-ordered set, and anything else an
     * insertion-ordered map.
     */
    override fun construct(): Any? =
        when(argType){
            18 -> ConcurrentSkipListMap<Any?, Any?>()
            17 -> LinkedHashSet<Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }

    /* inlined library internals (Glide lifecycle and GIF encoder, Crashlytics settings); unreachable here
    /**
     * Calls onStart at once on the caller's thread, as if already started.
     */
    override fun dispatchStart(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun stopListening(listener: LifecycleListener) {

    }

    override fun getRetryPolicy(
        timeProvider: CurrentTimeProvider,
        json: JSONObject
    )= createRetryPolicy(timeProvider)

    override fun getCacheType(options: Options?) = 1

    override fun encode(
        resource: Any,
        file: File,
        options: Options
    ) = try {
        // A read-only view is written so the decoder buffer's own position is not moved. Any
        // IOException makes encode return false.
        ByteBufferUtil.writeToFile(
            (((resource as Resource<*>).get() as GifDrawable).state.frameSource as GifFrameLoader).decoder.data.asReadOnlyBuffer(),
            file
        )
        true
    } catch (e: IOException) {
        Log.isLoggable("GifEncoder", Log.WARN)
        false
    }
    */

    override fun getAmount()=1

    override fun getType()=""

    override fun onAdAllLoaded(allLoaded: Boolean) {}

    override fun onAdIsLoading(adUnitId: String?) {}

    override fun onAdStartLoad(adUnitId: String?) {}

    override fun onBiddingEnd(info: TPAdInfo?, error: TPAdError?) {
        error?.errorCode
        error?.errorMsg
    }

    override fun onBiddingStart(info: TPAdInfo?) {}

    override fun oneLayerLoadFailed(error: TPAdError?, info: TPAdInfo?) {
        error?.errorCode
        error?.errorMsg
    }

    override fun oneLayerLoadStart(info: TPAdInfo?) {}

    override fun oneLayerLoaded(info: TPAdInfo?) {}

    /* inlined library internals (Firebase provider); unreachable here
    /**
     * argType 23 returns the fixed string. Every other value returns a new SystemCurrentTimeProvider(0).
     */
    override fun get(): Any = when(argType){
        23 -> "com.google.android.datatransport.events"
        else -> SystemCurrentTimeProvider(0)
    }
    */



}

/**
 * The kotlinx catch operator in the form the shrunk build called it: [upstream] with [action] run on
 * a failure. flags (3 at every call) was the operator's internal marker and is not used.
 */
private fun CatchFlow(upstream: RequestFlow, action: suspend FlowCollector<Any?>.(Throwable) -> Unit, flags: Int): RequestFlow =
    upstream.catch(action)