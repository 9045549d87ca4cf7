/*
 * Holds a product price in Play Billing's micro-units, where 4990000 micros is 4.99 in
 * currencyCode.
 */
package analytics

/**
 * One price of a product as BillingManager reads it from a pricing phase or one-time offer.
 * The aliases below are the names the price views read.
 */
data class PriceDetails(
    val priceAmountMicros: Long,
    val formattedPrice: String,
    val currencyCode: String,
    val offerToken: String?,
    val billingCycleCount: Int?,
    val recurrenceMode: Int?
) {
    /**
     * These aliases are computed views of the constructor fields, so equality and copy depend only
     * on the six constructor values.
     */
    val priceCurrencyCode: String get() = currencyCode
    val currency: String get() = currencyCode
    val priceMicros: Long get() = priceAmountMicros
    val amountMicros: Long get() = priceAmountMicros
    val priceAmount: Long get() = priceAmountMicros
}
