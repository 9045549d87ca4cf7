package analytics

/** A Boolean result callback for callers that ignore the result. */
object PurchaseCallback {
    val ignoreBoolean: (Boolean) -> Unit = {}
}
