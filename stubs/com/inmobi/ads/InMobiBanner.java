// Stand-in for InMobi (not served by Maven Central): no ad is ever loaded.
// load() never fills: the project names no InMobi listener, so there is no callback to report to.
package com.inmobi.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;

public class InMobiBanner extends RelativeLayout {
    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    /**
     * Extras are dropped here, while InMobi sends them along with its ad requests.
     */
    public void setExtras(Map<String, String> extras) {
    }

    public void setKeywords(String keywords) {
    }

    public void load(byte[] bidResponse) {
    }
}
