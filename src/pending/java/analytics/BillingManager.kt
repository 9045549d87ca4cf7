package analytics

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity as Activity2
import app.credentials.CredentialManagerHolder
import app.purchase.AcknowledgeCallback
import app.signin.BillingLogHelper
import app.tasks.AppHolder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
import com.google.common.util.concurrent.r_2
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single process-wide billing handler: it is also the PurchasesUpdatedListener, so purchase
 * results land in a(), and the listener, product type and auto-acknowledge flag of the most recent
 * launchPurchaseFlow call are what a() uses.
 */
object BillingManager : PurchasesUpdatedListener {

    private const val SUCCESS = 0
    private const val USER_CANCELED = 1
    /**
     * PURCHASED shares the value 1 with USER_CANCELED, but the two are compared against different
     * fields: USER_CANCELED against the result code, PURCHASED against the purchase state.
     */
    private const val PURCHASED = 1

    val initialized = AtomicBoolean(false)

    /**
     * Must be assigned before any method here is used; isBillingReady checks that it is
     * initialized, so calls made before that return early instead of throwing.
     */
    lateinit var billingClient: h4.b

    // 상품 정보 저장
    val productDetailsMap = LinkedHashMap<String, ProductDetails>()

    /**
     * Set by launchPurchaseFlow from the launched product and read by a() to decide whether to
     * consume; a() reaching this before any launch would throw because it is lateinit.
     */
    lateinit var productType: String

    private var autoAcknowledge = false

    lateinit var purchaseListener: PurchaseListener

    /**
     * Purchase update callback. A non-success code is reported as canceled when it equals
     * USER_CANCELED and as an error otherwise; a success with a null or empty list is also
     * reported as an error, carrying the success code.
     */
    override fun a(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.a != SUCCESS) {
            if (billingResult.a == USER_CANCELED) {
                purchaseListener.onPurchaseCanceled(billingResult.a, billingResult.b)
            } else {
                purchaseListener.onPurchaseError(billingResult.a, billingResult.b)
            }
            return
        }

        // A success code with no purchases still gives the listener exactly one callback, so the
        // UI is not left waiting.
        if (purchases.isNullOrEmpty()) {
            purchaseListener.onPurchaseError(billingResult.a, billingResult.b)
            return
        }

        for (purchase in purchases) {
            // Only purchases in the PURCHASED state are handled; any other state is skipped
            // silently, with no listener callback.
            when (purchase.b()) {
                PURCHASED -> {
                    // A purchase whose JSON has no "acknowledged" key counts as acknowledged,
                    // because the default is true. Only then is success reported, and consumption
                    // happens only for "inapp" products when auto-acknowledge was requested.
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        purchaseListener.onPurchaseSuccess(false, purchase)

                        if (autoAcknowledge) {
                            if (productType == "inapp") {
                                consumePurchase(purchase)
                            }
                        }
                    } else {
                        // An unacknowledged purchase is skipped when the client is not ready, with
                        // no callback for that purchase.
                        if (!isBillingReady()) continue

                        val purchaseToken = purchase.c()
                            ?: throw IllegalArgumentException("Purchase token must be set")

                        val params = be.b0_2(4)
                        params.c = purchaseToken

                        val acknowledgePurchaseResponseListener = AcknowledgeCallback(purchase, 5)

                        val client = billingClient
                        // The acknowledge request goes through a chain of checks: not connected,
                        // empty token, feature unsupported, then a 30000 ms async call. Every
                        // early branch logs its result and passes it to the callback, so the
                        // callback always receives exactly one result on these paths.
                        if (!client.e()) {
                            val result = h4.u_2.j
                            (client.f as kd.s_2).z(h4.s_2.a(2, 3, result))
                            acknowledgePurchaseResponseListener.a(result)
                        } else if (TextUtils.isEmpty(params.c)) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                            val result = h4.u_2.g
                            (client.f as kd.s_2).z(h4.s_2.a(26, 3, result))
                            acknowledgePurchaseResponseListener.a(result)
                        } else if (!client.l) {
                            val result = h4.u_2.b
                            (client.f as kd.s_2).z(h4.s_2.a(27, 3, result))
                            acknowledgePurchaseResponseListener.a(result)
                        } else if (client.j(
                                h4.p_2(client, params, acknowledgePurchaseResponseListener, 5),
                                30000L,  // timeout
                                r_2(client, acknowledgePurchaseResponseListener, 18),
                                client.f()
                            ) == null
                        ) {
                            // A null future means the task could not be scheduled; the client's
                            // current result is reported in place of a response.
                            val result = client.h()
                            (client.f as kd.s_2).z(h4.s_2.a(25, 3, result))
                            acknowledgePurchaseResponseListener.a(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a pricing phase to PriceDetails, and returns null for a null phase so callers can pass
     * optional phases straight through.
     */
    private fun toPriceDetails(pricingPhase: ProductDetails.PricingPhase?): PriceDetails? {
        if (pricingPhase == null) return null
        return PriceDetails(
            priceAmountMicros = pricingPhase.b,
            formattedPrice = pricingPhase.a,
            currencyCode = pricingPhase.c,
            offerToken = pricingPhase.d,
            billingCycleCount = pricingPhase.e,
            recurrenceMode = pricingPhase.f
        )
    }

    var retryCount = 0

    /**
     * False both before billingClient is assigned and while it is disconnected.
     */
    fun isBillingReady(): Boolean {
        return ::billingClient.isInitialized && billingClient.e()
    }

    fun getProductDetailsList(): List<ProductDetails> {
        return productDetailsMap.values.toList()
    }

    /**
     * Builds display data for a cached product, and returns isSuccess = false with a message when
     * the id was never loaded into productDetailsMap.
     */
    fun getProductDetailsInfo(productId: String): ProductDisplayData = // 소비성 구독 가능
        run {
            val details = productDetailsMap[productId] ?: return ProductDisplayData(
                isSuccess = false,
                errorMessage = "ProductDetails not found for productId: $productId"
            )
            when (details.d) {
                "subs" -> {
                    // Only the first subscription offer is used. With a token, phase 0 is shown as
                    // the discounted price and phase 1 as the base price; for example, a trial
                    // phase followed by a monthly phase gives discounted = trial and base =
                    // monthly. Phase 1 may be absent, which leaves base null.
                    val offer = details.i?.firstOrNull()
                    val offerToken = offer?.a
                    val pricingPhase = offer?.c?.a
                    val phasePrice = pricingPhase?.firstOrNull()
                    val nextPhasePrice = pricingPhase?.getOrNull(1)
                    if (offerToken != null) {
                        ProductDisplayData(
                            isSuccess = true,
                            isSubscription = true,
                            basePriceInfo = toPriceDetails(nextPhasePrice),
                            discountedPriceInfo = toPriceDetails(phasePrice),
                            offerToken = offerToken,
                            productId = details.c,
                            productName = details.f,
                            productType = details.d
                        )
                    } else {
                        ProductDisplayData(
                            isSuccess = true,
                            isSubscription = true,
                            basePriceInfo = toPriceDetails(phasePrice),
                            productId = details.c,
                            productName = details.f,
                            productType = details.d
                        )
                    }
                }

                else -> {
                    // Non-subscription products need one-time offer details; without them the
                    // result is a failure rather than a product with no price.
                    details.a()?.let { one ->
                        ProductDisplayData(
                            isSuccess = true,
                            isSubscription = false,
                            basePriceInfo = PriceDetails(
                                priceAmountMicros = one.b,
                                formattedPrice = one.a,
                                currencyCode = one.c,
                                offerToken = null,
                                billingCycleCount = null,
                                recurrenceMode = null
                            ),
                            productId = details.c,
                            productName = details.f,
                            productType = details.d
                        )
                    } ?: ProductDisplayData(
                        isSuccess = false,
                        errorMessage = "OneTimeOfferDetails not found for productId: $productId"
                    )
                }
            }
        }

    /**
     * Queries details for products of a single type. An empty id list gets an immediate empty
     * result, but when the client is not ready onResult is never called.
     */
    fun queryProductDetailsAsync(
        productIds: ArrayList<String>,
        prodType: String,
        onResult: (List<ProductDetails>) -> Unit
    ) {
        if (productIds.isEmpty()) return onResult(emptyList<ProductDetails>())

        if (!BillingManager.isBillingReady()) return

        val productList = productIds.map { id ->
            val productBuilder = g8.l_2(12, false)
            productBuilder.c = id
            productBuilder.d = prodType
            // A "first_party" type always throws here, since no serialized doc id is ever set.
            if ("first_party" == prodType) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productBuilder.c as String? == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productBuilder.d as String? == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            h4.m_2(productBuilder)
        }

        val paramsBuilder = af.d_2(24)
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in productList) {
            // "play_pass_subs" is allowed to mix with other types; every other type must match, or
            // the call throws.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.c = zzai.zzj(productList)
        val param = b4.c_2(paramsBuilder)

        val listener = ProductDetailsResponseListener { result, details ->
            if (result.a == SUCCESS) {
                // Entries with an empty product id are dropped, and duplicates keep only the first
                // occurrence, so the result has unique, non-empty ids.
                val safeDetails = details
                    .filter { it.c.isNotEmpty() }
                    .distinctBy { it.c }
                onResult(safeDetails)
            } else {
                onResult(emptyList<ProductDetails>())
            }
        }

        val client = billingClient
        if (!client.e()) {
            val result = h4.u_2.j
            (client.f as kd.s_2).z(h4.s_2.a(2, 7, result))
            listener.a(result, ArrayList())
        } else if (!client.p) {
            zzb.zzk("BillingClient", "Querying product details is not supported.")
            val result = h4.u_2.p
            (client.f as kd.s_2).z(h4.s_2.a(20, 7, result))
            listener.a(result, ArrayList())
        } else if (client.j(
                h4.p_2(client, param, listener, 1),
                30000L,  // timeout
                r_2(client, listener, 16),
                client.f()
            ) == null
        ) {
            val result = client.h()
            (client.f as kd.s_2).z(h4.s_2.a(25, 7, result))
            listener.a(result, ArrayList())
        }
    }

    /**
     * Returns null for any failure and also for a successful but empty query, so callers cannot
     * tell "no purchases" from an error. When the client is not ready the callback is never
     * invoked.
     */
    fun queryPurchasesAsync(productType: String, onQueryResult: (List<Purchase>?) -> Unit) {
        if (!BillingManager.isBillingReady()) return

        val paramsBuilder = bd.f_2(4)
        paramsBuilder.c = productType
        val params = be.b0_2(paramsBuilder)

        val listener = PurchasesResponseListener { result, purchases ->
            if (result.a == SUCCESS && !purchases.isNullOrEmpty()) {
                onQueryResult(purchases)
            } else {
                onQueryResult(null)
            }
        }

        val client = billingClient
        if (!client.e()) {
            val result = h4.u_2.j
            (client.f as kd.s_2).z(h4.s_2.a(2, 11, result))
            listener.b(result, null)
        } else if (client.j(
                h4.p_2(client, params.c, listener, 3),
                30000L,  // timeout
                r_2(client, listener, 15),
                client.f()
            ) == null
        ) {
            val result = client.h()
            (client.f as kd.s_2).z(h4.s_2.a(25, 11, result))
            listener.b(result, null)
        }
    }

    /**
     * The listener and the auto-acknowledge flag are stored before the readiness check, so a()
     * uses them even when the launch returns early. An early return here also sends no callback.
     */
    fun launchPurchaseFlow(
        activity: Activity2,
        productId: String,
        autoAcknowledge: Boolean,
        purchaseListener: PurchaseListener
    ) {
        this.autoAcknowledge = autoAcknowledge
        this.purchaseListener = purchaseListener

        if (!BillingManager.isBillingReady()) return

        val productDetails = productDetailsMap[productId] ?: return

        // The app is disabled and the purchase is marked in progress only after the product is
        // found. Nothing in this method re-enables them when the launch fails.
        AppHolder.app.isEnabled = false
        CredentialManagerHolder.getInstance().isPurchaseInProgress = true

        productType = productDetails.d

        val productParamsBuilder = b4.d_2(12, false)
        productParamsBuilder.c = productDetails
        if (productDetails.a() != null) {
            val oneTimeOfferToken = productDetails.a()!!.d
            if (oneTimeOfferToken != null) {
                productParamsBuilder.d = oneTimeOfferToken
            }
        }
        // Subscriptions always get an offer token, falling back to an empty string, so the
        // non-null requirement for subscription params below passes even when the product has no
        // offers.
        if (productType == "subs") {
            val offerToken = productDetails.i?.firstOrNull()?.b
            productParamsBuilder.d = offerToken ?: ""
        }
        zzaa.zzc(
            productParamsBuilder.c as ProductDetails?,
            "ProductDetails is required for constructing ProductDetailsParams."
        )
        if ((productParamsBuilder.c as ProductDetails).i != null) {
            zzaa.zzc(
                productParamsBuilder.d as String?,
                "offerToken is required for constructing ProductDetailsParams for subscriptions."
            )
        }
        val productDetailsParamsList = listOf(h4.d_2(productParamsBuilder))

        val paramsList = ArrayList(productDetailsParamsList)
        val accountId = BillingUtils.getUserIdentifier()
        val hasProducts = !paramsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstParams = paramsList[0]
        // Since only one product is placed in the list, the same-type and same-package loops below
        // trivially pass; they only matter when more products are added.
        for (index in 0 until paramsList.size) {
            val params: h4.d_2? = paramsList[index]
            if (params == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if (index != 0) {
                val details = params.a
                if (details.d != firstParams.a.d && details.d != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        val packageName = firstParams.a.b.optString("packageName")
        for (params in paramsList) {
            if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs"
                && packageName != params.a.b.optString("packageName")
            ) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }

        val billingFlowParams = bk.e_2()
        // Flags the params as non-default when the product carries a package name. That makes the
        // extra-params check further down require client.k.
        billingFlowParams.a = hasProducts && !paramsList[0].a.b.optString("packageName").isEmpty()
        billingFlowParams.c = accountId
        billingFlowParams.d = null
        // Both values are null, so this is always false and the mutual-exclusion check never
        // throws.
        val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)
        if (hasOldPurchase && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        val updateParams = h4.e_2()
        updateParams.c = null
        updateParams.a = 0
        updateParams.b = 0
        updateParams.d = null
        billingFlowParams.e = updateParams
        billingFlowParams.g = ArrayList<Any?>()
        billingFlowParams.b_3 = false
        billingFlowParams.f = zzai.zzj(paramsList)

        val client = billingClient
        val launchResult: BillingResult = run launch@{
            // without a purchases listener the flow cannot report back, so it is not started
            if (client.d == null || (client.d.c as PurchasesUpdatedListener?) == null) {
                val result = h4.u_2.r
                (client.f as kd.s_2).z(h4.s_2.a(12, 2, result))
                return@launch result
            }
            if (!client.e()) {
                val result = h4.u_2.j
                (client.f as kd.s_2).z(h4.s_2.a(2, 2, result))
                client.g(result)
                return@launch result
            }
            val skuDetailsList = ArrayList<Any?>()
            skuDetailsList.addAll(billingFlowParams.g as ArrayList<*>)
            val productParamsList = billingFlowParams.f as List<*>
            // The SKU details list is always empty here, so the first element is null and no
            // exception is thrown.
            if (zzan.zza(skuDetailsList, null) != null) throw ClassCastException()
            val firstProductParams = zzan.zza(productParamsList, null) as h4.d_2
            val details = firstProductParams.a
            val firstProductId = details.c
            val firstProductType = details.d

            if (firstProductType == "subs" && !client.i) {
                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                val result = h4.u_2.l
                (client.f as kd.s_2).z(h4.s_2.a(9, 2, result))
                client.g(result)
                return@launch result
            }
            val flowUpdateParams = billingFlowParams.e as h4.e_2
            // Any extra parameter, such as the account identifier set above, fails the launch on
            // clients without client.k support.
            if ((billingFlowParams.c != null || billingFlowParams.d != null || flowUpdateParams.d != null
                        || flowUpdateParams.a != 0 || flowUpdateParams.b != 0 || billingFlowParams.a
                        || billingFlowParams.b_3) && !client.k
            ) {
                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                val result = h4.u_2.f
                (client.f as kd.s_2).z(h4.s_2.a(18, 2, result))
                client.g(result)
                return@launch result
            }
            if (skuDetailsList.size > 1 && !client.o) {
                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                val result = h4.u_2.n
                (client.f as kd.s_2).z(h4.s_2.a(19, 2, result))
                client.g(result)
                return@launch result
            }
            if (!productParamsList.isEmpty() && !client.p) {
                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val result = h4.u_2.p
                (client.f as kd.s_2).z(h4.s_2.a(20, 2, result))
                client.g(result)
                return@launch result
            }

            val future: Future<*>?
            val failureCode: Int
            // Clients with client.k send a bundle of extras; the other path launches by product id
            // and type alone. Each path has its own failure code for logging.
            if (client.k) {
                val pendingPurchasesEnabled = client.l
                val alternativeBillingEnabled = client.t
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", client.b)
                val subscriptionUpdate = billingFlowParams.e as h4.e_2
                val replacementMode = subscriptionUpdate.b
                // A non-zero replacement mode takes precedence over the legacy proration value;
                // both use the "prorationMode" key. Both values are 0 here, so the key is omitted.
                if (replacementMode != 0) {
                    bundle.putInt("prorationMode", replacementMode)
                } else {
                    val prorationMode = subscriptionUpdate.a
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode)
                    }
                }
                if (!TextUtils.isEmpty(billingFlowParams.c as String?)) {
                    bundle.putString("accountId", billingFlowParams.c as String?)
                }
                if (!TextUtils.isEmpty(billingFlowParams.d as String?)) {
                    bundle.putString("obfuscatedProfileId", billingFlowParams.d as String?)
                }
                if (billingFlowParams.b_3) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                }
                if (!TextUtils.isEmpty(subscriptionUpdate.c as String?)) {
                    bundle.putString("oldSkuPurchaseToken", subscriptionUpdate.c as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(subscriptionUpdate.d as String?)) {
                    bundle.putString("originalExternalTransactionId", subscriptionUpdate.d as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                if (pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (alternativeBillingEnabled) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }
                // This list is always empty, so the product-params branch below is the one that
                // runs.
                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val iterator = skuDetailsList.iterator()
                    if (iterator.hasNext()) {
                        if (iterator.next() != null) throw ClassCastException()
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            if (skuDetailsList[1] != null) throw ClassCastException()
                            throw NullPointerException()
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    for (index in 0 until productParamsList.size) {
                        val productParams = productParamsList[index] as h4.d_2
                        val productDetailsItem = productParams.a
                        if (!productDetailsItem.g.isEmpty()) {
                            skuDetailsTokens.add(productDetailsItem.g)
                        }
                        offerIdTokens.add(productParams.b)
                        if (!TextUtils.isEmpty(productDetailsItem.h)) {
                            serializedDocIds.add(productDetailsItem.h)
                        }
                        // The first product is the primary item; only products after index 0 go
                        // into additionalSkus and additionalSkuTypes.
                        if (index > 0) {
                            additionalSkus.add((productParamsList[index] as h4.d_2).a.c)
                            additionalSkuTypes.add((productParamsList[index] as h4.d_2).a.d)
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                // Offer tokens are always added in the product branch, so clients lacking client.m
                // always fail at this point.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                    val result = h4.u_2.o
                    (client.f as kd.s_2).z(h4.s_2.a(21, 2, result))
                    client.g(result)
                    return@launch result
                }
                val hasSkuPackageName: Boolean
                if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                    hasSkuPackageName = true
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }
                val activityIntent = activity.intent
                if (activityIntent == null) {
                    zzb.zzk("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            client.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }
                // Picks the highest API version that the client flags and the params allow: 17 for
                // product details, 15 when a package name is set, 9 when client.l is set, and 6
                // otherwise.
                val apiVersion = if (client.p && !productParamsList.isEmpty()) {
                    17
                } else if (client.n && hasSkuPackageName) {
                    15
                } else if (client.l) {
                    9
                } else {
                    6
                }
                // Unlike the 30000 ms queries, getting the buy intent is limited to 5000 ms, and
                // future.get below waits 5000 ms again.
                future = client.j(
                    h4.q_2(client, apiVersion, firstProductId, firstProductType, billingFlowParams, bundle),
                    5000L,
                    null,
                    client.c
                )
                failureCode = 78
            } else {
                future = client.j(h4.p_2(client, firstProductId, firstProductType, 4), 5000L, null, client.c)
                failureCode = 80
            }

            try {
                if (future == null) {
                    val result = h4.u_2.j
                    (client.f as kd.s_2).z(h4.s_2.a(25, 2, result))
                    client.g(result)
                    return@launch result
                }
                // A null response still reaches the code check; its log code is failureCode
                // instead of 23. The !! further down runs only when the code is 0.
                val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = zzb.zzb(response, "BillingClient")
                val debugMessage = zzb.zzg(response, "BillingClient")
                if (responseCode != 0) {
                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val result = h4.u_2.a(responseCode, debugMessage)
                    (client.f as kd.s_2).z(h4.s_2.a(if (response != null) 23 else failureCode, 2, result))
                    client.g(result)
                    return@launch result
                }
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (e: TimeoutException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = h4.u_2.k
                (client.f as kd.s_2).z(h4.s_2.a(4, 2, result))
                client.g(result)
                return@launch result
            } catch (e: CancellationException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = h4.u_2.k
                (client.f as kd.s_2).z(h4.s_2.a(4, 2, result))
                client.g(result)
                return@launch result
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val result = h4.u_2.j
                (client.f as kd.s_2).z(h4.s_2.a(5, 2, result))
                client.g(result)
                return@launch result
            }
            // Reached only after the billing activity has been started; the success result leads
            // to no listener callback, because the outcome then arrives through a().
            h4.u_2.i
        }

        if (launchResult.a != 0) {
            purchaseListener.onLaunchFailed(launchResult.a, launchResult.b)
        }
    }

    /**
     * Consumes an in-app purchase. Results, including failures, are only logged, and nothing
     * reports back to the purchase listener.
     */
    fun consumePurchase(purchase: Purchase) {
        if (!BillingManager.isBillingReady()) return

        val purchaseToken = purchase.c()
            ?: throw IllegalArgumentException("Purchase token must be set")

        val consumeParams = bd.f_2(3)
        consumeParams.c = purchaseToken

        val client = billingClient
        val listener = BillingLogHelper(19)
        if (!client.e()) {
            val result = h4.u_2.j
            (client.f as kd.s_2).z(h4.s_2.a(2, 4, result))
            BillingLogHelper.logConsumeResult(result, consumeParams.c)
        } else if (client.j(
                h4.p_2(client, consumeParams, listener, 0),
                30000L,  // timeout
                ea.n_2(client, listener, consumeParams),
                client.f()
            ) == null
        ) {
            val result = client.h()
            (client.f as kd.s_2).z(h4.s_2.a(25, 4, result))
            BillingLogHelper.logConsumeResult(result, consumeParams.c)
        }
    }
}
