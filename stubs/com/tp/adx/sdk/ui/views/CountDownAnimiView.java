// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Only the view type is provided; the project's callers use only R8-renamed members of it.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.view.View;

public class CountDownAnimiView extends View {
    public CountDownAnimiView(Context context) {
        super(context);
    }
}
