// Stand-in for Google User Messaging Platform (user-messaging-platform is not served): consent info updates succeed at once, ads may be requested, no form is ever required or shown.
package com.google.android.ump;

/** A consent form. The stand-in never has one to show. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed (or was not needed) without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
