/*
 * Connects a Google mediation banner request to an InMobi banner. It reads the mediation extras
 * and context from the configuration held by the base loader and builds extras through
 * AdExtrasFactory. It then applies those extras and keywords to the holder's banner and starts a
 * bid-based load.
 */
package app.ads.inmobi;

import android.os.Bundle;

import com.facebook.appevents.f_2;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.inmobi.ads.InMobiBanner;

import app.background.AdLoadCallback;
import app.background.AdLoadParams;
import app.background.BannerAdHolder;

import app.ads.base.BannerAdLoader;
import app.ads.extras.AdExtrasFactory;

public final class InMobiBannerLoader extends BannerAdLoader {

    public InMobiBannerLoader(MediationBannerAdConfiguration ads, MediationAdLoadCallback callback, AdLoadParams params, AdLoadCallback adLoadCallback) {
        super(ads, callback, params, adLoadCallback);
    }

    @Override
    public final void loadAd(final BannerAdHolder holder) {
        MediationAdConfiguration mediationAdConfiguration = adConfiguration;
        Bundle mediationExtras = mediationAdConfiguration.getMediationExtras();
        // The fixed "c_google" tag goes to the factory together with the context and the extras as
        // received.
        final f_2 inMobiExtrasBuilder = AdExtrasFactory.create(mediationAdConfiguration.getContext(), "c_google", mediationExtras);
        InMobiBanner bannerAd = holder.banner;
        bannerAd.setExtras(inMobiExtrasBuilder.a);
        bannerAd.setKeywords("");
        String bidResponse = mediationAdConfiguration.getBidResponse();
        // The bid string is encoded with the platform default charset, and a null bid response
        // throws NullPointerException before any load starts.
        bannerAd.load(bidResponse.getBytes());
    }
}
