/*
 * Keeps pending purchase reports as one JSON array string in a private preferences file. Reads and
 * read-modify-write updates take one shared ReentrantLock, so two updates in this process cannot
 * interleave and lose each other's change. Failures are printed and swallowed: loads fall back to
 * an empty list, and a failed update leaves stored data as it was.
 */
package analytics

import android.content.Context
import android.content.SharedPreferences
import app.tasks.AppHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object UnconfirmedOrderStore {

    private const val PREF_NAME = "UnconfirmedOrders"

    private const val KEY_PENDING_ORDERS = "orders"

    val gson: Gson = Gson()

    val lock = ReentrantLock()

    private fun prefs(): SharedPreferences =
        AppHolder.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * An absent key and unparsable JSON both give an empty list; an update then saves that list,
     * replacing the unreadable string.
     */
    private fun loadList(p: SharedPreferences): List<PurchaseReport> {
        val raw = p.getString(KEY_PENDING_ORDERS, null)

        if (raw == null) return emptyList()

        return try {
            gson.fromJson(raw, object : TypeToken<List<PurchaseReport>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Takes no lock itself; a caller outside this object skips the lock that the update methods
     * hold.
     */
    fun save(preferences: SharedPreferences, list: List<PurchaseReport>) {
        try {
            preferences.edit().putString(KEY_PENDING_ORDERS, gson.toJson(list)).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadPendingOrders(): List<PurchaseReport> {
        lock.withLock {
            return try {
                loadList(prefs())
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }

    fun updateOrderStatus(orderId: String, newStatus: OrderStatus) {
        lock.withLock {
            try {
                val preferences = prefs()
                val list = loadList(preferences).toMutableList()
                // An unknown orderId leaves the list unchanged, but it is still written back.
                val order = list.find { it.orderId == orderId }
                order?.let {
                    it.status = newStatus
                }
                save(preferences, list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun removeOrder(order: PurchaseReport) {
        lock.withLock {
            try {
                val preferences = prefs()
                val list = loadList(preferences).toMutableList()
                // Matches by orderId, so every entry with that id goes, not only the passed
                // object.
                list.removeIf { it.orderId == order.orderId }
                save(preferences, list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
