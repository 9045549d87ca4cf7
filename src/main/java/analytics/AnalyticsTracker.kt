/*
 * Turns app actions and billing results into analytics events. Simple events go through one
 * in-house uploader, and purchase results also go to Facebook, Firebase, Adjust and AppsFlyer.
 * Parameter names come from AppContext.resolveKey and event names are numeric codes built by
 * eventCode, so most public log methods only pick a code, fill a string map and call
 * dispatchEvent. Purchase reporting starts in logPurchase, which looks up product details from
 * BillingManager, turns the micro-unit price into a decimal amount and fans out to the per-network
 * helpers. The block at the end gives the same keys, codes and calls more names that forward
 * unchanged.
 */
package analytics

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import app.tasks.AppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency

/**
 * As a Kotlin object there is a single instance, and the key fields below are resolved once, when
 * the object is first accessed.
 */
object AnalyticsTracker {

    /**
     * Private parameter names used only by the purchase and subscribe events. Each is read once
     * from AppContext when the object initialises, so a later change in what resolveKey returns is
     * not seen here.
     */
    private val priceKey = AppContext.resolveKey("i")
    private val currencyKey = AppContext.resolveKey("j")
    private val orderIdKey = AppContext.resolveKey("k")
    private val revenueKey = AppContext.resolveKey("l")
    private val contentKey = AppContext.resolveKey("m")
    private val productIdKey = AppContext.resolveKey("n")
    private val purchaseEventKey = AppContext.resolveKey("o")
    private val purchaseActionKey = AppContext.resolveKey("p")
    private val renewActionKey = AppContext.resolveKey("q")
    /**
     * Public keys that callers can also use in their own maps. The func methods below always send
     * funcTypeKey, classifyIdKey and templateIdKey together as one triple.
     */
    val funcTypeKey = AppContext.resolveKey("a")
    val classifyIdKey = AppContext.resolveKey("b")
    val templateIdKey = AppContext.resolveKey("c")
    val productKey = AppContext.resolveKey("d")
    val errorKey = AppContext.resolveKey("e")
    val sceneKey = AppContext.resolveKey("f")
    val fallbackKey = AppContext.resolveKey("g")

    /**
     * Adds a fixed offset of 100000 and returns decimal text, e.g. eventCode(304) gives "100304"
     * and eventCode(1802) gives "101802". A base above Int.MAX_VALUE minus 100000 wraps to a
     * negative number in Int arithmetic.
     */
    fun eventCode(base: Int): String = (100000 + base).toString()

    /**
     * Sends one event to the Facebook logger held by AppHolder.analyticsLazy. Any Exception inside
     * is caught and printed, including a failed cast of that value or an unknown currency code, so
     * the caller goes on to the other networks.
     */
    private fun logFacebookPurchase(
        eventName: String,
        currency: String,
        orderId: String,
        amount: Double,
        itemName: String,
        itemId: String
    ) {
        try {
            // The amount goes in as the value-to-sum parameter and the other fields go in as
            // strings under fb_* names.
            val params = Bundle().apply {
                putString("fb_currency", currency)
                putString("fb_order_id", orderId)
                putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, amount)
                putString("fb_content", itemName)
                putString("fb_content_id", itemId)
            }
            params.toString()
            val fb = AppHolder.analyticsLazy.value as com.facebook.appevents.AppEventsLogger
            // Only the literal name "purchase" takes the logPurchase path. Every other name, such
            // as "Subscribe" or a resolved key passed by logPurchase, is logged as a plain event
            // with the amount as its value.
            if (eventName != "purchase") {
                fb.logEvent(eventName, amount, params)
                return
            }
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency, and that exception lands in the catch below. BigDecimal(Double) keeps
            // the exact binary value of the double.
            fb.logPurchase(
                BigDecimal(amount),
                Currency.getInstance(currency),
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one Firebase Analytics event through AppHolder.firebaseAnalytics. It has no try block,
     * so an exception here propagates into logPurchase and skips the reports that follow it there.
     */
    private fun logFirebaseEvent(
        eventName: String,
        amount: Double,
        currency: String,
        orderId: String,
        gemCount: Double,
        itemName: String,
        itemId: String
    ) {
        AppHolder.firebaseAnalytics.logEvent(
            eventName,
            Bundle().apply {
                // The price travels as text via Double.toString (4.99 becomes "4.99"), while VALUE
                // takes gemCount as a double; logPurchase passes the same amount to both.
                putString(FirebaseAnalytics.Param.PRICE, amount.toString())
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
                putDouble(FirebaseAnalytics.Param.VALUE, gemCount)
                putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
                putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            }
        )
    }

    /**
     * Reports a checkout start to Adjust and AppsFlyer only, not to the in-house uploader. A
     * failed product lookup returns at once, and any Throwable while building or sending the
     * events is caught and dropped, so this call never throws.
     */
    fun trackInitiatedCheckout(scene: Int, productId: String) {
        val productInfo = try {
            BillingManager.getProductDetailsInfo(productId)
        } catch (t: Throwable) {
            // Any Throwable from the lookup ends the call with nothing sent.
            return
        }
        // The reduced-price offer, when present, wins over the regular price. For example, an
        // offer of 990000 micros against a regular 4990000 micros reports 0.99. With neither
        // present, the price is 0 and the amount is 0.0.
        val subscriptionOffer = productInfo.lowPriceInfo
        val productCountry = productInfo.productPriceInfo
        try {
            val price = subscriptionOffer?.priceAmountMicros ?: productCountry?.priceAmountMicros ?: 0L
            // The currency always comes from the regular price info, even when the price itself
            // came from the offer.
            val currency = productCountry?.priceCurrencyCode ?: ""
            val productTitle = productInfo.productName ?: ""
            // Prices are in micros
            val amount = price / 1_000_000.0

            Adjust.trackEvent(
                AdjustEvent("thdghi").apply {
                    setRevenue(amount, currency)
                }
            )

            // AppsFlyer receives the scene as an Int, while the in-house events carry scenes as
            // strings.
            AppsFlyerLib.getInstance().logEvent(
                AppHolder.app,
                "af_initiated_checkout",
                hashMapOf<String, Any?>(
                    "af_price" to amount,
                    "af_revenue" to amount,
                    "af_currency" to currency,
                    "af_content" to productTitle,
                    "af_content_id" to productId,
                    "scene" to scene
                )
            )
        } catch (t: Throwable) {
        }
    }

    /**
     * The event name travels twice: as the first argument of CommonFactory and inside commonParams
     * under the "c6" key. Both paths use the same lazily created EventUploader instance.
     */
    fun dispatchEvent(
        eventName: String,
        params: HashMap<String, String> = hashMapOf(),
        highPriority: Boolean = false
    ) {
        // This map ends up with exactly one entry, the event name. The caller's params stay in
        // their own map and are not merged into it.
        val commonParams = hashMapOf<String, String>().apply {
            // Return values are not used
            AppContext.gson.toJson(this)
            AppContext.gson.toJson(params)
            put(AppContext.resolveKey("c6"), eventName)
        }
        // High priority adds the event straight to the uploader's events queue and starts
        // drainQueue on Dispatchers.IO in the app scope. The caller returns before sending
        // finishes, and each high-priority call launches its own drain coroutine.
        if (highPriority) {
            val command = EventUploader.lazyQueue.value
            command.events.offer(
                CommonFactory(
                    eventName,
                    commonParams,
                    params
                )
            )
            AppHolder.app.scope.launch(Dispatchers.IO) {
                command.drainQueue()
            }
            return
        }
        // The normal path hands the event to enqueue on the same uploader and leaves the sending
        // to it.
        EventUploader.lazyQueue.value.enqueue(
            CommonFactory(
                eventName,
                commonParams,
                params
            )
        )
    }

    /**
     * Forwards the caller's map as it is, at normal priority.
     */
    fun logCustomEvent(event: String, paramsMap: HashMap<String, String>) {
        dispatchEvent(event, paramsMap)
    }

    fun logSceneChange(sceneId: Int) {
        val eventName = eventCode(1802)
        // Uses the literal key "scene", unlike logSceneLoad and logSceneEntry, which use sceneKey.
        dispatchEvent(eventName, hashMapOf("scene" to sceneId.toString()))
    }

    /**
     * logMessage (1110), logErrorCode (312), logErrorMessage (113) and logSubscribeError (302) all
     * put their text under errorKey and differ only in the event code.
     */
    fun logMessage(msg: String) {
        val eventName = eventCode(1110)
        dispatchEvent(eventName, hashMapOf(errorKey to msg))
    }

    fun logErrorCode(errorCode: String) {
        val eventName = eventCode(312)
        dispatchEvent(eventName, hashMapOf(errorKey to errorCode))
    }

    fun logSwapFaceType(swapFaceType: String) {
        val eventName = eventCode(500)
        dispatchEvent(eventName, hashMapOf(productKey to swapFaceType))
    }

    /**
     * The six func methods (tap 1403, show 1402, open 1401, save 1406, export 1404, share 1405)
     * send the same three-key map and differ only in the code.
     */
    fun logFuncTap(funcType: String, classifyId: String, templateId: String) {
        val eventName = eventCode(1403)
        dispatchEvent(
            eventName,
            hashMapOf(
                funcTypeKey to funcType,
                classifyIdKey to classifyId,
                templateIdKey to templateId
            )
        )
    }

    fun logFuncShow(funcType: String, classifyId: String, templateId: String) {
        val eventName = eventCode(1402)
        dispatchEvent(
            eventName,
            hashMapOf(
                funcTypeKey to funcType,
                classifyIdKey to classifyId,
                templateIdKey to templateId
            )
        )
    }

    /**
     * Reports a finished billing result. Nothing is sent when purchaseType is -1, when the lookup
     * is not successful or when the regular price info is missing. The lookup itself is not
     * wrapped, so an exception from it reaches the caller. Otherwise one branch runs on
     * billingResponseCode, and then the common block after the when always runs.
     */
    fun logPurchase(
        billingResponseCode: Int,
        purchaseType: Int,
        productId: String,
        orderId: String,
        purchaseToken: String,
        signature: String
    ) {
        // purchaseType also becomes the scene text of every event below, e.g. 3 becomes "3".
        if (purchaseType == -1) {
            return
        }
        val productInfo = BillingManager.getProductDetailsInfo(productId)
        if (!productInfo.isSuccess) {
            return
        }
        val productCountry = productInfo.productPriceInfo ?: return
        val subscriptionOffer = productInfo.lowPriceInfo
        // Follows the same price rule as trackInitiatedCheckout: offer micros when an offer
        // exists, otherwise the regular micros. Here a missing regular price info has already
        // returned early, instead of falling back to 0.
        val price = if (subscriptionOffer != null) subscriptionOffer.priceAmountMicros else productCountry.priceAmountMicros
        val productTitle = productInfo.productName ?: ""
        val currency = productCountry.priceCurrencyCode
        // Code 0 yields the in-house events 100304 and 100303. Code 36500 yields 100301, 100309
        // and 100303. Code 7 yields 100301, 100307 and 100303. Any other code yields 100301 and
        // 100303.
        when (billingResponseCode) {
            // Every branch set has the same shape. The in-house event carries price, currency,
            // order id, revenue (equal to the price), title, product id and scene, and then
            // Facebook, Firebase, Adjust and AppsFlyer each get the same amount. For example,
            // 4990000 micros gives an amount of 4.99 and the text "4.99" in the map.
            0 -> {
                val scene = purchaseType.toString()
                val amount = price / 1_000_000.0
                val eventName = eventCode(304)
                dispatchEvent(
                    eventName, hashMapOf(
                        priceKey to amount.toString(), currencyKey to currency,
                        orderIdKey to orderId, revenueKey to amount.toString(),
                        contentKey to productTitle, productIdKey to productId,
                        sceneKey to scene
                    )
                )
                // The event name is purchaseEventKey, a resolved key, so this takes Facebook's
                // logPurchase path only if that key equals "purchase".
                logFacebookPurchase(
                    purchaseEventKey,
                    currency,
                    orderId,
                    amount,
                    productTitle,
                    productId
                )
                // The amount is passed as both the price and the value.
                logFirebaseEvent(
                    purchaseEventKey,
                    amount,
                    currency,
                    orderId,
                    amount,
                    productTitle,
                    productId
                )
                // Each branch uses its own Adjust token. Every event carries revenue, product id,
                // purchase token and order id, plus the title and scene as callback parameters
                // under the resolved keys.
                val adjustEvent3 = AdjustEvent("kkupk4").apply {
                    setRevenue(amount, currency)
                    setProductId(productId)
                    setPurchaseToken(purchaseToken)
                    setOrderId(orderId)
                    addCallbackParameter(contentKey, productTitle)
                    addCallbackParameter(sceneKey, scene)
                }
                Adjust.trackEvent(adjustEvent3)
                // orderId fills both af_subscription_id and af_order_id.
                val afEvent3 = hashMapOf<String, Any>(
                    "af_price" to amount,
                    "af_revenue" to amount,
                    "af_currency" to currency,
                    "af_subscription_id" to orderId,
                    "af_order_id" to orderId,
                    "af_content" to productTitle,
                    "af_content_id" to productId,
                    "scene" to scene
                )
                AppsFlyerLib.getInstance().logEvent(AppHolder.app, "c_in_purchase", afEvent3)
            }

            36500 -> {
                // The full subscribe report runs first, so 36500 also sends the Facebook
                // "Subscribe" event, an Adjust event and af_subscribe before this branch's own
                // events.
                logSubscribe(
                    price,
                    currency,
                    orderId,
                    productTitle,
                    productId,
                    purchaseToken,
                    purchaseType.toString()
                )
                val scene = purchaseType.toString()
                val amount = price / 1_000_000.0
                val eventName = eventCode(309)
                dispatchEvent(
                    eventName, hashMapOf(
                        priceKey to amount.toString(), currencyKey to currency,
                        orderIdKey to orderId, revenueKey to amount.toString(),
                        contentKey to productTitle, productIdKey to productId,
                        sceneKey to scene
                    )
                )
                logFacebookPurchase(
                    renewActionKey,
                    currency,
                    orderId,
                    amount,
                    productTitle,
                    productId
                )
                logFirebaseEvent(
                    renewActionKey,
                    amount,
                    currency,
                    orderId,
                    amount,
                    productTitle,
                    productId
                )
                val adjustEvent5 = AdjustEvent("l27vh5").apply {
                    setRevenue(amount, currency)
                    setProductId(productId)
                    setPurchaseToken(purchaseToken)
                    setOrderId(orderId)
                    addCallbackParameter(contentKey, productTitle)
                    addCallbackParameter(sceneKey, scene)
                }
                Adjust.trackEvent(adjustEvent5)
                val afEvent5 = hashMapOf<String, Any>(
                    "af_price" to amount,
                    "af_revenue" to amount,
                    "af_currency" to currency,
                    "af_subscription_id" to orderId,
                    "af_order_id" to orderId,
                    "af_content" to productTitle,
                    "af_content_id" to productId,
                    "scene" to scene
                )
                AppsFlyerLib.getInstance().logEvent(AppHolder.app, "c_subscribe_life", afEvent5)
            }

            else -> {
                logSubscribe(
                    price,
                    currency,
                    orderId,
                    productTitle,
                    productId,
                    purchaseToken,
                    purchaseType.toString()
                )
                // Every code other than 0 and 36500 reaches here after logSubscribe. Only 7 adds
                // an extra set; any other code goes straight on to the common block.
                if (billingResponseCode == 7) {
                    val scene = purchaseType.toString()
                    val amount = price / 1_000_000.0
                    val eventName = eventCode(307)
                    dispatchEvent(
                        eventName, hashMapOf(
                            priceKey to amount.toString(), currencyKey to currency,
                            orderIdKey to orderId, revenueKey to amount.toString(),
                            contentKey to productTitle, productIdKey to productId,
                            sceneKey to scene
                        )
                    )
                    logFacebookPurchase(
                        purchaseActionKey,
                        currency,
                        orderId,
                        amount,
                        productTitle,
                        productId
                    )
                    logFirebaseEvent(
                        purchaseActionKey,
                        amount,
                        currency,
                        orderId,
                        amount,
                        productTitle,
                        productId
                    )
                    val adjustEvent4 = AdjustEvent("o0p3kl").apply {
                        setRevenue(amount, currency)
                        setProductId(productId)
                        setPurchaseToken(purchaseToken)
                        setOrderId(orderId)
                        addCallbackParameter(contentKey, productTitle)
                        addCallbackParameter(sceneKey, scene)
                    }
                    Adjust.trackEvent(adjustEvent4)
                    val afEvent4 = hashMapOf<String, Any>(
                        "af_price" to amount,
                        "af_revenue" to amount,
                        "af_currency" to currency,
                        "af_subscription_id" to orderId,
                        "af_order_id" to orderId,
                        "af_content" to productTitle,
                        "af_content_id" to productId,
                        "scene" to scene
                    )
                    AppsFlyerLib.getInstance().logEvent(AppHolder.app, "c_subscribe_w", afEvent4)
                }
            }
        }
        // The common block runs for every call that passed the early returns. It sends no Firebase
        // event, and its Facebook name is the literal "purchase", so Facebook gets its purchase
        // call with the currency code.
        val eventName = eventCode(303)
        val scene = purchaseType.toString()
        val amount = price / 1_000_000.0
        dispatchEvent(
            eventName, hashMapOf(
                priceKey to amount.toString(), currencyKey to currency,
                orderIdKey to orderId, revenueKey to amount.toString(),
                contentKey to productTitle, productIdKey to productId,
                sceneKey to scene
            )
        )
        logFacebookPurchase(
            "purchase",
            currency,
            orderId,
            amount,
            productTitle,
            productId
        )
        // This token differs from every branch token, so each accepted call sends at least two
        // Adjust events: one from its branch or from logSubscribe, and this one.
        val adjustEvent2 = AdjustEvent("ak68rs").apply {
            setRevenue(amount, currency)
            setProductId(productId)
            setPurchaseToken(purchaseToken)
            setOrderId(orderId)
            addCallbackParameter(contentKey, productTitle)
            addCallbackParameter(sceneKey, scene)
        }
        Adjust.trackEvent(adjustEvent2)
        val afEvent2 = hashMapOf<String, Any>(
            "af_price" to amount,
            "af_revenue" to amount,
            "af_currency" to currency,
            "af_subscription_id" to orderId,
            "af_order_id" to orderId,
            "af_content" to productTitle,
            "af_content_id" to productId,
            "scene" to scene
        )
        // af_purchase follows whatever AppsFlyer event the branch or logSubscribe sent.
        AppsFlyerLib.getInstance().logEvent(AppHolder.app, "af_purchase", afEvent2)
    }

    /**
     * logSceneLoad (1301) and logSceneEntry (203) both send the scene under sceneKey; this one
     * takes an Int and sends its decimal text.
     */
    fun logSceneLoad(sceneId: Int) {
        val eventName = eventCode(1301)
        dispatchEvent(eventName, hashMapOf(sceneKey to sceneId.toString()))
    }

    fun logSceneEntry(scene: String) {
        val eventName = eventCode(203)
        dispatchEvent(eventName, hashMapOf(sceneKey to scene))
    }

    fun logPayType(productId: String, type: String) {
        val eventName = eventCode(320)
        // "type2" is a literal key, not a resolved one. logPayError sends the same pair plus
        // errorKey.
        dispatchEvent(eventName, hashMapOf(productKey to productId, "type2" to type))
    }

    fun logPayError(productId: String, type: String, errorCode: String) {
        val eventName = eventCode(321)
        dispatchEvent(
            eventName,
            hashMapOf(
                productKey to productId,
                "type2" to type,
                errorKey to errorCode
            )
        )
    }

    fun logErrorMessage(msg: String) {
        val eventName = eventCode(113)
        dispatchEvent(eventName, hashMapOf(errorKey to msg))
    }

    /**
     * Sends code 100300 with an empty parameter map.
     */
    fun logStart() {
        val eventName = eventCode(1300)
        dispatchEvent(eventName)
    }

    fun logSubscribeError(msg: String) {
        val eventName = eventCode(302)
        dispatchEvent(eventName, hashMapOf(errorKey to msg))
    }

    /**
     * Also called by logPurchase for every response code except 0, with the price in micros, e.g.
     * 12990000 gives 12.99. Sends the in-house event 100301, a Facebook event, an Adjust event and
     * af_subscribe, but no Firebase event.
     */
    fun logSubscribe(
        price: Long,
        currency: String,
        orderId: String,
        productTitle: String,
        productId: String,
        purchaseToken: String,
        scene: String
    ) {
        val amount = price / 1_000_000.0
        val eventName = eventCode(301)
        dispatchEvent(
            eventName, hashMapOf(
                priceKey to amount.toString(), currencyKey to currency,
                orderIdKey to orderId, revenueKey to amount.toString(),
                contentKey to productTitle, productIdKey to productId,
                sceneKey to scene
            )
        )
        // "Subscribe" is not "purchase", so Facebook gets a plain event with the amount as its
        // value.
        logFacebookPurchase(
            "Subscribe",
            currency,
            orderId,
            amount,
            productTitle,
            productId
        )
        val adjustEvent = AdjustEvent("74pw7h").apply {
            setRevenue(amount, currency)
            setProductId(productId)
            setPurchaseToken(purchaseToken)
            setOrderId(orderId)
            addCallbackParameter(contentKey, productTitle)
            addCallbackParameter(sceneKey, scene)
        }
        Adjust.trackEvent(adjustEvent)
        val afEvent = hashMapOf<String, Any>(
            "af_price" to amount,
            "af_revenue" to amount,
            "af_currency" to currency,
            "af_subscription_id" to orderId,
            "af_order_id" to orderId,
            "af_content" to productTitle,
            "af_content_id" to productId,
            "scene" to scene
        )
        AppsFlyerLib.getInstance().logEvent(AppHolder.app, "af_subscribe", afEvent)
    }

    fun logFuncOpen(funcType: String, classifyId: String, templateId: String) {
        val eventName = eventCode(1401)
        dispatchEvent(
            eventName,
            hashMapOf(
                funcTypeKey to funcType,
                classifyIdKey to classifyId,
                templateIdKey to templateId
            )
        )
    }

    fun logFuncSave(funcType: String, classifyId: String, templateId: String) {
        val eventName = eventCode(1406)
        dispatchEvent(
            eventName,
            hashMapOf(
                funcTypeKey to funcType,
                classifyIdKey to classifyId,
                templateIdKey to templateId
            )
        )
    }

    fun logFuncExport(funcType: String, classifyId: String, templateId: String) {
        val eventName = eventCode(1404)
        dispatchEvent(
            eventName,
            hashMapOf(
                funcTypeKey to funcType,
                classifyIdKey to classifyId,
                templateIdKey to templateId
            )
        )
    }

    fun logFuncShare(funcType: String, classifyId: String, templateId: String) {
        val eventName = eventCode(1405)
        dispatchEvent(
            eventName,
            hashMapOf(
                funcTypeKey to funcType,
                classifyIdKey to classifyId,
                templateIdKey to templateId
            )
        )
    }

    // The other names the screens use for the same keys, codes and calls.
    val KEY_SCENE get() = sceneKey
    /**
     * These getters read sceneKey and productKey on each access and return the same strings as
     * those fields.
     */
    val KEY_PRODUCT_ID get() = productKey
    val idKey = AppContext.resolveKey("h")

    /**
     * These six names all forward to eventCode and give the same result, e.g. funcId(1402) is
     * "101402".
     */
    fun eventName(base: Int): String = eventCode(base)
    fun getEventCode(base: Int): String = eventCode(base)
    fun buildEventCode(base: Int): String = eventCode(base)
    fun eventId(base: Int): String = eventCode(base)
    fun eventKey(base: Int): String = eventCode(base)
    fun funcId(base: Int): String = eventCode(base)

    /**
     * These forward with highPriority left false, so none of these names can ask for a
     * high-priority send.
     */
    fun logEvent(eventCode: String, params: HashMap<String, String> = hashMapOf()) = dispatchEvent(eventCode, params)
    fun logEvent2(eventName: String, params: HashMap<String, String> = hashMapOf()) = dispatchEvent(eventName, params)
    fun report(eventName: String, params: HashMap<String, String> = hashMapOf()) = dispatchEvent(eventName, params)
    fun reportEvent(eventName: String, params: HashMap<String, String> = hashMapOf()) = dispatchEvent(eventName, params)
    fun track(eventName: String, params: HashMap<String, String> = hashMapOf()) = dispatchEvent(eventName, params)
    fun trackEvent(eventName: String, params: HashMap<String, String> = hashMapOf()) = dispatchEvent(eventName, params)
    /**
     * Overloads are told apart by argument count. With one argument, logFuncShow dispatches the
     * given text as the event name with no parameters, while the three-argument form builds code
     * 101402 with the func triple.
     */
    fun logFuncShow(eventName: String) = dispatchEvent(eventName)
    /**
     * logTemplateTap and trackTemplate both send the tap event 101403, logTemplateShow sends the
     * show event 101402, and setTemplateInfo sends the open event 101401.
     */
    fun logTemplateTap(funcType: String, classifyId: String, templateId: String) = logFuncTap(funcType, classifyId, templateId)
    fun logTemplateShow(funcType: String, classifyId: String, templateId: String) = logFuncShow(funcType, classifyId, templateId)
    fun trackTemplate(funcType: String, classifyId: String, templateId: String) = logFuncTap(funcType, classifyId, templateId)
    fun setTemplateInfo(funcType: String, classifyId: String, templateId: String) = logFuncOpen(funcType, classifyId, templateId)
    /**
     * Sends the given name as it is, with an empty map.
     */
    fun logContentView(eventName: String) = dispatchEvent(eventName)
    /**
     * Like the one-argument logFuncShow, this sends the given text as the event name instead of
     * building code 101406.
     */
    fun logFuncSave(eventName: String) = dispatchEvent(eventName)
}
