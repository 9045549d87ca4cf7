package store

/**
 * Holder of the permission request fragment (XXPermissions' PermissionFragment) whose results
 * PurchaseHandler's permission role hands back; MultiRunnable kind 2 builds that handler from it.
 */
class StoreManager(@JvmField var fragment: Any? = null)
