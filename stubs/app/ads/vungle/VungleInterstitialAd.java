// Stand-in for the Vungle AdMob mediation adapter's interstitial ad (vendor code, not served) that
// VungleInterstitialLoader fills in: only the fields the loader uses. Nothing constructs it here.
package app.ads.vungle;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.i2_2;

public class VungleInterstitialAd implements InterstitialAdListener {
    public final MediationAdLoadCallback<?, ?> callback;
    public i2_2 interstitial;

    public VungleInterstitialAd(MediationAdLoadCallback<?, ?> callback) {
        this.callback = callback;
    }
}
