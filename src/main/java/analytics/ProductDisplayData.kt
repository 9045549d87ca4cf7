/*
 * Immutable display state for one product: a success flag, a subscription flag, a message, id,
 * name and type, two price details and an offer id. Every field defaults to false or null.
 */
package analytics

data class ProductDisplayData(
    val isSuccess: Boolean = false,
    val isSubs: Boolean = false,
    val message: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val productType: String? = null,
    val lowPriceInfo: PriceDetails? = null,
    val productPriceInfo: PriceDetails? = null,
    val offerId: String? = null,
)
