// Stand-in for TradPlus (not served by Maven Central): every load reports no fill.
package com.tradplus.crosspro.manager.resource;

import com.tradplus.crosspro.network.base.CPError;

public class CPLoader {
    public interface CPLoaderListener {
        void onFailed(CPError error);

        void onSuccess();
    }
}
