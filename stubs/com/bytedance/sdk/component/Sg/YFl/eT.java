// Stand-in for Pangle's internal network client (not served by Maven Central), under its shrunk
// name: the builder members that app/config/ConfigStore calls. The builder keeps its name and
// timeouts; nothing here sends a request, since no Pangle ad is loaded.
package com.bytedance.sdk.component.Sg.YFl;

import java.util.concurrent.TimeUnit;

public class eT {
    public final String name;
    public final long connectTimeoutMs, readTimeoutMs, writeTimeoutMs;

    eT(YFl builder) {
        name = builder.name;
        connectTimeoutMs = builder.connect;
        readTimeoutMs = builder.read;
        writeTimeoutMs = builder.write;
    }

    public static class YFl {
        final String name;
        long connect, read, write;

        public YFl(String name) {
            this.name = name;
        }

        public YFl YFl(long timeout, TimeUnit unit) {
            connect = unit.toMillis(timeout);
            return this;
        }

        public YFl Sg(long timeout, TimeUnit unit) {
            read = unit.toMillis(timeout);
            return this;
        }

        public YFl tN(long timeout, TimeUnit unit) {
            write = unit.toMillis(timeout);
            return this;
        }

        public eT YFl() {
            return new eT(this);
        }
    }
}
