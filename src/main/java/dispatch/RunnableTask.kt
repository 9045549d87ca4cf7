@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Pair
import android.view.MotionEvent
import android.webkit.WebView

// library internals used only by the commented branches below (media3)
/*
import androidx.media3.common.SimpleBasePlayer
*/
import androidx.media3.common.util.NetworkTypeObserver
// library internals used only by the commented branches below (media3)
/*
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
*/
import androidx.media3.exoplayer.audio.AudioSink
// library internals used only by the commented branches below (media3, Facebook, AppLovin)
/*
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView

import androidx.activity.result.ActivityResultLauncher
import companions.SdkCompanion
import app.fensatix.FensaTix
import com.facebook.internal.AttributionIdentifiers
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.appevents.internal.AppEventsLoggerUtility.GraphAPIActivityType
import com.facebook.GraphRequest
import settings.SdkSettings

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.facebook.appevents.i_2
*/
import com.facebook.appevents.AppEventsLoggerImpl
// library internals used only by the commented branches below (Facebook, Firebase, InMobi)
/*
import com.facebook.h_2
import com.facebook.internal.p0_2
import com.facebook.z_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.inmobi.media.E0
import com.inmobi.media.s0_2
import com.inmobi.media.v3_2
import com.inmobi.media.w5_2
import com.inmobi.media.ya_2
import com.inmobi.media.z7_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
*/

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several fixed two-argument calls picked by type. Any type above 28, or negative,
 * takes the last branch.
 */
class RunnableTask : Runnable {

    /**
     * Here the Context goes into obj2 and value into obj1, matching the other constructor's (obj1,
     * obj2) order.
     */
    constructor(index: Int, context: Context, value: Any) {
        this.type = index
        this.obj2 = context
        this.obj1 = value
    }

    constructor(first: Any, second: Any, index: Int) {
        this.type = index
        this.obj1 = first
        this.obj2 = second
    }

    val type: Int
    val obj1: Any
    val obj2: Any

    override fun run() {
        when (type) {
            // library internals: InMobi tasks, lifecycle DispatchQueue, SimpleBasePlayer lambda (types 0-5); no app code reaches these branches
            /*
            0 -> v3_2.a(obj1 as Int, obj2 as Context)

            1 -> com.inmobi.media.w0_2.a(obj1 as z7_2, obj2 as E0)

            2 -> w5_2.a(obj1 as w5_2, obj2 as s0_2)

            3 -> ya_2.a(obj1 as ya_2, obj2 as String)

            4 -> {
                val dispatchQueue = obj1 as androidx.lifecycle.m_2
                val runnable = obj2 as Runnable
                // If the queue refuses the runnable, this throws rather than dropping it; a() runs
                // only after a successful offer.
                if (!(dispatchQueue.f as ArrayDeque<Runnable>).offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }

            5 -> SimpleBasePlayer.p(obj1 as SimpleBasePlayer, obj2 as com.google.common.util.concurrent.x_2<*>)
            */

            6 -> (obj2 as NetworkTypeObserver.Listener).onNetworkTypeChanged((obj1 as NetworkTypeObserver).networkType)

            // library internals: media3 Util/audio event lambdas (types 7-8); no app code reaches these branches
            /*
            7 -> Util.b(
                obj1 as com.google.common.util.concurrent.d0_2<*>,
                obj2 as com.google.common.util.concurrent.x_2<*>
            )

            8 -> AudioRendererEventListener.EventDispatcher.l(
                obj1 as AudioRendererEventListener.EventDispatcher, obj2 as String
            )
            */

            9 -> (obj1 as AudioSink.Listener).onAudioTrackInitialized(obj2 as AudioSink.AudioTrackConfig)

            // library internals: media3, InMobi, AppLovin and Facebook SDK internals (types 10-23); no app code reaches these branches
            /*
            10 -> BasePreloadManager.a(obj1 as BasePreloadManager<*>, obj2 as MediaSource)

            11 -> SphericalGLSurfaceView.b(obj1 as SphericalGLSurfaceView, obj2 as SurfaceTexture)

            12 -> PlayerView.a(obj1 as PlayerView, obj2 as Bitmap)

            13 -> InMobiSdk.c(obj1 as SdkInitializationListener, obj2 as String)

            14 -> AppLovinFullscreenActivity.b(obj1 as AppLovinFullscreenActivity, obj2 as Long)

            15 -> com.applovin.impl.adview.a_2.o(obj1 as com.applovin.impl.adview.a_2, obj2 as AppLovinAd)

            16 -> com.applovin.impl.adview.a_2.a(obj1 as com.applovin.impl.adview.a_2, obj2 as MotionEvent)

            17 -> com.applovin.impl.adview.a_2.t(obj1 as com.applovin.impl.adview.a_2, obj2 as WebView)

            18 -> com.applovin.impl.sdk.nativeAd.b.e(
                obj1 as com.applovin.impl.sdk.nativeAd.b, obj2 as AppLovinNativeAdImpl
            )

            19 -> AppLovinAdapterAdViewListener.a(obj1 as AppLovinAdapterAdViewListener, obj2 as AppLovinAd)

            20 -> {
                // log the install once per application id
                val applicationContext = obj2 as Context
                val applicationId = obj1 as String
                // The whole install ping is skipped once FensaTix has flagged z_2.a.
                if (!FensaTix.isTracked(z_2.a)) {
                    try {
                        val identifiers = com.facebook.internal.r0_2.a(applicationContext)
                        val prefs = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        // One key per application id, e.g. "123" gives "123ping".
                        val stuckKey = "$applicationId" + "ping"
                        // 0 means no ping has been recorded for this id.
                        val lastPingTime = prefs.getLong(stuckKey, 0L)
                        val eventBuilder: JSONObject
                        try {
                            eventBuilder = AppEventsLoggerUtility.build(
                                GraphAPIActivityType.MOBILE_INSTALL_EVENT, identifiers,
                                AttributionIdentifiers.forContext(applicationContext), z_2.g(applicationContext),
                                applicationContext
                            )
                        } catch (e: JSONException) {
                            throw com.facebook.u_2("An error occurred while publishing install.", e)
                        }
                        val referrerData: String? = SdkSettings.getInstallReferrer()
                        if (referrerData != null) {
                            eventBuilder.put("install_referrer", referrerData)
                        }
                        // E.g. application id "123" posts to "123/activities".
                        val postUrl = String.format("%s/activities", *arrayOf<Any>(applicationId))
                        val graphRequest = GraphRequest.newPostRequest(null, postUrl, eventBuilder, null)
                        // Because of short-circuiting, c() is only called while no ping is
                        // recorded. The timestamp is stored only when its result carries no error,
                        // so a failed attempt is retried on a later run.
                        if (lastPingTime == 0L && graphRequest.c().c == null) {
                            val prevTime = prefs.edit()
                            prevTime.putLong(stuckKey, System.currentTimeMillis())
                            prevTime.apply()
                            SdkCompanion.log(
                                com.facebook.o0_2.APP_EVENTS, "com.facebook.z",
                                "MOBILE_APP_INSTALL has been logged"
                            )
                        }
                    } catch (e: Exception) {
                        // swallowed
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(z_2.a, th)
                    }
                }
            }

            21 -> {
                val callbacks = obj1 as ArrayList<*>
                val requests = obj2 as com.facebook.l0_2
                var i = 0
                val bindingsSize = callbacks.size
                // Each pair's first element is called with its second, in list order, before any
                // token is rebuilt.
                while (i < bindingsSize) {
                    val pair = callbacks.get(i) as Pair<*, *>
                    (pair.first as com.facebook.d0_2).a(pair.second as com.facebook.m0_2)
                    i++
                }
                // apply each finished refresh to the current access token if it still belongs to the same user
                val requestCompleted = requests.f as ArrayList<com.facebook.e_2>
                val resultListMap = requestCompleted.iterator()
                while (resultListMap.hasNext()) {
                    val entry = resultListMap.next()
                    val currentAccessToken = entry.b
                    val refreshResult = entry.a
                    val permissionsCallSucceeded = entry.c
                    try {
                        val accessTokenManager = h_2.f
                        val oldAccessToken = accessTokenManager.getInstance().c
                        if (oldAccessToken != null) {
                            val oldActiveAccessToken = accessTokenManager.getInstance().c
                            val currentToken = currentAccessToken
                            // This is a reference comparison: a user id that is equal but a
                            // different instance also skips the entry. The finally block still
                            // runs on continue.
                            if (oldActiveAccessToken?.k !== currentToken.k) {
                                continue
                            }
                            // The token is rebuilt only if the permissions call succeeded or the
                            // refresh returned a new token or an absolute expiry.
                            if (permissionsCallSucceeded.get() || refreshResult.a != null || refreshResult.c != 0) {
                                val newExpires: java.util.Date
                                // c is an absolute time in seconds, e.g. 2000 gives Date(2000000).
                                // d is relative seconds, e.g. 3600 means now plus 3600000 ms. A
                                // value of 0 means absent, so the next source is tried.
                                if (refreshResult.c != 0) {
                                    newExpires = java.util.Date(refreshResult.c.toLong() * 1000L)
                                } else if (refreshResult.d != 0) {
                                    newExpires = java.util.Date(
                                        java.util.Date().time + refreshResult.d.toLong() * 1000L
                                    )
                                } else {
                                    newExpires = currentToken.b
                                }
                                // All three permission sets come from the entry only when the
                                // permissions call succeeded; otherwise they come from the current
                                // token.
                                val permissions = if (permissionsCallSucceeded.get()) entry.d else currentToken.c
                                val declinedPermissions = if (permissionsCallSucceeded.get()) entry.e else currentToken.d
                                val expiredPermissions = if (!permissionsCallSucceeded.get()) currentToken.f else entry.f
                                val newAccessToken2 = (refreshResult.a as String?) ?: currentToken.g
                                val applicationId = currentToken.j
                                val userId = currentToken.k
                                // e is in seconds, so it is scaled by 1000 to milliseconds; null
                                // keeps the token's existing value.
                                val dataAccessExpirationTime = (refreshResult.e as Long?)?.let {
                                    java.util.Date(it * 1000L)
                                } ?: currentToken.l
                                val graphDomain = (refreshResult.b as String?) ?: currentToken.m
                                val extendedToken = com.facebook.a_2(
                                    newAccessToken2, applicationId, userId, permissions,
                                    declinedPermissions, expiredPermissions,
                                    currentToken.h, newExpires, java.util.Date(),
                                    dataAccessExpirationTime, graphDomain
                                )
                                accessTokenManager.getInstance().c(extendedToken, true)
                            }
                        }
                    } finally {
                        // The flag is cleared on every path, including continue, an exception and
                        // a skipped rebuild.
                        entry.g.d.set(false)
                    }
                }
            }

            22 -> {
                val accessTokenAppId = obj1 as com.facebook.appevents.b
                val appEvent = obj2 as com.facebook.appevents.e_2
                if (!FensaTix.isTracked(i_2::class.java)) {
                    try {
                        // The event is added under i_2.a's lock, but the count check below reads
                        // it outside that lock.
                        synchronized(i_2.a) {
                            val existingEvents = i_2.a.c(accessTokenAppId)
                            existingEvents?.a(appEvent)
                        }
                        // flush at once past the event threshold, else schedule a delayed flush
                        if (SdkSettings.getFlushMode() != 2 && i_2.a.b() > 100) {
                            i_2.d(com.facebook.appevents.p_2.EVENT_THRESHOLD)
                        } else if (i_2.c == null) {
                            i_2.c = i_2.b_3.schedule(i_2.d, 15L, TimeUnit.SECONDS)
                        }
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(i_2::class.java, th)
                    }
                }
            }

            23 -> {
                val accessTokenAppId = obj1 as com.facebook.appevents.b
                val appEvents = obj2 as com.facebook.appevents.v_2
                if (!FensaTix.isTracked(i_2::class.java)) {
                    try {
                        com.facebook.appevents.j_2.r(accessTokenAppId, appEvents)
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(i_2::class.java, th)
                    }
                }
            }
            */

            24 -> {
                // report which SDK kits are present whenever that set changes
                val context = obj2 as Context
                val logger = obj1 as AppEventsLoggerImpl
                val parameters = Bundle()
                var initializeLogged = 0
                // Parallel arrays: index idx pairs a class with its report name and with bit idx
                // of the mask.
                val loadedLibFields = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val libReportNames = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                var idx = 0
                while (idx < loadedLibFields.size) {
                    val lib = loadedLibFields[idx]
                    val reportName = libReportNames[idx]
                    try {
                        // A class that fails to load just leaves its bit and parameter unset.
                        Class.forName(lib)
                        parameters.putInt(reportName, 1)
                        // E.g. only Core and Login present sets bits 0 and 1, giving mask 3.
                        initializeLogged = initializeLogged or (1 shl idx)
                    } catch (e: ClassNotFoundException) {
                    }
                    idx++
                }
                val sharedPreferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences", 0
                )
                // The event is logged only when the mask differs from the stored one. With no kits
                // present the mask is 0, which equals the default, so nothing is logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != initializeLogged) {
                    sharedPreferences.edit().putInt("kitsBitmask", initializeLogged).apply()
                    logger.logEventImplicitly("fb_sdk_initialize", null, parameters)
                }
            }

            // library internals: Facebook work queue and login logger, Firebase Messaging token task (types 25-28); no app code reaches these branches
            /*
            25 -> {
                val node = obj1 as p0_2
                val workQueue = obj2 as com.facebook.internal.l1_2
                try {
                    val runnable = node.b_3 as Runnable
                    runnable.run()
                } finally {
                    // The node is handed back to the queue even if its runnable throws.
                    workQueue.b(node)
                }
            }

            26 -> {
                val logger = obj1 as com.facebook.login.a0_2
                val bundle = obj2 as Bundle
                if (!FensaTix.isTracked(com.facebook.login.a0_2::class.java)) {
                    try {
                        val eventName = "fb_mobile_login_heartbeat"
                        logger.b.k(bundle, eventName)
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(com.facebook.login.a0_2::class.java, e)
                    }
                }
            }

            27 -> {
                obj1 as ActivityResultLauncher
                ActivityResultLauncher.handleIntent(obj2 as Intent)
            }

            28 -> {
                // Any Exception from a() fails the task instead of escaping run(), so the waiter
                // always gets an outcome.
                val completionSource = obj2 as TaskCompletionSource<Any>
                val messaging = obj1 as FirebaseMessaging
                try {
                    val instance = messaging.a()
                    completionSource.setResult(instance)
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            */

            else -> {
                // library internal: Firebase Messaging package-private task; no app code reaches this branch
                /*
                // Same as type 28: any Exception from a() fails the task instead of escaping
                // run().
                val completionSource = obj2 as TaskCompletionSource<Any>
                val source = obj1 as com.google.firebase.messaging.k
                try {
                    val e = source.a()
                    completionSource.setResult(e)
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
                */
            }
        }
    }
}
