// Stand-in for reCAPTCHA for Android (com.google.android.recaptcha is not served): no challenge is run; a token is made locally from the action.
package com.google.android.recaptcha;

/** The user action a token is requested for, such as "login". */
public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
