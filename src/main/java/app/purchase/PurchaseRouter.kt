/*
 * Single entry point for opening the VIP page; from is passed unchanged to
 * GoogleVipActivity.start.
 */
package app.purchase

import android.content.Context
import com.fc.app.module.vip.GoogleVipActivity

/** Opens the VIP subscription page; [from] names the entry point. */
object PurchaseRouter {
    fun openVip(from: Int, context: Context) {
        GoogleVipActivity.start(from, context)
    }
}
