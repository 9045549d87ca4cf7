// Stand-in for the Play Store's billing service (com.android.vending, bound with the action
// com.android.vending.billing.InAppBillingService.BIND) and its purchase screen: there is no Play
// Store here. The service speaks the binder interface com.android.vending.billing.IInAppBillingService
// as the served billing client (com.android.billingclient:billing 7.1.1) calls it: the transaction
// codes, arguments and bundle keys below are the ones that client's classes write and read. It
// answers only the calls this app's client makes:
//   1    billing supported: every API version, for subscriptions and in-app products;
//   901  product details: the products asked for, from the stand-in server's goods (id, title, price
//        title; a good of goodsType 0 is a subscription, others in-app, as the app reads them);
//   11   owned purchases: none;
//   8    buy intent: a PendingIntent to PurchaseScreen for the chosen product;
//   902  acknowledge a purchase: done.
// PurchaseScreen answers as a user who cancels, unless a test called payNextPurchase(), when it
// hands back a purchase of the chosen product. It holds no signing key (a purchase's signature is
// empty) and passes no key, licence or order check: the stand-in server still refuses every order.
package com.android.vending

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class BillingService(private val context: Context, goods: JsonArray) : Binder() {
    /** The server's goods by product id (its goods lists are grouped by subType). */
    private val products: Map<String, JsonObject> = goods.flatMap { it.asJsonObject.getAsJsonArray("goods") }
        .map { it.asJsonObject }.associateBy { it.get("productId").asString }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in listOf(1, 901, 11, 8, 902)) return super.onTransact(code, data, reply, flags)
        data.enforceInterface("com.android.vending.billing.IInAppBillingService")
        data.readInt() // the client's API version
        val packageName = data.readString()!!
        reply!!.writeNoException()
        if (code == 1) {
            data.readString() // product type
            reply.writeInt(0)
            return true
        }
        val answer = Bundle().apply { putInt("RESPONSE_CODE", 0) }
        when (code) {
            901 -> {
                val type = data.readString()
                val ids = data.readTypedBundle().getStringArrayList("ITEM_ID_LIST").orEmpty()
                answer.putStringArrayList("DETAILS_LIST", ArrayList(ids.mapNotNull { products[it] }
                    .filter { type == if (it.get("goodsType").asInt == 0) "subs" else "inapp" }.map { details(it, type!!) }))
            }
            11 -> listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST")
                .forEach { answer.putStringArrayList(it, ArrayList()) }
            8 -> {
                val productId = data.readString()
                val screen = Intent(context, PurchaseScreen::class.java).putExtra("packageName", packageName).putExtra("productId", productId)
                answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }
        reply.writeInt(1)
        answer.writeToParcel(reply, 0)
        return true
    }

    /** A bundle argument, which the client always writes (a 1, then the bundle). */
    private fun Parcel.readTypedBundle(): Bundle = if (readInt() != 0) Bundle.CREATOR.createFromParcel(this) else Bundle()

    /** The product details JSON the client reads: the good's title and its price title in US dollars. */
    private fun details(good: JsonObject, type: String): String {
        val price = JsonObject().apply {
            val title = good.get("priceTitle").asString
            addProperty("formattedPrice", title)
            // priceAmountMicros is parsed from the title's digits and dots alone, so "$4.99" gives
            // 4.99 × 1,000,000 = 4990000, "4,99" reads as 499, and a title with no digit makes
            // toBigDecimal throw; Play reports the amount and the buyer's own currency itself
            // rather than parsing a title.
            addProperty("priceAmountMicros", (title.filter { it.isDigit() || it == '.' }.toBigDecimal() * 1_000_000.toBigDecimal()).toLong())
            addProperty("priceCurrencyCode", "USD")
        }
        return JsonObject().apply {
            val id = good.get("productId").asString
            addProperty("productId", id)
            addProperty("type", type)
            addProperty("title", good.get("title").asString)
            addProperty("name", good.get("title").asString)
            addProperty("description", good.get("subTitle").asString)
            if (type == "subs") {
                add("subscriptionOfferDetails", JsonArray().apply {
                    add(JsonObject().apply {
                        // Every subscription gets exactly one offer with one pricing phase and a
                        // token made from its product id, whereas Play can list several offers and
                        // phases, such as a free trial, each with a token Play issues.
                        addProperty("offerIdToken", "offer-$id")
                        add("pricingPhases", JsonArray().apply { add(price) })
                    })
                })
            } else {
                add("oneTimePurchaseOfferDetails", price)
            }
        }.toString()
    }

    companion object {
        internal val paid = AtomicBoolean(false)
        internal val orders = AtomicInteger()

        /** The next purchase is paid (a test's own call; otherwise the user cancels). */
        @JvmStatic
        fun payNextPurchase() = paid.set(true)
    }
}

/**
 * The Play Store's purchase screen that the buy intent opens: it answers at once, as a user who
 * cancels, or with a purchase of the product when payNextPurchase was called.
 */
class PurchaseScreen : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BillingService.paid.getAndSet(false)) {
            val n = BillingService.orders.incrementAndGet()
            val purchase = JsonObject().apply {
                addProperty("orderId", "GPA.stand-in-$n")
                addProperty("packageName", intent.getStringExtra("packageName"))
                addProperty("productId", intent.getStringExtra("productId"))
                addProperty("purchaseTime", System.currentTimeMillis())
                addProperty("purchaseState", 0)
                addProperty("purchaseToken", "stand-in-token-$n")
                addProperty("acknowledged", false)
            }
            setResult(RESULT_OK, Intent().putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase.toString()))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("")))
        } else {
            setResult(RESULT_CANCELED, Intent().putExtra("RESPONSE_CODE", 1))
        }
        finish()
    }
}
