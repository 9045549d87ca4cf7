/*
 * Loads an InMobi interstitial for a Google mediation interstitial request. Extras and context
 * come from the configuration held by the base loader and go through AdExtrasFactory. The result
 * is applied with keywords to the target, which then loads from the bid response.
 */
package app.ads.inmobi;

import android.os.Bundle;

import com.facebook.appevents.f_2;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import app.background.AdLoadCallback;
import app.background.AdLoadParams;
import app.util2.QueryProductDetailsParams;

import app.ads.base.InterstitialAdLoader;
import app.ads.extras.AdExtrasFactory;

public final class InMobiInterstitialLoader extends InterstitialAdLoader {

    public InMobiInterstitialLoader(MediationInterstitialAdConfiguration ads, MediationAdLoadCallback callback, AdLoadParams params, AdLoadCallback adLoadCallback) {
        super(ads, callback, params, adLoadCallback);
    }

    @Override
    public final void loadAd(QueryProductDetailsParams queryProductDetailsParams) {
        MediationAdConfiguration mediationAdConfiguration2 = configuration;
        Bundle mediationExtras = mediationAdConfiguration2.getMediationExtras();
        final f_2 inMobiExtrasBuilder = AdExtrasFactory.create(mediationAdConfiguration2.getContext(), "c_google", mediationExtras);
        // The holder's target must already be an InMobiInterstitial, or this throws
        // ClassCastException before any extras are set.
        InMobiInterstitial interstitialAd = (InMobiInterstitial) queryProductDetailsParams.target;
        interstitialAd.setExtras(inMobiExtrasBuilder.a);

        interstitialAd.setKeywords("");
        String bidResponse = mediationAdConfiguration2.getBidResponse();
        // Runs last, after extras and keywords are in place, and a null bid response throws
        // NullPointerException here.
        interstitialAd.load(bidResponse.getBytes());
    }
}
