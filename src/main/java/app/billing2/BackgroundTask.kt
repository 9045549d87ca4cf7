package app.billing2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

/* imports used only by the unreachable inlined library branches below
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5_2
import com.applovin.impl.fc_2
import com.applovin.impl.ka_2
import com.applovin.impl.la_2
import com.applovin.impl.sb_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.d1_2
import com.facebook.z_2
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.C7
import com.inmobi.media.Mc
import com.inmobi.media.N4
import com.inmobi.media.Nc
import com.inmobi.media.f6
import com.inmobi.media.m6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.lq
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mq
import com.ironsource.sq
import com.vungle.ads.internal.l1_2

import com.google.android.datatransport.cct.CctBackend
import app.callbacks.SdkCallback
import app.fensatix.FensaTix
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.ModelManager.Task
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.EventInternal
import app.transportapi.ScheduleCallback
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
*/
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale

import org.json.JSONObject

// Runs one of several deferred calls, chosen by taskType, with the four stored arguments.
class BackgroundTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val taskType: Int,
) : Runnable {

    /* inlined library internals (WorkManager rescheduling); unreachable here, no app code builds this task
    // Constructor for WorkManager scheduling tasks
    constructor(fourth: MutableList<*>, first: WorkGenerationalId, second: androidx.work.b, third: WorkDatabase) : this(first, second, third, fourth, 22)
    */

    /**
     * Each branch casts the four stored slots to the types it expects. A slot of the wrong type
     * throws ClassCastException, and outside the try blocks that exception leaves run().
     */
    override fun run() {
        when (taskType) {
            /* inlined library internals (Facebook in-app purchase logging, ad SDKs, datatransport, WorkManager); unreachable here, no app code builds this task
            0 -> {
                val billingClient = first as BillingClient
                val runnable = second as Runnable
                val productType = third as ProductType
                val productIds = fourth as List<*>

                // While the class is tracked, the query is skipped and the runnable is never run,
                // because only the callback proxy would run it.
                if (FensaTix.isTracked(BillingClient::class.java)) return
                try {
                    // The listener interface is only known at runtime, so a dynamic proxy built
                    // with that interface's own class loader receives the callback.
                    val billingCallbackProxy = Proxy.newProxyInstance(
                        billingClient.listenerInterface.classLoader,
                        arrayOf<Class<*>?>(billingClient.listenerInterface),
                        BillingListenerProxy(billingClient, runnable)
                    )

                    // The IDs must be an ArrayList. Any other List throws here and is reported
                    // against the class at the outer catch.
                    val detailsResult = billingClient.skuQuery.createParams(productType, productIds as ArrayList<*>)

                    val proxyClass: Class<*>? = billingClient.proxyClass
                    val proxyMethod: Method? = billingClient.proxyMethod

                    var targetObj: Any? = null
                    // When the instance is tracked or reading the client fails, targetObj stays
                    // null and the method is still invoked with a null target.
                    if (!FensaTix.isTracked(billingClient)) {
                        try {
                            targetObj = billingClient.billingClientImpl
                        } catch (t: Throwable) {
                            FensaTix.reportCrash(billingClient, t)
                        }
                    }

                    ReflectionUtils.invokeMethod(proxyClass, proxyMethod, targetObj, detailsResult, billingCallbackProxy)
                } catch (t: Throwable) {
                    FensaTix.reportCrash(BillingClient::class.java, t)
                }
                return
            }
            1 -> {
                val subscriptionBillingClient = first as SubscriptionBillingClient
                val runnable = second as Runnable
                val productType = third as ProductType
                val productIds = fourth as List<*>

                if (FensaTix.isTracked(SubscriptionBillingClient::class.java)) return
                try {
                    val billingCallbackProxy = Proxy.newProxyInstance(
                        subscriptionBillingClient.listenerInterface.classLoader,
                        arrayOf<Class<*>?>(subscriptionBillingClient.listenerInterface),
                        BillingListenerProxy(subscriptionBillingClient, arrayOf<Any?>(runnable))
                    )

                    // This branch hands the runnable to the proxy inside an array, unlike branch
                    // 0.
                    val skuDetailsObj = subscriptionBillingClient.queryProductDetails(productType, productIds as ArrayList<*>)
                    // A null details object ends the task without a query, so the runnable does
                    // not run.
                    if (skuDetailsObj == null) return

                    val proxyClass: Class<*>? = subscriptionBillingClient.proxyClass
                    val proxyMethod: Method? = subscriptionBillingClient.proxyMethod

                    var targetObj: Any? = null
                    if (!FensaTix.isTracked(subscriptionBillingClient)) {
                        try {
                            targetObj = subscriptionBillingClient.billingClientImpl
                        } catch (t: Throwable) {
                            FensaTix.reportCrash(subscriptionBillingClient, t)
                        }
                    }

                    ReflectionUtils.invokeMethod(proxyClass, proxyMethod, targetObj, skuDetailsObj, billingCallbackProxy)
                } catch (t: Throwable) {
                    FensaTix.reportCrash(SubscriptionBillingClient::class.java, t)
                }
                return
            }
            2 -> C7.a(first as String, second as C7, third as JSONObject, fourth as String)
            3 -> Mc.b(first as com.inmobi.media.h_2, second as AdConfig, third as Nc, fourth as N4)
            4 -> m6_2.a(first as m6_2, second as Context, third as String, fourth as f6)
            5 -> MediaSourceEventListener.EventDispatcher.b(first as MediaSourceEventListener.EventDispatcher, second as MediaSourceEventListener, third as MediaSource.MediaPeriodId, fourth as MediaLoadData)
            6 -> InMobiSdk.a(first as Context, second as SdkInitializationListener, third as String, fourth as JSONObject)
            7 -> c5_2.b(first as c5_2, second as com.applovin.impl.adview.a_2, third as Activity, fourth as String)
            8 -> fc_2.H(first as AppLovinAdViewEventListener, second as AppLovinAd, third as AppLovinAdView, fourth as AppLovinAdViewDisplayErrorCode)
            // The third slot is passed through uncast.
            9 -> la_2.b(first as la_2, second as ka_2, third, fourth as List<*>)
            // The slots are passed in the order first, third, fourth, second, so the ViewGroup
            // must be stored in second.
            10 -> sb_2.a(first as sb_2, third as Context, fourth as AppLovinFullscreenAdViewObserver, second as ViewGroup)
            11 -> com.applovin.impl.sdk.c_2.b(first as com.applovin.impl.sdk.c_2, second as File, third as com.applovin.impl.sdk.c_2.c_3, fourth as com.applovin.impl.sdk.c_2.a_2)
            12 -> ImageViewUtils.d(first as com.applovin.impl.sdk.j_2, second as String, third as ImageView, fourth as Uri)
            13 -> com.applovin.impl.v_2.a(first as com.applovin.impl.v_2, second as com.applovin.impl.v_2.b, third as String, fourth as String)
            14 -> sq.h(first as Context, second as lq, third as mq, fourth as Context)
            15 -> l1_2.c(first as Context, second as String, third as l1_2, fourth as SdkCallback)
            16 -> com.vungle.ads.internal.load.e_2.a(first as File, second as com.vungle.ads.internal.load.e_2, third as com.vungle.ads.internal.downloader.n_2, fourth as com.vungle.ads.internal.load.i_2)
            17 -> com.vungle.ads.internal.load.n_2.a(first as com.vungle.ads.internal.load.l_2, second as com.vungle.ads.internal.util.x_2, third as com.vungle.ads.internal.downloader.p_2, fourth as com.vungle.ads.internal.executor.m_2)
            18 -> {
                val transportContext = second as TransportContext
                val callback = third as ScheduleCallback
                val eventPayload = fourth as EventInternal
                val scheduler = first as DefaultScheduler
                val logger = DefaultScheduler.LOGGER

                try {
                    // A backend name that is not registered is reported to the callback as
                    // IllegalArgumentException instead of being thrown.
                    val transportInfo = scheduler.backendRegistry.get(transportContext.backendName)
                    if (transportInfo == null) {
                        val error = "Transport backend '%s' is not registered".format(transportContext.backendName)
                        logger.warning(error)
                        callback.onSchedule(IllegalArgumentException(error))
                    } else {
                        // Any backend that is not a CctBackend throws here. The catch
                        // below passes that exception to the callback.
                        val applyDefault = (transportInfo as CctBackend).decorate(eventPayload)
                        val executor: SynchronizationGuard = scheduler.guard
                        val task = com.google.firebase.messaging.j_2(1, scheduler, transportContext, applyDefault)
                        val store = executor as EventStore
                        // The success callback fires only after runGuarded returns. On every path
                        // the callback is called exactly once: null on success, the exception on
                        // failure.
                        store.runGuarded(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // A null message gives "Error scheduling event null".
                    val msg = "Error scheduling event " + e.message
                    logger.warning(msg)
                    callback.onSchedule(e)
                }
                return
            }
            19 -> IronSourceNativeAdAdapter.a(first as IronSourceNativeAdAdapter, second as JSONObject, third as NativeAdSmashListener, fourth as String)
            20 -> LevelPlayNativeAd.b(
                first as LevelPlayNativeAd,
                second as AdapterNativeAdData,
                third as AdapterNativeAdViewBinder,
                fourth as AdInfo
            )
            21 -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val predictor = third as ViewOnClickListener
                val pathId = fourth as String

                // While the predictor class is tracked, no prediction is made or recorded.
                if (FensaTix.isTracked(ViewOnClickListener::class.java)) return
                try {
                    // Exceptions from prediction are swallowed here. Errors reach the outer catch
                    // and are reported.
                    try {
                        val name = d1_2.o(z_2.a())
                        // Lowercasing uses the device locale, so the same name can give different
                        // features on different devices.
                        val ortho = name.lowercase(Locale.getDefault())
                        val processedData = FeatureExtractor.denseFeatures(ortho, viewData)
                        val pathData = FeatureExtractor.textFeature(buttonText, predictor.screenName, ortho)

                        // Without dense features the model is not run and nothing is recorded.
                        if (processedData != null) {
                            val output = ModelManager.predict(Task.MTML_APP_EVENT_PREDICTION, arrayOf<FloatArray?>(processedData), arrayOf<String?>(pathData))
                            if (output != null) {
                                // One input row is passed, so only the first output is read.
                                val result = output[0]
                                // Every result is recorded, including "other". Only other results
                                // are applied.
                                PredictionHistoryManager.record(pathId, result)
                                if (result != "other") {
                                    FeatureExtractor.applyPrediction(result, buttonText, processedData)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // a failed prediction is ignored
                    }
                } catch (t: Throwable) {
                    FensaTix.reportCrash(ViewOnClickListener::class.java, t)
                }
                return
            }
            else -> {
                // This branch covers taskType 22 and any unlisted value. The secondary constructor
                // stores the list in fourth even though it takes it as its first argument.
                val completionCallbacks = fourth as MutableList<*>
                val workSpecId = (first as WorkGenerationalId).workSpecId

                // Every scheduler cancels the spec before the same list is used to schedule again.
                // An element that is not a Scheduler throws, and scheduling is then skipped.
                completionCallbacks.forEach { it ->
                    val success = it as Scheduler
                    success.cancel(workSpecId)
                }
                Schedulers.schedule(second as androidx.work.b, third as WorkDatabase, completionCallbacks)
            }
            */
        }
    }
}
