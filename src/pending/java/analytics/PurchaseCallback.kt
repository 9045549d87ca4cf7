package analytics

import app.tasks.AppHolder
import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Does nothing with the connection result.
 */
val onBillingConnectionResult: (Boolean) -> Unit = { }

// Collects product id and purchase token of every history record and reports them in the background
val onPurchaseHistoryLoaded: (List<PurchaseHistoryRecord>) -> Unit = { purchaseHistoryList ->
    val purchases = ArrayList<HashMap<String, String>>()
    for (record in purchaseHistoryList) {
        val purchase = HashMap<String, String>()
        // Records without a product get an empty productId.
        purchase["productId"] = record.products.firstOrNull() ?: ""
        purchase["purchaseToken"] = record.purchaseToken
        purchases.add(purchase)
    }
    AppHolder.app.scope.launch(Dispatchers.IO) {
        BillingManager.reportPurchaseHistory(purchases)
    }
}

/**
 * Only the list size is used, so the element type does not matter.
 */
val onSubscriptionDetailsLoaded: (List<*>) -> Unit = { productDetailsList ->
    BillingManager.subscriptionDetailsLoaded = true
    BillingManager.subscriptionDetailsCount.value = productDetailsList.size
}

val onInAppDetailsLoaded: (List<*>) -> Unit = { productDetailsList ->
    BillingManager.inAppDetailsLoaded = true
    BillingManager.inAppDetailsCount.value = productDetailsList.size
}
