/*
 * Base controller for one full-screen ad slot. loadAd starts a background load that goes through
 * the subclass's requestAd and then currentAd. The ad callbacks (onAdLoaded, handleAdError,
 * trackAdImpression, trackAdRevenue, trackAdClick, onAdClosed, reportShowError) report numbered
 * tracker events, and failures re-enter loadAd a limited number of times. show subscribes a fresh
 * endEventData to the activity and then either hands off to currentAd, does nothing, or posts a
 * loading state and waits up to ten seconds for a running or new load. loadingEvents and
 * endEventData are the channels UI observers listen on, and context must be set by loadAd or show
 * before any retry runs.
 */
package ads.interstitial

import threads.MainThreadGuard
import app.billing.api.AdLoadState
import app.billing.api.AdStateHolder
import analytics.ObservableEvent
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import app.tasks.AppHolder
import com.facebook.appevents.AppEventsLogger
import com.fc.app.ads.manager.bean.AdLoadingEventModel
import com.fc.app.ads.manager.bean.EndEventModel
import com.fc.app.ads.model.AdData
import com.fc.app.ads.model.AdParams
import app.ads2.AdCoroutineScope
import app.ads2.AdEventTracker
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Dispatchers
import tracking.AdEventKeys
import adplatform.AdPlatform
import mediation.matches
import java.util.Currency
import java.util.HashMap
import java.util.Locale

abstract class FullScreenAdController {

    /* ---------------- 基础状态 ---------------- */

    val loadingEvents = ObservableEvent()
    /**
     * Null until the first show call, and replaced on each show; until then onAdClosed's end post
     * is skipped by the safe call.
     */
    internal var endEventData: ObservableEvent? = null

    /**
     * Holds an application context set by loadAd or show. onAdClosed and handleAdError call
     * loadAd(context), so calling either before loadAd or show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /* ---------------- 抽象能力（子类实现） ---------------- */

    /** 按配置选定广告参数及广告对象（子类提供） */
    protected abstract fun requestAd()

    /** 实际加载广告：先选定参数，再由当前广告对象加载 */
    private suspend fun performLoad() {
        // Must run first, because the next line reads the currentAd and adParams.adId that
        // requestAd selects.
        requestAd()
        currentAd.fetchAuthToken(context, adParams.adId)
    }

    /** 当前广告状态，由子类提供 */
    abstract var currentAd: AdStateHolder

    /** 当前广告参数，由子类提供 */
    abstract val adParams: AdParams

    /* ---------------- 内部状态 ---------------- */

    private var loadRetryCount = 0       // 累计重试次数

    /**
     * Becomes true only when loadRetryCount reaches 2, and retry() clears it.
     */
    private var retryPending = false  // 为真时加载失败按重试失败上报
    /** 为真时加载失败不再自动重试 */
    private var adDismissed = false

    /* ---------------- 工具 & 配置 ---------------- */

    /** 统一的埋点方法 */
    private fun trackAdEvent(error: Int) {
        // Reads the abstract getter once, so every map in this call is built from the same params
        // object.
        val adParams = adParams

        // 0 reports code 101 with id, type and platform. Any other value reports code 405 and adds
        // that number as ERROR_TYPE.
        when (error) {
            0 -> {
                val requestEvent = AdEventTracker.codeToString(101)
                val bundle1 = HashMap<String, String?>()
                bundle1[AdEventKeys.AD_ID] = adParams.adId
                bundle1[AdEventKeys.AD_TYPE] = adParams.adType.toString()
                val bundle2 = HashMap<String, String?>()
                bundle2[AdEventKeys.PLATFORM] = adParams.platform.toString()
                AdEventTracker.report(requestEvent, bundle1, bundle2)
            }
            else -> {
                val requestEvent = AdEventTracker.codeToString(405)
                val bundle1 = HashMap<String, String?>()
                bundle1[AdEventKeys.AD_ID] = adParams.adId
                bundle1[AdEventKeys.AD_TYPE] = adParams.adType.toString()
                val bundle2 = HashMap<String, String?>()
                bundle2[AdEventKeys.PLATFORM] = adParams.platform.toString()
                bundle2[AdEventKeys.ERROR_TYPE] = error.toString()
                AdEventTracker.report(requestEvent, bundle1, bundle2)
            }
        }
    }

    /** 10 秒超时加载 */
    private suspend fun loadWithTimeout(onSuccess: AdShowCallback) {
        System.currentTimeMillis()

        // The block's result is null if it runs past 10000 ms. The timeout only takes effect at
        // suspension points inside performLoad or call, and a null result posts
        // AdLoadingEventModel(false, true) to the loading observers.
        val adLoadingDuration = withTimeoutOrNull(10000L) {
            performLoad()
            onSuccess.call()
        }

        if (adLoadingDuration == null) {
            System.currentTimeMillis()
            loadingEvents.postValue(AdLoadingEventModel(false, true))
        }
    }

    /** 10 秒超时展示 */
    private suspend fun showWithTimeout(onSuccess: AdShowCallback) {
        System.currentTimeMillis()
        // Unlike loadWithTimeout, this starts no load of its own. show uses it only when a load is
        // already LOADING, so it just waits on the callback.
        val adShowingDuration = withTimeoutOrNull(10000L) {
            onSuccess.call()
        }

        System.currentTimeMillis()

        if (adShowingDuration == null) {
            loadingEvents.postValue(AdLoadingEventModel(false, true))
        }
    }

    /* ---------------- 广告加载入口 ---------------- */

    fun loadAd(context: Context) {
        assertMainThread()
        // Stores the application context rather than the caller's, so the kept reference is not
        // tied to one Activity's lifecycle.
        this.context = context.applicationContext
        currentAd.getSession().toString()
        val adState = currentAd

        // 已在 LOADING → 直接返回
        if (adState.getSession() == AdLoadState.LOADING) return

        // 已 LOADED → 直接返回
        if (adState.getSession() == AdLoadState.LOADED) return

        // 每次新一轮加载都重置该标记
        adDismissed = false

        // 启动一轮加载协程
        (AdCoroutineScope.serviceLazy.value as CoroutineScope).launch(Dispatchers.IO + AdExceptionHandler(this)) {
            trackAdEvent(0)
            performLoad()
        }
    }

    /* ---------------- 广告回调处理 ---------------- */

    /** 点击事件上报 */
    fun trackAdClick() {
        // Reports code 401 with the AD_PLATFORM label that onAdLoaded last assigned. It then logs
        // the same data as "AdClick" to AppEventsLogger, where any exception is printed and not
        // propagated.
        assertMainThread()
        val adParams = adParams

        val events = AdEventTracker.codeToString(401)
        val bundle1 = HashMap<String, String?>()
        bundle1[AdEventKeys.AD_ID] = adParams.adId
        bundle1[AdEventKeys.AD_TYPE] = adParams.adType.toString()
        bundle1[AdEventKeys.AD_PLATFORM] = adParams.adPlatform.label
        val bundle2 = HashMap<String, String?>()
        bundle2[AdEventKeys.PLATFORM] = adParams.platform.toString()
        AdEventTracker.report(events, bundle1, bundle2)

        // Facebook 事件上报
        val eventBundle = AdEventTracker.toBundle(bundle1, bundle2)
        try {
            eventBundle.toString()
            (AppHolder.analyticsLazy.value as AppEventsLogger).logEvent("AdClick", eventBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 广告关闭（用户主动关闭后） */
    fun onAdClosed() {
        // Posts an EndEventModel to the ShowEndObserver that show registered, then reports code
        // 402, then starts the next load.
        assertMainThread()
        // 关闭也发送结束事件，并“预拉下一轮”
        endEventData?.postValue(EndEventModel(System.currentTimeMillis(), true))

        val adParams = adParams
        val bundle1 = HashMap<String, String?>()
        bundle1[AdEventKeys.AD_ID] = adParams.adId
        bundle1[AdEventKeys.AD_TYPE] = adParams.adType.toString()
        bundle1[AdEventKeys.AD_PLATFORM] = adParams.adPlatform.label
        val bundle2 = HashMap<String, String?>()
        bundle2[AdEventKeys.PLATFORM] = adParams.platform.toString()
        AdEventTracker.report(AdEventTracker.codeToString(402), bundle1, bundle2)

        // 预加载下一轮广告
        retry()
    }

    /**  预拉下一轮 */
    private fun retry() {
        assertMainThread()
        // Clearing both counters gives the next round a full set of three automatic reloads, with
        // failures reported as first-load failures.
        loadRetryCount = 0
        retryPending = false
        loadAd(context)
    }

    /** 广告加载失败 */
    fun handleAdError(errorCode: String, errorMsg: String) {
        assertMainThread()
        assertMainThread()
        // Resets the platform so later events do not carry the label of an ad that failed.
        adParams.adPlatform = AdPlatform.UNKNOWN

        // The flag picks the event: code 202 (with an empty PLATFORM_ERROR_CODE) when it is true,
        // otherwise code 406. Both carry errorCode and errorMsg.
        if (retryPending) {
            // === retry fail ===
            val adParams = adParams
            val e11 = HashMap<String, String?>()
            e11[AdEventKeys.AD_ID] = adParams.adId
            e11[AdEventKeys.AD_TYPE] = adParams.adType.toString()
            val e12 = HashMap<String, String?>()
            e12[AdEventKeys.PLATFORM] = adParams.platform.toString()
            e12[AdEventKeys.ERROR_CODE] = errorCode
            e12[AdEventKeys.ERROR_MSG] = errorMsg
            e12[AdEventKeys.PLATFORM_ERROR_CODE] = ""
            AdEventTracker.report(AdEventTracker.codeToString(202), e11, e12)

        } else {
            // === 首次加载失败 ===
            val adParams = adParams
            val e11 = HashMap<String, String?>()
            e11[AdEventKeys.AD_ID] = adParams.adId
            e11[AdEventKeys.AD_TYPE] = adParams.adType.toString()
            val e12 = HashMap<String, String?>()
            e12[AdEventKeys.PLATFORM] = adParams.platform.toString()
            e12[AdEventKeys.ERROR_CODE] = errorCode
            e12[AdEventKeys.ERROR_MSG] = errorMsg
            AdEventTracker.report(AdEventTracker.codeToString(406), e11, e12)
        }

        // A failure of a load that show started itself is only reported, never retried.
        if (adDismissed) return

        assertMainThread()

        // Trace from a first failure: count 0→1 (flag false, 406), then 1→2 (flag true), so the
        // next failure reports 202. Then 2→3 (flag false) reports 406 next, and at 3 no further
        // load starts. Each reload still passes loadAd's LOADING/LOADED guards.
        if (loadRetryCount < 3) {
            loadRetryCount += 1
            retryPending = (loadRetryCount == 2)
            loadAd(context)
            return
        }
    }

    fun reportShowError(errorCode: String, errorMsg: String) {
        // Reports code 302 with the error code and message only. It changes no counters or state
        // and starts no reload.
        assertMainThread()
        assertMainThread()
        val adParams = adParams
        val bundle1 = HashMap<String, String?>()
        bundle1[AdEventKeys.AD_ID] = adParams.adId
        bundle1[AdEventKeys.AD_TYPE] = adParams.adType.toString()
        val bundle2 = HashMap<String, String?>()
        bundle2[AdEventKeys.PLATFORM] = adParams.platform.toString()
        bundle2[AdEventKeys.ERROR_CODE] = errorCode
        bundle2[AdEventKeys.ERROR_MSG] = errorMsg
        AdEventTracker.report(AdEventTracker.codeToString(302), bundle1, bundle2)
    }


    /** 广告展示回调：上报 impression */
    fun trackAdImpression(data: AdData?) {
        assertMainThread()
        assertMainThread()
        data.toString()
        val adParams = adParams
        // Any exception inside this block is printed, so a bad ecpm or tracker failure cannot
        // escape the callback.
        try {
            // ===== 解析金额/币种 =====
            var valueFormatted = ""
            var currencyCode = ""
            var revenueUsd = 0.0
            val rawEcpm = data?.ecpm
            // Example: ecpm 2.5 gives VALUE "2.500000" and revenueUsd 0.0025. If data or ecpm is
            // null, VALUE and CURRENCY stay empty strings and revenue stays 0.0.
            if (data != null && rawEcpm != null) {
                // Falls back to "0" if formatting throws.
                valueFormatted = runCatching {
                    String.format(Locale.ENGLISH, "%.6f", rawEcpm.toFloat())
                }.getOrDefault("0")

                String.format(Locale.ENGLISH, "%.6f", rawEcpm.toFloat() / 1000)

                revenueUsd = runCatching {
                    (rawEcpm.toDouble() / 1000)  // 单位转换：÷1000
                }.getOrDefault(0.0)

                val iso = data.isoCode
                if (iso != null) {
                    val code = try {
                        // isoCode is treated as a country, so "US" resolves to "USD". An
                        // unsupported code throws IllegalArgumentException, which leaves
                        // currencyCode empty.
                        Currency.getInstance(Locale("", iso)).currencyCode
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (code != null) {
                        currencyCode = code
                    }
                }
            }

            // ===== 1) 发展示埋点（UI 事件）=====
            val bundle1 = HashMap<String, String?>().apply {
                put(AdEventKeys.AD_ID, adParams.adId)
                put(AdEventKeys.AD_TYPE, adParams.adType.toString())
                put(AdEventKeys.AD_PLATFORM, adParams.adPlatform.label)
            }
            val bundle2 = HashMap<String, String?>().apply {
                put(AdEventKeys.PLATFORM, adParams.platform.toString())
                // VALUE and CURRENCY are added only when isTP() holds. SCENE_ID is added only for
                // non-negative sceneId values.
                if (adParams.isTP()) {
                    put(AdEventKeys.VALUE, valueFormatted)
                    put(AdEventKeys.CURRENCY, currencyCode)
                }
                if (adParams.sceneId > -1) put(AdEventKeys.SCENE_ID, adParams.sceneId.toString())
            }
            // Code 301 goes first. The AppEventsLogger "AdImpression" log follows in its own try,
            // so a failure there does not block the revenue step.
            AdEventTracker.report(
                AdEventTracker.codeToString(301), bundle1, bundle2
            )

            // Facebook 事件上报
            val eventBundle = AdEventTracker.toBundle(bundle1, bundle2)
            try {
                eventBundle.toString()
                (AppHolder.analyticsLazy.value as AppEventsLogger).logEvent("AdImpression", eventBundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only when isTP() holds, code 303 is reported with a copy of bundle1 and the shared
            // bundle2, and revenueUsd is passed to logAdRevenue together with the network and
            // source fields.
            if (adParams.isTP()) {
                val bundle11 = HashMap(bundle1)
                AdEventTracker.report(
                    AdEventTracker.codeToString(303), bundle11, bundle2
                )
                AdEventTracker.logAdRevenue(
                    revenueUsd,
                    data?.networkId,
                    data?.placementAdType,
                    data?.sourceName
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 广告加载成功回调：连接 ClassName 并记录平台 */
    fun onAdLoaded(adData: AdData) {
        assertMainThread()
        val ad = adData
        assertMainThread()
        ad.toString()

        // 1) 通过 ClassName 关联出具体广告平台
        val adParams = adParams
        // Only the adapter class name decides the platform label that click, impression, close and
        // revenue events report later.
        val cn = ad.className

        // Patterns are tried top to bottom, so the first set that cn.matches accepts wins. A name
        // that fits none sets UNKNOWN.
        adParams.adPlatform = when {
            cn.matches("AdMob", "com.google.ads.mediation.pure.AdMobAdapter", "com.google.ads.mediation.admob.AdMobAdapter") -> AdPlatform.ADMOB
            cn.matches("Facebook", "Meta", "com.google.ads.mediation.facebook.FacebookAdapter", "com.google.ads.mediation.facebook.FacebookMediationAdapter") -> AdPlatform.FB
            cn.matches("Pangle", "com.google.ads.mediation.pangle.PangleMediationAdapter", "com.google.ads.mediation.pangle.customevent.PangleCustomEvent", "com.google.ads.mediation.sample.customevent.adapter.AdmobNativeFeedAdAdapter", "com.google.ads.mediation.sample.customevent.adapter.AdmobFullScreenVideoAdapter") -> AdPlatform.PANGLE
            cn.matches("Applovin", "com.applovin.mediation.ApplovinAdapter", "com.google.ads.mediation.applovin.ApplovinAdapter", "com.google.ads.mediation.applovin.AppLovinMediationAdapter") -> AdPlatform.APPLOVIN
            cn.matches("Vungle", "com.vungle.mediation.VungleInterstitialAdapter", "com.google.ads.mediation.vungle.VungleMediationAdapter") -> AdPlatform.VUNGLE
            cn.matches("Mintegral", "com.google.ads.mediation.mintegral.MintegralMediationAdapter") -> AdPlatform.MINTEGRAL
            cn.matches("IronSource", "com.google.ads.mediation.ironsource.IronSourceAdapter", "com.google.ads.mediation.ironsource.IronSourceRewardedAdapter", "com.google.ads.mediation.ironsource.IronSourceMediationAdapter") -> AdPlatform.IRONSOURCE
            cn.matches("InMobi", "com.google.ads.mediation.inmobi.InMobiAdapter", "com.google.ads.mediation.inmobi.InMobiMediationAdapter") -> AdPlatform.INMOBI
            cn.matches("UnityAds", "Unity Ads", "com.google.ads.mediation.unity.UnityAdapter", "com.google.ads.mediation.unity.UnityMediationAdapter") -> AdPlatform.UNITYADS
            else -> AdPlatform.UNKNOWN
        }

        // 2) 格式化金额/币种（与展示埋点一致）
        val adParams1 = adParams

        try {
            var valueFormatted = ""
            var currencyCode = ""
            val rawEcpm = ad.ecpm
            // Uses the same formatting and currency rules as trackAdImpression, but no revenue is
            // derived here.
            if (rawEcpm != null) {
                valueFormatted = runCatching {
                    String.format(Locale.ENGLISH, "%.6f", rawEcpm.toFloat())
                }.getOrDefault("0")

                val iso = ad.isoCode
                if (iso != null) {
                    val code = try {
                        Currency.getInstance(Locale("", iso)).currencyCode
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (code != null) {
                        currencyCode = code
                    }
                }
            }

            // adParams1 is the same object as adParams above, so AD_PLATFORM already holds the
            // label just assigned.
            val bundle1 = HashMap<String, String?>().apply {
                put(AdEventKeys.AD_ID, adParams1.adId)
                put(AdEventKeys.AD_TYPE, adParams1.adType.toString())
                put(AdEventKeys.AD_PLATFORM, adParams1.adPlatform.label)
            }
            val bundle2 = HashMap<String, String?>().apply {
                put(AdEventKeys.PLATFORM, adParams1.platform.toString())
                if (adParams1.isTP()) {
                    put(AdEventKeys.VALUE, valueFormatted)
                    put(AdEventKeys.CURRENCY, currencyCode)
                }
                if (adParams1.sceneId > -1) put(AdEventKeys.SCENE_ID, adParams1.sceneId.toString())
            }
            // Reports code 201. VALUE/CURRENCY and SCENE_ID follow the same isTP() and sceneId
            // conditions as the impression event.
            AdEventTracker.report(
                AdEventTracker.codeToString(201), bundle1, bundle2
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* ---------------- Admob 收益埋点 ---------------- */

    fun trackAdRevenue(precisionType: Int, valueMicros: Long, currencyCode: String) {
        assertMainThread()
        assertMainThread()
        val adParams = adParams

        // 1) 原始值 → 展示字符串
        val rawValue = valueMicros.toDouble() / 1000
        val valueStr = String.format(Locale.ENGLISH, "%.6f", rawValue)

        // 2) USD 归一化
        val revenueUsd = valueMicros.toDouble() / 1_000_000.0
        val revenueUsdStr = String.format(Locale.ENGLISH, "%.6f", revenueUsd)

        // 3) 精度枚举
        val precisionStr = when (precisionType) {
            0 -> "UNKNOWN"
            1 -> "ESTIMATED"
            2 -> "PUBLISHER_PROVIDED"
            3 -> "PRECISE"
            else -> "Invalid"
        }

        // 4) 内部埋点
        val bundle1 = HashMap<String, String?>()
        bundle1[AdEventKeys.AD_ID] = adParams.adId
        bundle1[AdEventKeys.AD_TYPE] = adParams.adType.toString()
        bundle1[AdEventKeys.AD_PLATFORM] = adParams.adPlatform.label
        val bundle2 = HashMap<String, String?>()
        bundle2[AdEventKeys.PLATFORM] = adParams.platform.toString()
        bundle2[AdEventKeys.VALUE] = valueStr
        bundle2[AdEventKeys.CURRENCY] = currencyCode
        if (adParams.sceneId > -1) bundle2[AdEventKeys.SCENE_ID] = adParams.sceneId.toString()
        // This internal revenue event is reported before the try, so it is sent even when the
        // analytics and cache steps below fail.
        AdEventTracker.report(AdEventTracker.codeToString(303), bundle1, bundle2)

        // 5) Firebase：上报 USD 归一化数值 + 精度
        try {
            val fbBundle = Bundle().apply {
                putDouble("value", revenueUsd)            // 归一化 USD
                putString("currency", "USD")
                putString("currencyCode", currencyCode)   // 原币种（仅上下文）
                putString("precisionType", precisionStr)  // 精度
            }
            AppHolder.firebaseAnalytics.logEvent("Ad_Impression_Revenue", fbBundle)

            // ==== 1美分门槛累计（USD）====
            val prefs = AdEventTracker.prefsLazy.value as SharedPreferences

            // 读取当前缓存（USD）
            val cachedUsd = prefs.getString("TaichiROASCache", "0")?.toDouble() ?: 0.0
            val totalUsd = cachedUsd + revenueUsd

            // Example: a cached 0.004 plus 0.003 saves 0.007. A further 0.005 makes 0.012, which
            // logs 0.012 and resets the cache to 0.0.
            if (totalUsd >= 0.01) {
                // 累积到 >= 1美分 → 发送 Total_Ads_Revenue_001，并清零
                val adRevenueBundle = Bundle().apply {
                    putDouble("value", totalUsd)
                    putString("currency", "USD")
                }
                AppHolder.firebaseAnalytics.logEvent("Total_Ads_Revenue_001", adRevenueBundle)

                AdEventTracker.saveRoasCache(0.0)
            } else {
                // 未到门槛 → 持久化累计（USD）
                AdEventTracker.saveRoasCache(totalUsd)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /* ---------------- 展示逻辑 ---------------- */

    /** 展示一次广告（含事件订阅与并发控制） */
    fun show(
        activity: AppCompatActivity,
        onShowEnd: (Boolean) -> Unit,
        onShowStart: ((Any?, Any?) -> Unit)?
    ) {
        assertMainThread()
        // A later retry then reuses this application context rather than the one from loadAd.
        context = activity.applicationContext
        activity.toString()
        currentAd.getSession().toString()

        // 创建新事件并订阅
        if (endEventData != null) {
            // Dropping the old event means only the newest show's ShowEndObserver gets end posts
            // from this controller.
            endEventData = null
        }
        // Registers with the activity as owner, so the observer is bound to that activity.
        endEventData = ObservableEvent().also { event ->
            event.observe(activity, ShowEndObserver(activity, onShowEnd, this))
        }

        // 按状态序号分支：2 直接展示，4 不处理
        when (currentAd.getSession().ordinal) {
            2 -> {
                currentAd.observeState(activity, onShowStart)
            }
            4 -> {
            }
            else -> {
                // Skips everything while the latest posted model has showLoading true. This stops
                // repeated show calls from stacking listeners and timeout coroutines.
                if ((loadingEvents.value as? AdLoadingEventModel)?.showLoading != true) {
                    loadingEvents.observe(activity, LoadingDismissListener(activity, this))
                    loadingEvents.postValue(AdLoadingEventModel(true, false))
                    val onSuccess = AdShowCallback(this, activity, onShowEnd, onShowStart)
                    assertMainThread()
                    // When a load is already running, only a wait is started. Otherwise a load is
                    // started directly through loadWithTimeout.
                    if (currentAd.getSession() == AdLoadState.LOADING) {
                        AdEventTracker.reportLoadError(adParams, "1")
                        (AdCoroutineScope.serviceLazy.value as CoroutineScope).launch(Dispatchers.IO + AdExceptionHandler(this)) {
                            showWithTimeout(onSuccess)
                        }
                    } else {
                        AdEventTracker.reportLoadError(adParams, "2")
                        // Marks this show-driven load so that handleAdError reports its failures
                        // without retrying.
                        adDismissed = true
                        (AdCoroutineScope.serviceLazy.value as CoroutineScope).launch(Dispatchers.IO + AdExceptionHandler(this)) {
                            // Calls performLoad directly, so loadAd's state guards and its request
                            // event are bypassed for this load.
                            loadWithTimeout(onSuccess)
                        }
                    }
                }
            }
        }
    }

    /* ---------------- 线程 ---------------- */

    private fun assertMainThread() = MainThreadGuard.check(this)
}
