/*
 * Adapts Play services success, consent-failure and billing query callbacks to one lambda that
 * takes any value. Callers must therefore check what arrives: a result, a FormError, a product
 * list or a purchase list. Billing failures deliver an empty list instead of an error.
 */
package analytics

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
class ResultListener(val callback: (Any?) -> Unit) :
    OnSuccessListener<Any?>, ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onSuccess(result: Any?) {
        callback(result)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        callback(formError)
    }

    fun onQueryProductDetails(
        billingResult: BillingResult,
        productDetailsList: ArrayList<ProductDetails>
    ) {
        billingResult.toString()
        // Any non-zero response code counts as failure and leaves the product cache untouched.
        if (billingResult.responseCode != 0) {
            callback(emptyList<ProductDetails>())
            return
        }

        val productDetailsMap = BillingManager.productDetailsMap
        // Details are cached by productId, and a repeated id overwrites the earlier entry.
        val dataMap = productDetailsList.associateBy { it.productId }
        productDetailsMap.putAll(dataMap)

        callback(productDetailsList)
    }

    fun onQueryPurchases(billingResult: BillingResult, productDetailsList: ArrayList<*>?) {
        // A null list and a non-zero code both deliver an empty list.
        if (billingResult.responseCode == 0 && productDetailsList != null) {
            callback(productDetailsList)
        } else {
            callback(emptyList<Any>())
        }
    }
}
