/*
 * Wraps the app's RoomDatabase for user rows. Writes go through an insert adapter inside a
 * transaction. Reads are a Room flow that runs the query again whenever the user table changes.
 * getProductsSafe reads the billing manager once, at call time, and wraps that single list in a
 * flow that emits it once and ends.
 */
package app.task

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.crashreport.MultiTask
import com.fc.app.data.entity.UserEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the `user` table (AppDB.userDao()): saves a user (insert or replace) and watches
 * the most recently saved one.
 */
class ProductBuilder(@JvmField val database: RoomDatabase) {

    private val insertAdapter = FaceAndUserInsertAdapter(database, 1)

    fun insertUser(user: UserEntity) {
        // Room throws here on the main thread unless the database allows main-thread queries, so
        // callers must insert from a background thread.
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            insertAdapter.insert(user)
            database.setTransactionSuccessful()
        } finally {
            // Ending without setTransactionSuccessful rolls back, so an exception in insert leaves
            // the table unchanged.
            database.endTransaction()
        }
    }

    /** The user with the latest last_time, re-emitted whenever the `user` table changes. */
    @Suppress("UNCHECKED_CAST")
    fun getLastUser(): Flow<UserEntity?> {
        // Ordering by last_time DESC with LIMIT 1 picks a single row; an empty table yields null.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user ORDER BY last_time DESC LIMIT 1", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("user"), MultiTask(this, query, 3)) as Flow<UserEntity?>
    }

    /** The product details the Play Billing client has loaded (force is unused: they are held in memory). */
    fun getProductsSafe(force: Boolean): Flow<List<com.android.billingclient.api.ProductDetails>> =
        kotlinx.coroutines.flow.flowOf(analytics.BillingManager.getProductDetailsList())

    companion object {
        /** The user DAO of the app's database. */
        @JvmStatic
        fun getInstance(): ProductBuilder = app.tasks.AppHolder.app.getDatabase().userDao()
    }
}
