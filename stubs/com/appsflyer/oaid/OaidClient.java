// Stand-in for AppsFlyer's OAID add-on (com.appsflyer:oaid; the served 5.4.2 needs Huawei's hms-ads-identifier, which is not served), which the AppsFlyer SDK probes: no OAID provider exists here, so no id is found.
package com.appsflyer.oaid;

import android.content.Context;

/** Reads the device's OAID (open anonymous device id) from a vendor's id service. */
public final class OaidClient {
    public OaidClient(Context context) {}

    public void setLogging(boolean enabled) {}

    /** The id and its limit-ad-tracking flag, or null when the device offers none. */
    public Info fetch() { return null; }

    public static final class Info {
        private final String id;
        private final Boolean lat;

        public Info(String id, Boolean lat) {
            this.id = id;
            this.lat = lat;
        }

        public String getId() { return id; }

        public Boolean getLat() { return lat; }
    }
}
