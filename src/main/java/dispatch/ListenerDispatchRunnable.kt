package dispatch

import com.applovin.impl.l2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.l1
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * kind selects both the casts and the callee. flag, firstArg and secondArg are passed through
 * unchanged. Nullable casts let a null listener reach the callee. Kinds 0, 1, 8, 9 and the
 * default called SDK or library internals and do nothing here.
 */
class ListenerDispatchRunnable(
    val target: Any?,
    val flag: Boolean,
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int
) : Runnable {
    /**
     * Fixes kind to 1. Both arguments were fragment transition operations, the map the shared views.
     */
    constructor(target: Any, firstArg: Any, flag: Boolean, secondArg: Map<*, *>) : this(target, flag, firstArg, secondArg, 1)
    /**
     * Fixes kind to 8 for EventServiceImpl.a.
     */
    constructor(target: EventServiceImpl, firstArg: l1, secondArg: Map<String, String>, flag: Boolean) : this(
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
            // The InMobi SDK internal behind kind 0 (k8_2.a) is not available.
            0 -> Unit
            // Kind 1 called the shared-element end callback through FragmentTransition and
            // SpecialEffectsController.Operation, which are internal to androidx.fragment.
            1 -> Unit
            // AppLovin's public listener helpers take the flag last and post the same callback.
            2 -> l2.a(
                target as MaxAdListener?,
                firstArg as MaxAd?,
                secondArg as MaxReward?,
                flag
            )
            3 -> l2.a(
                target as MaxNativeAdListener?,
                firstArg as MaxNativeAdView?,
                secondArg as MaxAd?,
                flag
            )
            4 -> l2.a(
                target as MaxNativeAdListener?,
                firstArg as String?,
                secondArg as MaxError?,
                flag
            )
            5 -> l2.a(
                target as MaxAdListener?,
                firstArg as MaxAd?,
                secondArg as MaxError?,
                flag
            )
            6 -> l2.a(
                target as MaxAdExpirationListener?,
                firstArg as MaxAd?,
                secondArg as MaxAd?,
                flag
            )
            7 -> l2.a(
                target as MaxAdListener?,
                firstArg as String?,
                secondArg as MaxError?,
                flag
            )
            // EventServiceImpl's event tracking (kind 8), IronSource's controller callback (kind 9)
            // and Vungle's presenter callback (default) are SDK internals and not available.
            else -> Unit
        }
    }
}
