/*
 * Connects an app-open mediation request to the shared base adapter by passing the configuration,
 * load callback and adapter callbacks to BaseAdAdapter unchanged.
 */
package app.ads.appopen

import adapter.vungle.AdAdapterCallbacks
import app.ads.base.BaseAdAdapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.d_2

class AppOpenAdAdapter(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd?, MediationAppOpenAdCallback?>,
    adapterCallbacks: AdAdapterCallbacks,
) : BaseAdAdapter(configuration, callback, adapterCallbacks) {
    /**
     * Returns null for every configuration, so no watermark string is supplied for app-open ads.
     */
    override fun getWatermark(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    override fun loadAd(adConfig: d_2, mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration) {
    }
}
