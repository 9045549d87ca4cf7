// Stand-in for the InMobi AdMob mediation adapter's banner ad base (vendor code, not served):
// only what app.ads.inmobi.InMobiBannerLoader overrides and reads. No ad is loaded here.
package app.ads.base;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import app.background.AdLoadCallback;
import app.background.AdLoadParams;
import app.background.BannerAdHolder;

public abstract class BannerAdLoader {
    protected final MediationBannerAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback callback;
    protected final AdLoadParams params;
    protected final AdLoadCallback adLoadCallback;

    public BannerAdLoader(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback callback, AdLoadParams params, AdLoadCallback adLoadCallback) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
        this.params = params;
        this.adLoadCallback = adLoadCallback;
    }

    public abstract void loadAd(BannerAdHolder holder);
}
