/*
 * Request that a caller can resend with whatever token it obtains.
 */
package app.auth

import com.google.android.gms.tasks.Task

/**
 * A request that needs a reCAPTCHA token: requestWithToken sends it with the given token
 * (null, or "NO_RECAPTCHA" when no token could be had).
 */
interface RecaptchaRequest {
    fun requestWithToken(token: String?): Task<*>
}
