// Stand-in for Google User Messaging Platform (user-messaging-platform is not served): consent info updates succeed at once, ads may be requested, no form is ever required or shown.
package com.google.android.ump;

/** An error of the consent flow. The stand-in's flow never fails, so none is produced. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }
}
