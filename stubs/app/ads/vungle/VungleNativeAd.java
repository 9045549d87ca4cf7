// Stand-in for the Vungle AdMob mediation adapter's native ad (vendor code, not served) that
// VungleNativeLoader fills in: only the fields the loader uses. Nothing constructs it here.
package app.ads.vungle;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.internal.ui.view.MediaView;

public class VungleNativeAd implements NativeAdListener {
    public final MediationAdLoadCallback<?, ?> callback;
    public final String adMarkup;
    public NativeAd nativeAd;
    public MediaView mediaView;

    public VungleNativeAd(MediationAdLoadCallback<?, ?> callback, String adMarkup) {
        this.callback = callback;
        this.adMarkup = adMarkup;
    }
}
