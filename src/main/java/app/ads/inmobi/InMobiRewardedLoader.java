/*
 * Serves a Google mediation rewarded request through an InMobiInterstitial object. The steps match
 * the interstitial loader: build extras from the configuration's context and mediation extras,
 * apply them with keywords, then load from the bid response.
 */
package app.ads.inmobi;

import android.os.Bundle;

import com.facebook.appevents.f_2;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import app.background.AdLoadCallback;
import app.background.AdLoadParams;
import app.util2.QueryProductDetailsParams;

import app.ads.base.RewardedAdLoader;
import app.ads.extras.AdExtrasFactory;

public final class InMobiRewardedLoader extends RewardedAdLoader {

    public InMobiRewardedLoader(MediationRewardedAdConfiguration ads, MediationAdLoadCallback callback, AdLoadParams params, AdLoadCallback adLoadCallback) {
        super(ads, callback, params, adLoadCallback);
    }

    @Override
    public final void loadAd(final QueryProductDetailsParams queryProductDetailsParams) {
        MediationAdConfiguration mediationAdConfiguration2 = configuration;
        Bundle mediationExtras = mediationAdConfiguration2.getMediationExtras();
        final f_2 inMobiExtrasBuilder = AdExtrasFactory.create(mediationAdConfiguration2.getContext(), "c_google", mediationExtras);
        // The rewarded path also expects its target to be an InMobiInterstitial, and a different
        // type throws ClassCastException here.
        InMobiInterstitial interstitialAd = (InMobiInterstitial) queryProductDetailsParams.target;
        interstitialAd.setExtras(inMobiExtrasBuilder.a);

        interstitialAd.setKeywords("");
        String bidResponse = mediationAdConfiguration2.getBidResponse();
        // The load comes after the setters, and a null bid response throws NullPointerException.
        interstitialAd.load(bidResponse.getBytes());
    }
}
