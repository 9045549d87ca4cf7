/*
 * Turns subscription and one-time purchases into productId/purchaseToken pairs and sends them in a
 * single background report.
 */
package analytics

import app.tasks.AppHolder
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes the in-app purchases that follow the subscription ones (subs) and reports them all, as
 * productId/purchaseToken maps, to the server's purchase history check. Nothing is sent when
 * neither query returned a purchase.
 */
class PurchaseHistoryListener(private val subs: List<*>) : (List<Purchase>?) -> Unit {
    override fun invoke(inApp: List<Purchase>?) {
        // One map per product of each purchase. A purchase covering two products gives two entries
        // with the same token.
        val purchases = ArrayList<HashMap<String, String>>()
        (subs.filterIsInstance<Purchase>() + inApp.orEmpty()).forEach { purchase ->
            purchase.products.forEach { productId ->
                purchases.add(hashMapOf("productId" to productId, "purchaseToken" to purchase.purchaseToken))
            }
        }
        // Returns early so an empty history is never sent.
        if (purchases.isEmpty()) return
        // Sent on the IO dispatcher of the app scope, so it outlives the caller's screen.
        AppHolder.app.scope.launch(Dispatchers.IO) { BillingManager.reportPurchaseHistory(purchases) }
    }
}
