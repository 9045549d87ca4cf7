/*
 * Waits one second, takes the first user entity from the history-order flow for the given list and
 * saves it. An empty flow saves null.
 */
package analytics

import com.fc.app.data.entity.UserEntity

import app.net.historyOrderFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

class UserHistoryLoader(private val historyList: ArrayList<String>) {
    
    suspend fun load() {
        delay(1000)
        val userEntity = historyOrderFlow(historyList).firstOrNull()

        SubscriptionManager.saveUserInfo(userEntity)
    }
}
