/*
 * Loads an InMobi native ad for a Google mediation native request. Extras built by AdExtrasFactory
 * from the configuration's context and mediation extras are applied with keywords, and then the
 * load runs from the bid response.
 */
package app.ads.inmobi;

import android.os.Bundle;

import com.facebook.appevents.f_2;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.inmobi.ads.InMobiNative;

import app.background.AdLoadCallback;
import app.background.AdLoadParams;
import app.dispatch3.InputConnectionHolder;

import app.ads.base.NativeAdLoader;
import app.ads.extras.AdExtrasFactory;

public final class InMobiNativeLoader extends NativeAdLoader {

    public InMobiNativeLoader(MediationNativeAdConfiguration ads, MediationAdLoadCallback callback, AdLoadParams params, AdLoadCallback adLoadCallback) {
        super(ads, callback, params, adLoadCallback);
    }

    @Override
    public final void loadAd(final InputConnectionHolder holder) {
        MediationAdConfiguration mediationAdConfiguration = adConfiguration;
        Bundle mediationExtras = mediationAdConfiguration.getMediationExtras();
        f_2 inMobiExtrasBuilder = AdExtrasFactory.create(mediationAdConfiguration.getContext(), "c_google", mediationExtras);
        // The holder's value must be an InMobiNative, or the cast throws ClassCastException.
        InMobiNative nativeAd = (InMobiNative) holder.value;
        nativeAd.setExtras(inMobiExtrasBuilder.a);
        nativeAd.setKeywords("");
        String bidResponse = mediationAdConfiguration.getBidResponse();
        // The bid response is sent as default-charset bytes, and a null response throws
        // NullPointerException.
        nativeAd.load(bidResponse.getBytes());
    }
}
