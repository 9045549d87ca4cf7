/*
 * Holds app-wide helpers built on the application context from AppHolder: private int settings, a
 * callback gate that goes through a permission dialog when needed, a date-suffixed name builder,
 * and an identifier lookup that persists its result so later calls agree.
 */
package analytics

import android.content.Context
import android.provider.Settings
import app.tasks.AppHolder
import dialogs.NotificationPermissionDialog
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.PermissionUtils
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object AppUtils {

    /**
     * Opened on first use, so AppHolder.app must be set before any int preference call.
     */
    private val prefs by lazy {
        AppHolder.app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    }

    fun getIntPref(key: String): Int {
        return prefs.getInt(key, 0)
    }

    fun putIntPref(value: Int, key: String) {
        prefs.edit().putInt(key, value).apply()
    }

    fun requestNotificationPermission(
        activity: AppCompatActivity,
        onGranted: () -> Unit
    ) {
        // When POST_NOTIFICATIONS is not held, onGranted is handed to the dialog instead of being
        // called here.
        if (!XXPermissions.isGranted(
                activity,
                PermissionUtils.asList(arrayOf("android.permission.POST_NOTIFICATIONS"))
            )
        ) {
            NotificationPermissionDialog(activity, onGranted).show()
        } else {
            onGranted()
        }
    }

    fun withDateSuffix(value: String): String {
        // Example: "log" becomes "log_" followed by today's year, month and day joined by
        // underscores.
        val formatter = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault())
        return "${value}_${formatter.format(Date())}"
    }

    fun getUserOrDeviceId(): String {
        return when {
            !PrefsStore.getStringPref("service_user_id", "").isNullOrEmpty() -> {
                PrefsStore.getStringPref("service_user_id", "") ?: ""
            }

            !PrefsStore.getStringPref("globalUUID", "").isNullOrEmpty() -> {
                PrefsStore.getStringPref("globalUUID", "") ?: ""
            }

            else -> {
                val deviceId = Settings.System.getString(
                    AppHolder.app.contentResolver,
                    Settings.Secure.ANDROID_ID
                )

                // No device id: new UUID; empty device id: stored UUID first, then a new one
                val resolvedId = deviceId?.let { id ->
                    id.takeIf { it.isNotEmpty() }
                        ?: PrefsStore.getStringPref("globalUUID", "")
                            ?.takeIf { it.isNotEmpty() }
                } ?: UUID.randomUUID().toString()

                // Persisting here makes later calls return this value through the globalUUID
                // branch instead of reading the device setting again.
                PrefsStore.putStringPref("globalUUID", resolvedId)
                resolvedId
            }
        }
    }
}
