// Stand-in for the InMobi AdMob mediation adapter's native ad base (vendor code, not served):
// only what app.ads.inmobi.InMobiNativeLoader overrides and reads. No ad is loaded here.
package app.ads.base;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

import app.background.AdLoadCallback;
import app.background.AdLoadParams;
import app.dispatch3.InputConnectionHolder;

public abstract class NativeAdLoader {
    protected final MediationNativeAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback callback;
    protected final AdLoadParams params;
    protected final AdLoadCallback adLoadCallback;

    public NativeAdLoader(MediationNativeAdConfiguration adConfiguration, MediationAdLoadCallback callback, AdLoadParams params, AdLoadCallback adLoadCallback) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
        this.params = params;
        this.adLoadCallback = adLoadCallback;
    }

    public abstract void loadAd(InputConnectionHolder holder);
}
