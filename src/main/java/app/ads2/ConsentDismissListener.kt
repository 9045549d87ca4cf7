/*
 * Adapts a lambda to the UMP dismiss listener, passing on the form error or null.
 */
package app.ads2

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentDismissListener(
    val consentCallback: (FormError?) -> Unit
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        consentCallback.invoke(formError)
    }
}
