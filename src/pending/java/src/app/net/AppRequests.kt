package app.net

import analytics.AppContext
import analytics.PrefsStore
import com.facebook.r0_2
import java.io.File
import java.util.ArrayList
import java.util.HashMap

object AppRequests {
    /**
     * The service is created on first use and shared by every request helper.
     */
    private val service by lazy {
        ApiClientFactory.create<ApiService>()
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
     * Failures are mapped through errorResult rather than catchException, unlike the other
     * helpers.
     */
    fun postWithParams(typer: Int, hashMap: HashMap<*, *>) =
        RequestFlow(hashMap, typer)
            .flow
            .wrapApi()
            .errorResult()

    fun getService(): ApiService = service

    /**
     * Upload errors are tracked under the EVENT error type.
     */
    fun uploadFile(file: File) =
        UploadFlowLambda(file)
            .flow
            .wrapApi()
            .catchException(type = TrackErrorType.EVENT)

    suspend fun reportEvents(reportData: ArrayList<*>) {
        // r0_2 builds the signed params from the batch; c must be non-null or the call throws.
        val params = r0_2(reportData)
        AppRequests.getService().reportEvent(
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
}
