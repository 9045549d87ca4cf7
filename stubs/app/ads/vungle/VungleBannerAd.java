// Stand-in for the Vungle AdMob mediation adapter's banner ad (vendor code, not served) that
// VungleBannerLoader fills in: only the fields the loader uses. Nothing constructs it here.
package app.ads.vungle;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.VungleBannerView;

public class VungleBannerAd implements BannerAdListener {
    public final MediationAdLoadCallback<?, ?> callback;
    public RelativeLayout container;
    public VungleBannerView bannerView;

    public VungleBannerAd(MediationAdLoadCallback<?, ?> callback) {
        this.callback = callback;
    }
}
