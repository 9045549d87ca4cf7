package adapter.vungle

/* inlined library internals (Vungle AdMob mediation adapter VungleInitializer over the Vungle SDK, which this build stands in for without init); unreachable here, no app file calls it

import android.content.Context

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.vungle.ads.VungleAds.WrapperFramework
import com.vungle.ads.a1_2
import com.vungle.ads.l3_2
import com.vungle.ads.x3_2
import com.vungle.ads.y3_2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Vungle SDK 的单例初始化器。SDK 已初始化时直接回调成功；
 * 初始化进行中时，后续 [initialize] 调用只缓存回调。
 */
object VungleInitializer : a1_2 {
    /**
     * Stays true from the first initialize call until onSuccess or onError resets it; while true,
     * later callers only queue their listener.
     */
    val initStarted = AtomicBoolean(false)
    val pendingCallbacks = ArrayList<AdLoadListener>()

    init {
        l3_2.setIntegrationName(
            WrapperFramework.admob,
            "7.4.2.0".replace('.', '_')
        )
    }

    fun initialize(appId: String, context: Context, listener: AdLoadListener) {
        if (l3_2.Companion.isInitialized()) {
            listener.onSuccess()
            return
        }
        // getAndSet lets exactly one caller start the SDK; every other caller arriving before the
        // result is queued and answered by the same onSuccess or onError.
        if (initStarted.getAndSet(true)) {
            pendingCallbacks.add(listener)
            return
        }
        // COPPA status is set before init starts. A tag other than TRUE or FALSE leaves the status
        // untouched.
        applyCoppaStatus(MobileAds.getRequestConfiguration().tagForChildDirectedTreatment)
        l3_2.Companion.init(context, appId, this)
        pendingCallbacks.add(listener)
    }

    @JvmStatic
    fun applyCoppaStatus(tagForChild: Int) {
        when (tagForChild) {
            RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE -> y3_2.setCOPPAStatus(true)
            RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE -> y3_2.setCOPPAStatus(false)
        }
    }

    override fun onSuccess() {
        pendingCallbacks.forEach { it.onSuccess() }
        pendingCallbacks.clear()
        // Resetting the flag lets a later initialize call start again, for example after a failed
        // attempt.
        initStarted.set(false)
    }

    override fun onError(vungleError: x3_2) {
        val adError = VungleMediationAdapter.getAdError(vungleError)
        pendingCallbacks.forEach { it.onFailure(adError) }
        pendingCallbacks.clear()
        initStarted.set(false)
    }
}
*/
