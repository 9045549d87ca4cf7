/*
 * Forwards the entry point and the context to the VIP activity's start method.
 */
package vip

import android.content.Context
import com.fc.app.module.vip.GoogleVipActivity

/** Opens the VIP (subscription) screen, recording the entry point [from]. */
object VipLauncher {

    fun launch(from: Int, context: Context) {
        GoogleVipActivity.start(from, context)
    }
}
