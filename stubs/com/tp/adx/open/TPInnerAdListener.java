// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
package com.tp.adx.open;

public abstract class TPInnerAdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onSkip() {
    }

    public void onVideoEnd() {
    }

    public void onCountDown(int remaining) {
    }
}
