/*
 * A licence-check callback whose only active path is refusal: it marks the check as recorded, then
 * reports the reason. Application errors are ignored.
 */
package listener

import analytics.PrefsStore
import analytics.ShopMediaUtils
import com.google.android.vending.licensing.LicenseCheckerCallback

/**
 * Callback of App's Play licence check (AppHelper.checkLicense): a licence answer is recorded
 * once in pref "kv_lvl_tracked" (App then stops checking) and goes to
 * ShopMediaUtils.reportVerificationError.
 */
class LicenseListener(@JvmField val kind: Int) : LicenseCheckerCallback {

    override fun dontAllow(reason: Int) {
        // The flag is written before reporting, so it stays set even if reporting throws.
        PrefsStore.putBoolean("kv_lvl_tracked", true)
        ShopMediaUtils.reportVerificationError(reason)
    }

    override fun onApplicationError(message: String) {
    }
}
