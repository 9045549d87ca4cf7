// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// Only the R8-renamed members that app.ads.tracking.VideoClickListener uses; no video is played,
// so every field stays null and a(...) opens nothing.
package com.tp.adx.sdk;

import android.content.Context;

import app.ads.tracking.AdPlayer;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;

public class InnerMediaVideoMgr {
    public VastVideoConfig k;
    public InnerSendEventMessage h;
    public TPInnerAdListener e;
    /** Request data passed on with a click. */
    public Object b;
    public AdPlayer n;
    /** The media the player plays. */
    public Object z;

    /** Opens the click-through URL; returns whether it was opened. */
    public boolean a(Context context, String url, String deeplink, Object request) {
        return false;
    }

    /** Opens a page (the privacy page). */
    public void a(Context context, String url) {
    }
}
