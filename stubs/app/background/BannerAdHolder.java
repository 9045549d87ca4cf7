// Stand-in for the InMobi AdMob mediation adapter's banner wrapper (vendor code, not served):
// only the banner that InMobiBannerLoader loads into. Nothing constructs it here.
package app.background;

import com.inmobi.ads.InMobiBanner;

public class BannerAdHolder {
    public final InMobiBanner banner;

    public BannerAdHolder(InMobiBanner banner) {
        this.banner = banner;
    }
}
