// Stand-in for Google User Messaging Platform (user-messaging-platform is not served): consent info updates succeed at once, ads may be requested, no form is ever required or shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point of the consent SDK. */
public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new LocalConsentInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        // The context is ignored, and every caller gets the same object.
        return CONSENT_INFORMATION;
    }

    /** No form is ever required, so the listener is told at once that the (absent) form closed without error. */
    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** Consent needs no update and ads may always be requested. */
    private static final class LocalConsentInformation implements ConsentInformation {
        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // onSuccess is called before this method returns, and onFailure is never called; the
            // real SDK answers later.
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
