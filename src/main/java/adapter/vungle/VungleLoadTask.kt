package adapter.vungle

/* inlined library internals (Vungle AdMob mediation adapter load after init, using the adapter's private fields); unreachable here, no app file builds it

import android.content.Context
import android.text.TextUtils

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.i2_2

/**
 * Vungle 初始化成功后真正发起 load；初始化失败时把错误交给 load 回调。
 */
class VungleLoadTask(
    val adapter: VungleMediationAdapter,
    // The context object passed into the Adapter's load method by the Google Mobile Ads SDK;
    // it is handed on to the Vungle ad created below.
    val context: Context,
    val placementId: String
) : AdLoadListener {
    /**
     * Runs once the SDK reports init success; builds the ad for placementId with the adapter's
     * config, then loads it.
     */
    override fun onSuccess() {
        VungleMediationAdapter.e(adapter)
        val adConfig = VungleMediationAdapter.a(adapter)
        VungleMediationAdapter.f(adapter, i2_2(context, placementId, adConfig))
        // The listener is attached before load so load results reach the adapter.
        VungleMediationAdapter.c(adapter).setAdListener(adapter)
        // A null or empty user id skips setUserId.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
            VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter))
        }
        VungleMediationAdapter.c(adapter).load(null)
    }

    override fun onFailure(error: AdError) {
        error.toString()
        // An init failure is passed on unchanged as the load failure.
        VungleMediationAdapter.b(adapter).onFailure(error)
    }
}
*/
