// Stand-in for the InMobi AdMob mediation adapter's interstitial ad base (vendor code, not served):
// only what app.ads.inmobi.InMobiInterstitialLoader overrides and reads. No ad is loaded here.
package app.ads.base;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import app.background.AdLoadCallback;
import app.background.AdLoadParams;
import app.util2.QueryProductDetailsParams;

public abstract class InterstitialAdLoader {
    protected final MediationInterstitialAdConfiguration configuration;
    protected final MediationAdLoadCallback callback;
    protected final AdLoadParams params;
    protected final AdLoadCallback adLoadCallback;

    public InterstitialAdLoader(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback callback, AdLoadParams params, AdLoadCallback adLoadCallback) {
        this.configuration = configuration;
        this.callback = callback;
        this.params = params;
        this.adLoadCallback = adLoadCallback;
    }

    public abstract void loadAd(QueryProductDetailsParams holder);
}
