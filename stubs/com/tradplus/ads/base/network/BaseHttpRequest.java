// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
// Only the type is provided; the project's callers use no readable member of it.
package com.tradplus.ads.base.network;

public class BaseHttpRequest {
}
