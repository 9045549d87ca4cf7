/*
 * Bridges XXPermissions' onGranted and onDenied to two abstract methods. Implementers override
 * only the renamed pair and receive the same lists and flags unchanged.
 */
package app.permission

import com.hjq.permissions.OnPermissionCallback

/**
 * Result of a permission request, under the names its implementers use; the XXPermissions
 * callbacks are passed on to them.
 */
interface CallbackHolder : OnPermissionCallback {
    fun onPermissionsGranted(permissions: ArrayList<*>, allGranted: Boolean)
    fun onPermissionsDenied(permissions: ArrayList<*>, permanently: Boolean)

    override fun onGranted(permissions: ArrayList<String>, all: Boolean) = onPermissionsGranted(permissions, all)

    /**
     * never is true when the denial is permanent, that is, the user chose not to be asked again.
     */
    override fun onDenied(permissions: ArrayList<String>, never: Boolean) = onPermissionsDenied(permissions, never)
}
