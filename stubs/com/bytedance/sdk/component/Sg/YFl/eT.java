// Stand-in for Pangle's internal network client (not served by Maven Central), under its shrunk
// name: the builder members that app/config/ConfigStore calls. Nothing here sends a request, since
// no Pangle ad is loaded, so the builder keeps nothing.
package com.bytedance.sdk.component.Sg.YFl;

import java.util.concurrent.TimeUnit;

public class eT {
    public static class YFl {
        public YFl(String name) {
        }

        public YFl YFl(long timeout, TimeUnit unit) {
            return this;
        }

        public YFl Sg(long timeout, TimeUnit unit) {
            return this;
        }

        public YFl tN(long timeout, TimeUnit unit) {
            return this;
        }

        public eT YFl() {
            return new eT();
        }
    }
}
