/*
 * Forwards numbered ad events from a banner adapter to its mediation banner listener. A dispatcher
 * is built once with the listener and adapter it reports for. dispatchEvent maps the raw code
 * through ParameterLookup.resolveEvent and calls the matching listener callback, passing the
 * stored adapter as the source.
 */
package app.ads3;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

import lookup.ParameterLookup;

public final class BannerEventDispatcher {

    public final MediationBannerListener listener;
    public final MediationBannerAdapter adapter;

    public BannerEventDispatcher(MediationBannerListener mediationBannerListener, MediationBannerAdapter mediationBannerAdapter) {
        this.listener = mediationBannerListener;
        this.adapter = mediationBannerAdapter;
    }

    /**
     * With no listener the event is dropped before the lookup runs. Resolved codes 0 to 4 call
     * loaded, opened, clicked, closed and left-application in that order, and any other code does
     * nothing.
     */
    public final void dispatchEvent(int i) {
        MediationBannerListener mediationBannerListener = this.listener;
        if (mediationBannerListener == null) {
            return;
        }

        int resolveEvent = ParameterLookup.resolveEvent(i);
        MediationBannerAdapter mediationBannerAdapter = this.adapter;
        if (resolveEvent != 0) {
            if (resolveEvent != 1) {
                if (resolveEvent != 2) {
                    if (resolveEvent != 3) {
                        if (resolveEvent == 4) {
                            mediationBannerListener.onAdLeftApplication(mediationBannerAdapter);
                            return;
                        }
                        return;
                    }
                    mediationBannerListener.onAdClosed(mediationBannerAdapter);
                    return;
                }
                mediationBannerListener.onAdClicked(mediationBannerAdapter);
                return;
            }
            mediationBannerListener.onAdOpened(mediationBannerAdapter);
            return;
        }
        mediationBannerListener.onAdLoaded(mediationBannerAdapter);
    }
}
