package app.net

import analytics.AppContext
import com.fc.app.data.model.SubscribeLangModel
import analytics.PrefsStore
import analytics.AnalyticsTracker
import com.facebook.r0_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.ArrayList
import java.util.HashMap

object AppRequests {
    /**
     * The service is created on first use and shared by every request helper.
     */
    @get:JvmName("serviceValue")
    private val service by lazy {
        ApiClientFactory.INSTANCE()
    }

    /**
     * 支付
     */
    fun verifyPurchase(orderId: String, productId: String, purchaseToken: String) =
        CheckOrderFlow(
            orderId,
            productId,
            purchaseToken
        ).flow
            .wrapApi()
            .catchException()

    /**
     * Failures are mapped through errorResult, as a failed Result, rather than catchException, like
     * the other Result helpers.
     */
    fun postWithParams(typer: Int, hashMap: HashMap<String, Any?>) =
        RequestFlow(hashMap, typer)
            .wrapApi()
            .errorResult()

    fun getService(): IapService = service

    /** Signs the user out, deleting the account when [isDeleteAccount] is 1; emits the device's guest user. */
    fun request(isDeleteAccount: Int) = googleLogoutFlow(isDeleteAccount)

    fun fetchUserInfo() =
        userInfoRequest()
            .wrapApi()
            .errorResult()

    /** The paywall's and screens' texts (lang text), which SubscriptionManager.subsStateLiveData's readers take. */
    fun fetchSubscribeInfo() =
        flow<SubscribeLangModel?> { SubscribeLangFlow()(this) }
            .wrapApi()
            .catchException()

    fun fetchSubscribeInfoNew() =
        SubscribeInfoFetch()()
            .wrapApi()
            .catchException()

    fun FaceListFlow() =
        app.net.FaceListFlow()()
            .wrapApi()
            .catchException() as Flow<List<com.fc.app.data.model.FaceModel>>

    /** The recent faces list (image list 2); null, like the others, when offline or on a failure. */
    fun RecentFaceListFlow() =
        faceListFlow2()
            .wrapApi()
            .catchException() as Flow<List<com.fc.app.data.model.FaceModel>>

    fun ClothesListFlow(type: Int) =
        clothesListFlow(type)
            .wrapApi()
            .catchException() as Flow<List<com.fc.app.data.model.FaceModel>>

    /** Sends the user's feedback (email, text, uploaded image names); a failure comes as a failed Result. */
    fun feedback(email: String, content: String, imgList: List<String>) =
        flow<Result<Map<String, Any?>?>> { FeedbackFlow(this, email, content, imgList) }
            .wrapApi()
            .errorResult()

    fun garbeRioPicture(pageId: Int) =
        garbeRioPictureFlow(pageId)
            .wrapApi()
            .errorResult()

    /**
     * Upload errors are tracked under the EVENT error type.
     */
    fun uploadFile(file: File) =
        uploadFlowLambda(file)
            .wrapApi()
            .catchException(type = TrackErrorType.EVENT)

    suspend fun reportEvents(reportData: ArrayList<*>) {
        // r0_2 builds the signed params from the batch; c must be non-null or the call throws.
        val params = r0_2(reportData)
        AppRequests.getService().postByUrl(
            AppContext.getConfig("EVENT_URL"),
            params.d,
            params.c!!
        ).run {
            // The install-referrer flag is stored only after an HTTP success, and only when b_3 is
            // set, so a failed report gets sent again.
            if (raw().isSuccessful) {
                if (params.b_3) {
                    PrefsStore.put("installReferrerPutted", true)
                }
            }
        }
    }

    /**
     * Runs the request flow on the IO dispatcher, whatever the collector's dispatcher.
     */
    private fun <T> Flow<T>.wrapApi(): Flow<T> = flowOn(Dispatchers.IO)

    /**
     * Prints a failure, reports it under [type] and emits null in place of the value.
     */
    private fun <T> Flow<T?>.catchException(type: TrackErrorType = TrackErrorType.REQUEST): Flow<T?> = catch { e ->
        e.printStackTrace()
        AnalyticsTracker.logErrorMessage("${type.name}: ${e.message}")
        emit(null)
    }

    /**
     * Emits a failure as a failed Result, so the collector sees it as a value.
     */
    private fun <T> Flow<Result<T>>.errorResult(): Flow<Result<T>> = catch { e -> errorResultEmitter(e) }

    /** The purchases the Play Billing client holds for the subscriptions, as one emission. */
    fun purchaseUpdates(): Flow<List<com.android.billingclient.api.Purchase>?> = queryPurchases("subs")

    /** The one-time (in-app) purchases the Play Billing client holds, as one emission. */
    fun loadPurchaseHistory(): Flow<List<com.android.billingclient.api.Purchase>?> = queryPurchases("inapp")

    private fun queryPurchases(type: String): Flow<List<com.android.billingclient.api.Purchase>?> = flow {
        // The client answers nothing before it is connected.
        if (!analytics.BillingManager.isBillingReady()) {
            emit(null)
            return@flow
        }
        emit(kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            analytics.BillingManager.queryPurchasesAsync(type) { if (cont.isActive) cont.resumeWith(Result.success(it)) }
        })
    }
}

/**
 * The kind of failure [AppRequests] reports a caught request error under.
 */
enum class TrackErrorType { REQUEST, EVENT }
