package app.callback

import android.content.SharedPreferences
// library internals used only by the commented branches below (Adjust, AppLovin, AppsFlyer, Facebook, Material, Firebase, InMobi, IronSource, TradPlus)
/*
import com.adjust.sdk.ActivityHandler
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.exoplayer2.ui.b
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.sdk.f_2
import com.applovin.impl.sdk.k
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.facebook.appevents.i_2
import com.facebook.appevents.p_2
import com.facebook.h_2
import com.facebook.internal.i0_2
import com.facebook.internal.j_2
import com.facebook.internal.k0_2
import com.facebook.internal.u_2
import com.facebook.internal.x_2
import com.facebook.internal.y_2
import com.facebook.o0_2
import com.google.android.material.timepicker.e_2
import com.google.firebase.messaging.a0_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.ironsource.environment.thread.IronSourceThreadManager
import com.tradplus.ads.base.network.BaseHttpRequest
*/
import com.unity3d.ads.IUnityAdsInitializationListener
// library internals used only by the commented branches below (Unity Ads, Vungle)
/*
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.executor.m_2
import com.vungle.ads.s_2
*/
import video.CacheHolder
import app.fensatix.FensaTix
// library internals used only by the commented branches below (logger not in the tree)
/*
import logging.Logger
*/
import java.util.ArrayDeque
import java.util.PriorityQueue
import java.util.concurrent.CountDownLatch

// Runs one of several deferred actions on the target, chosen by the opcode.
internal class CallbackRunner(
    val target: Any,
    val opcode: Int
) : Runnable {
    override fun run() {
        // Each branch casts target to its own type, so a mismatched opcode throws
        // ClassCastException; any opcode not listed takes the else branch.
        when (opcode) {
            // library internals: SDK callbacks and Facebook cache/login/app-event internals (opcodes 0-17); no app code reaches these branches
            /*
            0 -> { InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface) }
            1 -> { ActivityHandler.b(target as ActivityHandler) }
            2 -> { AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity) }
            3 -> { b.b(target as b) }
            4 -> { MessagingServiceImpl.c(target as AppLovinCommunicatorMessage) }
            5 -> { com.applovin.impl.sdk.b.a(target as com.applovin.impl.sdk.b) }
            6 -> { f_2.a(target as f_2) }
            7 -> { k.b(target as k) }
            8 -> { MaxNativeAdView.c(target as MaxNativeAdView) }
            9 -> { MaxAdPlacer.c(target as MaxAdPlacer) }
            10 -> { AFLogger.c(target as Function1<Any?, Unit>) }
            11 -> { (target as h_2).a() }
            12 -> {
                // Skipped entirely while FensaTix tracks i_2; a throw is reported to
                // FensaTix instead of escaping run.
                if (!FensaTix.isTracked(i_2::class.java)) {
                    try {
                        i_2.d(target as p_2)
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(i_2::class.java, th)
                    }
                }
            }
            13 -> { u_2.g(target as u_2)  }
            14 -> {
                val item = target as x_2
                val enabled = y_2.b(item.b)
                item.a.a(enabled)
            }
            15 -> {
                val cache = target as k0_2
                val condition = cache.f
                val lock = cache.e
                // The flag is cleared under the same lock that guards condition.
                lock.lock()
                try {
                    cache.d = false
                } finally {
                    lock.unlock()
                }
                try {
                    Logger.log(o0_2.CACHE, "k0", "trim started")
                    val queue = PriorityQueue<i0_2>()
                    val files = cache.c.listFiles(j_2.b)
                    // Byte total and file count across the listing; a null listing leaves both at
                    // zero, so the trim loop never runs.
                    var size = 0L
                    var count = 0L
                    if (files != null) {
                        for (file in files) {
                            val entry = i0_2(file)
                            queue.add(entry)
                            Logger.log(o0_2.CACHE, "k0", "  trim considering time=" + entry.c + " name=" + file.name)
                            size += file.length()
                            count += 1
                        }
                    }
                    // Drop the oldest files until the cache is within 1 MiB and 1024 files
                    while (size > 1048576 || count > 1024) {
                        // Example: 1100 files of 1024 bytes total 1,126,400 bytes; removing 76
                        // leaves 1024 files and exactly 1,048,576 bytes, so the loop stops.
                        val file = queue.remove().b
                        Logger.log(o0_2.CACHE, "k0", "  trim removing " + file.name)
                        // Length is read before delete, since a deleted file reports 0.
                        size -= file.length()
                        count -= 1
                        // The delete result is ignored; the totals still drop, so the loop always
                        // terminates.
                        file.delete()
                    }
                } finally {
                    // Signalled in finally so threads waiting on condition wake even if listing or
                    // deletion throws.
                    lock.lock()
                    try {
                        condition.signalAll()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            16 -> { (target as com.facebook.login.k).h() }
            17 -> { (target as e_2).p() }
            */
            18 -> {
                val lock = target as CacheHolder
                // The deque stays locked while it is iterated and the joined string is written.
                synchronized(lock.paint as ArrayDeque<*>) {
                    (lock.owner as SharedPreferences).edit().putString(lock.rootDir as String, StringBuilder().also { sb ->
                        (lock.paint as ArrayDeque<String>).forEach {
                            // Every element is followed by the separator, so "a","b" with ","
                            // gives "a,b,".
                            sb.append(it)
                            sb.append(lock.view as String)
                        }
                    }.toString()).commit()
                }
            }
            // library internal: Firebase Messaging task completion; no app code reaches this branch
            /*
            19 -> {
                val target = target as a0_2
                // The property is read and its value discarded.
                target.a.action
                // trySetResult leaves an already completed task unchanged instead of throwing.
                target.b.trySetResult(null)
            }
            */
            // library internals: IronSource, TradPlus and Unity Ads callbacks; no app code reaches these branches
            /*
            20 -> {  IronSourceThreadManager.c(target as CountDownLatch) }
            21 -> { BaseHttpRequest.a(target as BaseHttpRequest) }
            22 -> { UnityAdsImplementation.a(target as IUnityAdsTokenListener) }
            23 -> { BiddingBaseManager.c(target as BiddingBaseManager) }
            24 -> { ShowOperationState.a(target as ShowOperationState) }
            25 -> { BannerView.a(target as BannerView) }
            26 -> { ScarBannerContainer.a(target as ScarBannerContainer) }
            */
            27 -> { (target as IUnityAdsInitializationListener).onInitializationComplete() }
            // library internal: Vungle executor callback; no app code reaches this branch
            /*
            28 -> { s_2.b(target as m_2)  }
            */
            // library internal: Vungle SDK callback; no app code reaches this branch
            else -> { /* com.vungle.ads.o0_2.b(target as com.vungle.ads.o0_2) */ }
        }
    }
}
