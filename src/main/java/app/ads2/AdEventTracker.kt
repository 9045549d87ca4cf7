/*
 * Reports ad revenue to Firebase Analytics and ad load failures to the app's event queue. Each
 * impression's revenue is logged and also added to a running total in SharedPreferences. Once that
 * total reaches 0.01, it is logged and the cache is reset. reportLoadError fills parameter maps,
 * turns the code into its 40000-based string and passes everything to report.
 */
package app.ads2

import android.content.SharedPreferences
import android.os.Bundle

import com.fc.app.ads.model.AdParams

import com.google.gson.Gson

import java.util.HashMap

import app.tasks.AppHolder

import analytics.AppContext
import analytics.EventUploader
import analytics.CommonFactory as UploadEvent

import tracking.AdEventKeys

/**
 * 广告事件追踪：上报广告收益与广告加载失败事件。
 */
object AdEventTracker {

    val prefsLazy = lazy(SingletonFactory.prefsProvider)

    /**
     * Copies params first and then extras, so an extras entry replaces a params entry with the
     * same key.
     */
    fun toBundle(params: HashMap<String, String?>, extras: HashMap<String, String?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        for ((key, value) in extras) {
            bundle.putString(key, value)
        }
        return bundle
    }

    /**
     * 生成自定义事件码（40000 + 偏移）。
     */
    fun codeToString(code: Int): String =
        (40000 + code).toString()

    /**
     * Writes the code into params under a key read from AppContext, which changes the caller's
     * map, then queues an upload event carrying the code and both maps.
     */
    fun report(code: String, params: HashMap<String, String?>, extras: HashMap<String, String?>) {
        params[AppContext.getString("c6")] = code
        val gson = AdCoroutineScope.gsonLazy
        (gson.value as Gson).toJson(params)
        (gson.value as Gson).toJson(extras)
        (EventUploader.lazyQueue.value as EventUploader).enqueue(UploadEvent(code, params, extras))
    }

    /**
     * Logs one bundle under two event names; a null adFormat becomes the string "null". Any
     * Exception, such as an unparseable cached value, is caught and printed rather than passed to
     * the caller.
     */
    fun logAdRevenue(revenue: Double, adUnitName: String?, adFormat: Int?, adSource: String?) {
        try {
            val bundle = Bundle()
            bundle.putString("ad_platform", "tradplus")
            bundle.putString("ad_unit_name", adUnitName)
            bundle.putString("ad_format", adFormat.toString())
            bundle.putString("ad_source", adSource)
            bundle.putDouble("value", revenue)
            bundle.putString("currency", "USD")
            AppHolder.firebaseAnalytics.logEvent("Ad_Impression_Revenue", bundle)
            AppHolder.firebaseAnalytics.logEvent("ad_impression", bundle)
            val cached = (prefsLazy.value as SharedPreferences).getString("TaichiROASCache", "0")
            // Example: a cache of 0.004 plus revenue 0.003 gives 0.007, which is stored; a later
            // 0.005 gives 0.012, which is logged and resets the cache to 0.
            val total = (cached?.toDouble() ?: 0.0) + revenue
            // 累计收益达到阈值后上报总额并清零缓存
            if (total >= 0.01) {
                val totalBundle = Bundle()
                totalBundle.putDouble("value", total)
                totalBundle.putString("currency", "USD")
                AppHolder.firebaseAnalytics.logEvent("Total_Ads_Revenue_001", totalBundle)
                saveRoasCache(0.0)
            } else {
                saveRoasCache(total)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stored as a string to match the getString read; apply writes asynchronously.
     */
    fun saveRoasCache(value: Double) {
        (prefsLazy.value as SharedPreferences).edit().putString("TaichiROASCache", value.toString()).apply()
    }

    fun reportLoadError(adParams: AdParams, errorCode: String) {
        val params = HashMap<String, String?>()
        params[AdEventKeys.AD_ID] = adParams.adId
        params[AdEventKeys.AD_TYPE] = adParams.adType.toString()
        val extras = HashMap<String, String?>()
        extras[AdEventKeys.ERROR_CODE] = errorCode
        // Scene id is sent only when it is 0 or more; 404 becomes code "40404".
        if (adParams.sceneId > -1) {
            extras[AdEventKeys.SCENE_ID] = adParams.sceneId.toString()
        }
        report(codeToString(404), params, extras)
    }

}
