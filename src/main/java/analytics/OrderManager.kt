/*
 * Stateless facades that route order calls to UnconfirmedOrderStore and ShopMediaUtils. Each one
 * returns exactly what the store returns.
 */
package analytics

/**
 * The pending-order calls OrderCheckWorker makes, served by UnconfirmedOrderStore.
 */
object OrderManager {
    fun getPendingOrdersFromLocal(): List<PendingOrder> = UnconfirmedOrderStore.loadPendingOrders()

    fun updateStatus(orderId: String, status: OrderStatus) = UnconfirmedOrderStore.updateOrderStatus(orderId, status)

    fun removeOrder(order: PendingOrder) = UnconfirmedOrderStore.removeOrder(order)
}

/**
 * Start-up access to the stored unconfirmed orders.
 */
object PendingOrders {
    /**
     * Returns the same stored list OrderManager reads, since PendingOrder and PurchaseReport are
     * one type.
     */
    fun load(): List<PurchaseReport> = UnconfirmedOrderStore.loadPendingOrders()
}

/**
 * Start-up re-check of the stored unconfirmed orders through OrderCheckWorker.
 */
object OrderSync {
    /**
     * Schedules the re-check instead of running it here.
     */
    fun sync() = ShopMediaUtils.scheduleOrderSync()
}
