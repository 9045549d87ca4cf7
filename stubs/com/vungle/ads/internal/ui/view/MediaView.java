// Stand-in for Vungle/Liftoff (not served by Maven Central): no ad is ever loaded.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }
}
