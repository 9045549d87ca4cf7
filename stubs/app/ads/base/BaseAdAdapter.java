// Stand-in for the Vungle AdMob mediation adapter's app-open ad base (vendor code, not served):
// only what app.ads.appopen.AppOpenAdAdapter overrides and calls. No ad is loaded here.
package app.ads.base;

import adapter.vungle.AdAdapterCallbacks;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.d_2;

public abstract class BaseAdAdapter {
    protected final MediationAppOpenAdConfiguration configuration;
    protected final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback;
    protected final AdAdapterCallbacks adapterCallbacks;

    public BaseAdAdapter(
            MediationAppOpenAdConfiguration configuration,
            MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback,
            AdAdapterCallbacks adapterCallbacks) {
        this.configuration = configuration;
        this.callback = callback;
        this.adapterCallbacks = adapterCallbacks;
    }

    public abstract String getWatermark(MediationAppOpenAdConfiguration configuration);

    public abstract void loadAd(d_2 adConfig, MediationAppOpenAdConfiguration configuration);
}
