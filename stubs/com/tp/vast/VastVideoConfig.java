// Stand-in for TradPlus Exchange (com.tp.*, not served by Maven Central): no ad is ever loaded.
// No VAST document is ever parsed, so there is no click-through URL.
package com.tp.vast;

public class VastVideoConfig {
    public String getClickThroughUrl() {
        return null;
    }
}
