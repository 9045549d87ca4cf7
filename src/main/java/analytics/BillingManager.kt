/*
 * Wraps a Play Billing client in a singleton. queryProducts loads product details into
 * productDetailsMap, getProductDetailsInfo turns them into display data, and launchPurchaseFlow
 * uses them to start a purchase. The client then reports results to onPurchasesUpdated, which
 * acknowledges new purchases or, for acknowledged in-app ones with auto-acknowledge on, consumes
 * them. Each client call first checks isBillingReady, so billingClient must be assigned and
 * connected before anything here does work. onPurchasesUpdated reads the lateinit purchaseListener
 * and productType that launchPurchaseFlow assigns, so a launch has to come first.
 */
package analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.credentials.CredentialManagerHolder
import app.purchase.AcknowledgeCallback
import app.signin.BillingLogHelper
import app.tasks.AppHolder
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object BillingManager : PurchasesUpdatedListener {

    /**
     * SUCCESS and USER_CANCELED are compared with BillingResult response codes, while PURCHASED is
     * compared with Purchase.purchaseState. USER_CANCELED and PURCHASED share the value 1 but are
     * checked against different fields.
     */
    private const val SUCCESS = 0
    private const val USER_CANCELED = 1
    private const val PURCHASED = 1

    val initStarted = AtomicBoolean(false)

    lateinit var billingClient: BillingClient

    // 상품 정보 저장
    val productDetailsMap = LinkedHashMap<String, ProductDetails>()

    /**
     * Holds the type of the product most recently passed to launchPurchaseFlow, compared below as
     * "subs" or "inapp". Reading it before any launch throws UninitializedPropertyAccessException.
     */
    lateinit var productType: String

    /**
     * When true, an acknowledged "inapp" purchase is consumed right after its success is reported.
     */
    private var autoAcknowledge = false

    lateinit var purchaseListener: PurchaseListener

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Any non-success code ends the call: code 1 goes to onPurchaseCanceled, every other code
        // goes to onPurchaseError, and the purchase list is ignored.
        if (billingResult.responseCode != SUCCESS) {
            if (billingResult.responseCode == USER_CANCELED) {
                purchaseListener.onPurchaseCanceled(billingResult.responseCode, billingResult.debugMessage)
            } else {
                purchaseListener.onPurchaseError(billingResult.responseCode, billingResult.debugMessage)
            }
            return
        }

        // A success code with no purchases is still reported as an error, and that error carries
        // the success code.
        if (purchases.isNullOrEmpty()) {
            purchaseListener.onPurchaseError(billingResult.responseCode, billingResult.debugMessage)
            return
        }

        for (purchase in purchases) {
            // Only the purchased state is handled. A purchase in any other state gets no callback.
            when (purchase.purchaseState) {
                PURCHASED -> {
                    // An acknowledged purchase is reported as a success with false, then
                    // SubscriptionManager is told the stored product type.
                    if (purchase.isAcknowledged) {
                        purchaseListener.onPurchaseSuccess(false, purchase)
                        SubscriptionManager.onPurchaseFinished(productType)

                        if (autoAcknowledge) {
                            if (productType == "inapp") {
                                consumePurchase(purchase)
                            }
                        }
                    } else {
                        // If the client is not ready, the purchase is skipped without being
                        // acknowledged and the loop moves on to the next one.
                        if (!isBillingReady()) continue

                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                        // The callback receives the purchase itself, so it handles the outcome of
                        // the acknowledgement instead of this loop.
                        val acknowledgePurchaseResponseListener = AcknowledgeCallback(purchase, 5)

                        // The client reports every outcome, including not connected and
                        // unsupported, to the callback exactly once.
                        billingClient.acknowledgePurchase(params, acknowledgePurchaseResponseListener)
                    }
                }
            }
        }
    }

    /**
     * A null phase gives null, which leaves the matching price field of ProductDisplayData empty.
     */
    private fun toPriceDetails(pricingPhase: ProductDetails.PricingPhase?): PriceDetails? {
        if (pricingPhase == null) return null
        return PriceDetails(
            priceAmountMicros = pricingPhase.priceAmountMicros,
            formattedPrice = pricingPhase.formattedPrice,
            currencyCode = pricingPhase.priceCurrencyCode,
            offerToken = pricingPhase.billingPeriod,
            billingCycleCount = pricingPhase.billingCycleCount,
            recurrenceMode = pricingPhase.recurrenceMode
        )
    }

    var retryCount = 0

    fun isBillingReady(): Boolean {
        // isInitialized is checked first so that isReady is never read on an unassigned lateinit,
        // which would throw.
        return ::billingClient.isInitialized && billingClient.isReady
    }

    fun getProductDetailsList(): List<ProductDetails> {
        // Returns a copy in the map's insertion order, so later loads do not change a list already
        // returned.
        return productDetailsMap.values.toList()
    }

    fun getProductDetailsInfo(productId: String): ProductDisplayData = // 소비성 구독 가능
        run {
            // An id that has not been loaded gives failure data with a message instead of
            // throwing.
            val details = productDetailsMap[productId] ?: return ProductDisplayData(
                isSuccess = false,
                message = "ProductDetails not found for productId: $productId"
            )
            when (details.productType) {
                "subs" -> {
                    // Only the first subscription offer is used. With an offer id, phase 0 is
                    // shown as the discounted price and phase 1 as the base price; for example, a
                    // trial phase followed by a monthly phase gives discounted = trial and base =
                    // monthly. Phase 1 may be absent, which leaves base null.
                    val offer = details.subscriptionOfferDetails?.firstOrNull()
                    val offerId = offer?.offerId
                    val pricingPhase = offer?.pricingPhases?.pricingPhaseList
                    val phasePrice = pricingPhase?.firstOrNull()
                    val nextPhasePrice = pricingPhase?.getOrNull(1)
                    if (offerId != null) {
                        ProductDisplayData(
                            isSuccess = true,
                            isSubs = true,
                            productPriceInfo = toPriceDetails(nextPhasePrice),
                            lowPriceInfo = toPriceDetails(phasePrice),
                            offerId = offerId,
                            productId = details.productId,
                            productName = details.name,
                            productType = details.productType
                        )
                    } else {
                        // Without an offer id, phase 0 becomes the base price and lowPriceInfo
                        // stays unset. For example, a plan with one monthly phase shows only that
                        // monthly price.
                        ProductDisplayData(
                            isSuccess = true,
                            isSubs = true,
                            productPriceInfo = toPriceDetails(phasePrice),
                            productId = details.productId,
                            productName = details.name,
                            productType = details.productType
                        )
                    }
                }

                else -> {
                    // Every type other than "subs" uses the one-time offer. If that offer is null,
                    // the result is failure data.
                    details.oneTimePurchaseOfferDetails?.let { one ->
                        ProductDisplayData(
                            isSuccess = true,
                            isSubs = false,
                            productPriceInfo = PriceDetails(
                                priceAmountMicros = one.priceAmountMicros,
                                formattedPrice = one.formattedPrice,
                                currencyCode = one.priceCurrencyCode,
                                offerToken = null,
                                billingCycleCount = null,
                                recurrenceMode = null
                            ),
                            productId = details.productId,
                            productName = details.name,
                            productType = details.productType
                        )
                    } ?: ProductDisplayData(
                        isSuccess = false,
                        message = "OneTimeOfferDetails not found for productId: $productId"
                    )
                }
            }
        }

    fun queryProductDetailsAsync(
        productIds: ArrayList<String>,
        prodType: String,
        onResult: (List<ProductDetails>) -> Unit
    ) {
        // An empty id list is answered at once with an empty list and never touches the client, so
        // this branch works even before billingClient is set.
        if (productIds.isEmpty()) return onResult(emptyList<ProductDetails>())

        if (!BillingManager.isBillingReady()) return

        // Every id in one call is queried with the same prodType.
        val productList = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(prodType)
                .build()
        }
        val param = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        val listener = ProductDetailsResponseListener { result, details ->
            if (result.responseCode == SUCCESS) {
                // Drops details with an empty id and keeps the first of any duplicates. For
                // example, ids [a, a, ""] give [a].
                val safeDetails = details
                    .filter { it.productId.isNotEmpty() }
                    .distinctBy { it.productId }
                onResult(safeDetails)
            } else {
                // A failed query also yields an empty list, so the caller sees the same result for
                // failure and for no products.
                onResult(emptyList<ProductDetails>())
            }
        }

        billingClient.queryProductDetailsAsync(param, listener)
    }

    /**
     * Queries the subscription ids, then the in-app ids; the details found are stored in
     * productDetailsMap and handed together to onLoaded.
     */
    fun queryProducts(subsIds: ArrayList<String>, inAppIds: ArrayList<String>, onLoaded: (List<*>) -> Unit) {
        // The in-app query starts only after the subscription result arrives, and subscription
        // details come first in the combined list. Because the map is keyed by productId, a later
        // detail with the same id overwrites an earlier one.
        queryProductDetailsAsync(subsIds, BillingClient.ProductType.SUBS) { subs ->
            queryProductDetailsAsync(inAppIds, BillingClient.ProductType.INAPP) { inApp ->
                val details = subs + inApp
                details.forEach { productDetailsMap[it.productId] = it }
                onLoaded(details)
            }
        }
    }

    /**
     * Sends the Play purchase history (productId/purchaseToken maps, one JSON string each) to the
     * server's history/order check, which saves the user it returns (UserHistoryLoader).
     */
    suspend fun reportPurchaseHistory(purchases: ArrayList<HashMap<String, String>>) {
        // Each map becomes its own JSON string, so two purchases give a list of two strings. The
        // list is then passed to the loader, whose load suspends.
        UserHistoryLoader(ArrayList(purchases.map { AppContext.gson.toJson(it) })).load()
    }

    /** Set once the subscription / in-app product details arrived, with their count. */
    var subscriptionDetailsLoaded = false
    val subscriptionDetailsCount = MutableLiveData<Int>()
    var inAppDetailsLoaded = false
    val inAppDetailsCount = MutableLiveData<Int>()

    fun queryPurchasesAsync(productType: String, onQueryResult: (List<Purchase>?) -> Unit) {
        if (!BillingManager.isBillingReady()) return

        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()

        // null stands for both a failed query and an empty result, so the callback never receives
        // an empty list.
        val listener = PurchasesResponseListener { result, purchases ->
            if (result.responseCode == SUCCESS && !purchases.isNullOrEmpty()) {
                onQueryResult(purchases)
            } else {
                onQueryResult(null)
            }
        }

        billingClient.queryPurchasesAsync(params, listener)
    }

    /**
     * The listener and the auto-acknowledge flag are stored before the readiness check, so
     * onPurchasesUpdated uses them even when the launch returns early. An early return here also
     * sends no callback.
     */
    fun launchPurchaseFlow(
        activity: AppCompatActivity,
        productId: String,
        autoAcknowledge: Boolean,
        purchaseListener: PurchaseListener
    ) {
        this.autoAcknowledge = autoAcknowledge
        this.purchaseListener = purchaseListener

        if (!BillingManager.isBillingReady()) return

        // The product must already be in productDetailsMap, which queryProducts fills. An unknown
        // id returns with no callback.
        val productDetails = productDetailsMap[productId] ?: return

        // Marks the app as busy and a purchase as in progress before the flow is launched.
        AppHolder.app.idle = false
        CredentialManagerHolder.getInstance().isPurchaseInProgress = true

        // Stored so that onPurchasesUpdated can later decide whether an acknowledged purchase
        // should be consumed. The value always reflects the last launched product.
        productType = productDetails.productType

        val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // Subscriptions always get an offer token, falling back to an empty string, so the
        // non-null requirement for subscription params passes even when the product has no
        // offers.
        if (productType == "subs") {
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            productParamsBuilder.setOfferToken(offerToken ?: "")
        }
        val productDetailsParamsList = listOf(productParamsBuilder.build())

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(AppUtils.getUserOrDeviceId())
            .build()

        // A success result leads to no listener callback, because the outcome then arrives
        // through onPurchasesUpdated.
        val launchResult: BillingResult = billingClient.launchBillingFlow(activity, billingFlowParams)

        if (launchResult.responseCode != 0) {
            purchaseListener.onLaunchFailed(launchResult.responseCode, launchResult.debugMessage)
        }
    }

    fun consumePurchase(purchase: Purchase) {
        // When the client is not ready, nothing is consumed and nothing is logged.
        if (!BillingManager.isBillingReady()) return

        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // The consume result and token only go to BillingLogHelper, and no PurchaseListener
        // callback follows.
        val listener = ConsumeResponseListener { result, purchaseToken ->
            BillingLogHelper.checkPurchaseResult(result, purchaseToken)
        }
        billingClient.consumeAsync(consumeParams, listener)
    }
}
