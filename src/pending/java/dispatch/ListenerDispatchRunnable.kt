package dispatch

import androidx.fragment.app.a2_2
import com.applovin.impl.fc_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.u7_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.k8_2
import com.inmobi.media.m8_2
import com.inmobi.media.v8_2
import com.ironsource.sdk.controller.v_2.r_2
import com.vungle.ads.internal.presenter.q_2
import util.sparse.e_2

/**
 * kind selects both the casts and the callee. flag, firstArg and secondArg are passed through
 * unchanged. Nullable casts let a null listener reach the callee. Kinds 1, 8, 9 and the default
 * cast target as non-null and throw on null.
 */
class ListenerDispatchRunnable(
    val target: Any?,
    val flag: Boolean,
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int
) : Runnable {
    /**
     * Fixes kind to 1. Both arguments must be a2_2 instances.
     */
    constructor(target: a2_2, firstArg: a2_2, flag: Boolean, secondArg: e_2) : this(target, flag, firstArg, secondArg, 1)
    /**
     * Fixes kind to 8 for EventServiceImpl.a.
     */
    constructor(target: EventServiceImpl, firstArg: u7_2, secondArg: Map<String, String>, flag: Boolean) : this(
        target,
        flag,
        firstArg,
        secondArg,
        8
    )
    /**
     * Putting flag first gives this overload a signature distinct from the primary constructor.
     * The fields are identical.
     */
    constructor(flag: Boolean, target: Any?, firstArg: Any?, secondArg: Any?, kind: Int) : this(
        target,
        flag,
        firstArg,
        secondArg,
        kind
    )

    override fun run() {
        when (kind) {
            0 -> k8_2.a(target as m8_2?, flag, firstArg as k8_2?, secondArg as v8_2?)
            1 -> {
                val inFragment = (target as a2_2).c
                val outFragment = (firstArg as a2_2).c
                // flag chooses whose c supplies the callback: firstArg's when true, target's when
                // false.
                if (flag) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            2 -> fc_2.B(
                flag,
                target as MaxAdListener?,
                firstArg as MaxAd?,
                secondArg as MaxReward?
            )
            3 -> fc_2.y(
                flag,
                target as MaxNativeAdListener?,
                firstArg as MaxNativeAdView?,
                secondArg as MaxAd?
            )
            4 -> fc_2.s(
                flag,
                target as MaxNativeAdListener?,
                firstArg as String?,
                secondArg as MaxError?
            )
            5 -> fc_2.w(
                flag,
                target as MaxAdListener?,
                firstArg as MaxAd?,
                secondArg as MaxError?
            )
            6 -> fc_2.b(
                flag,
                target as MaxAdExpirationListener?,
                firstArg as MaxAd?,
                secondArg as MaxAd?
            )
            7 -> fc_2.o(
                flag,
                target as MaxAdListener?,
                firstArg as String?,
                secondArg as MaxError?
            )
            // The Map cast is unchecked. Key and value types are not verified at runtime.
            8 -> EventServiceImpl.a(
                target as EventServiceImpl,
                firstArg as u7_2,
                secondArg as Map<String, String>,
                flag
            )
            // Kind 9 and the default share one argument shape but cast target to different
            // receivers.
            9 -> r_2.c(
                target as r_2,
                flag,
                firstArg as String?,
                secondArg as String?
            )
            else -> q_2.c(
                target as q_2,
                flag,
                firstArg as String?,
                secondArg as String?
            )
        }
    }
}
