// Stand-in for Unity Ads (not served by Maven Central): only names the project uses outside com/unity3d.
// Only the view type is provided; the project's callers use only R8-renamed members of it.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {
    public ScarBannerContainer(Context context) {
        super(context);
    }
}
