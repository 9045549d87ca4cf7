// Stand-in for reCAPTCHA for Android (com.google.android.recaptcha is not served): no challenge is run; a token is made locally from the action.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Hands out tokens through a Task. The token is built from the action alone; nothing verifies it. */
public class RecaptchaTasksClient {
    /**
     * This never waits or fails, unlike the real client.
     */
    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forResult("recaptcha-standin." + action.getAction());
    }
}
