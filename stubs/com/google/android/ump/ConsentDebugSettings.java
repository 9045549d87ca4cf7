// Stand-in for Google User Messaging Platform (user-messaging-platform is not served): consent info updates succeed at once, ads may be requested, no form is ever required or shown.
package com.google.android.ump;

import android.content.Context;

/** Debug settings (forced geography, test devices). The stand-in's answer does not depend on them, so none are kept. */
public final class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {}
    }

    public static final class Builder {
        public Builder(Context context) {}

        /**
         * The value is dropped, while the real builder keeps it to force that region in the
         * consent flow.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
