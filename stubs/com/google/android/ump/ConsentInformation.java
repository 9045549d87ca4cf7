// Stand-in for Google User Messaging Platform (user-messaging-platform is not served): consent info updates succeed at once, ads may be requested, no form is ever required or shown.
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state for this app. */
public interface ConsentInformation {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
