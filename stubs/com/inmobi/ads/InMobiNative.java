// Stand-in for InMobi (not served by Maven Central): no ad is ever loaded.
// load() never fills: the project names no InMobi listener, so there is no callback to report to.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Unlike InMobi's class, this one has an implicit no-argument constructor.
 */
public class InMobiNative {
    public void setExtras(Map<String, String> extras) {
    }

    public void setKeywords(String keywords) {
    }

    public void load(byte[] bidResponse) {
    }

    /** Nothing is loaded, so there is no media view: returns null. */
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return null;
    }
}
