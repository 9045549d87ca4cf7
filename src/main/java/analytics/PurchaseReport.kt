package analytics

/**
 * A purchase whose server confirmation is still outstanding, kept by UnconfirmedOrderStore
 * until OrderCheckWorker has verified it.
 */
data class PurchaseReport(
    val orderId: String,
    val productId: String,
    val purchaseToken: String,
    var status: OrderStatus = OrderStatus.PENDING
)

/** The name OrderCheckWorker uses for a stored purchase report. */
typealias PendingOrder = PurchaseReport

/** Verification state of a stored purchase report. */
enum class OrderStatus { PENDING, SUCCESS, FAILED }
