// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Only the R8-renamed members that app.ads.tracking's action listeners use; nothing starts this
// activity, and its methods do nothing.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.view.View;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public class InnerActivity extends Activity {
    public static int c0;

    /** Event sender; the two ids it is given (Y, Z) and the source P are never set here. */
    public InnerSendEventMessage f;
    public Object Y;
    public Object Z;
    public String P;
    /** The view that a close hides. */
    public View Q;

    /** Handles an action of the ad page. */
    public void d(String action) {
    }

    /** Finishes the ad page. */
    public void b() {
    }
}
