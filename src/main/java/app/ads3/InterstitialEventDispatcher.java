/*
 * Relays ad events of an interstitial adapter to its mediation interstitial listener, in the same
 * way as the banner dispatcher. The constructor fixes the listener and adapter pair. dispatchEvent
 * translates an incoming code with ParameterLookup.resolveEvent and invokes one listener callback
 * with the stored adapter.
 */
package app.ads3;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import lookup.ParameterLookup;

public final class InterstitialEventDispatcher {

    /**
     * May be null, in which case dispatchEvent drops every event.
     */
    public final MediationInterstitialListener listener;
    public final MediationInterstitialAdapter adapter;

    public InterstitialEventDispatcher(MediationInterstitialListener mediationInterstitialListener, MediationInterstitialAdapter mediationInterstitialAdapter) {
        this.listener = mediationInterstitialListener;
        this.adapter = mediationInterstitialAdapter;
    }

    /**
     * A null listener returns early, so resolveEvent is not called. A result of 0 reports loaded,
     * 1 opened, 2 clicked, 3 closed and 4 left application; any other result is ignored.
     */
    public final void dispatchEvent(int i) {
        MediationInterstitialListener mediationInterstitialListener = this.listener;
        if (mediationInterstitialListener == null) {
            return;
        }

        int resolveEvent = ParameterLookup.resolveEvent(i);
        MediationInterstitialAdapter mediationInterstitialAdapter = this.adapter;
        if (resolveEvent != 0) {
            if (resolveEvent != 1) {
                if (resolveEvent != 2) {
                    if (resolveEvent != 3) {
                        if (resolveEvent == 4) {
                            mediationInterstitialListener.onAdLeftApplication(mediationInterstitialAdapter);
                            return;
                        }
                        return;
                    }
                    mediationInterstitialListener.onAdClosed(mediationInterstitialAdapter);
                    return;
                }
                mediationInterstitialListener.onAdClicked(mediationInterstitialAdapter);
                return;
            }
            mediationInterstitialListener.onAdOpened(mediationInterstitialAdapter);
            return;
        }
        mediationInterstitialListener.onAdLoaded(mediationInterstitialAdapter);
    }
}
