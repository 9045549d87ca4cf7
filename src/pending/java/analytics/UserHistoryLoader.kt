package analytics

import com.fc.app.data.entity.UserEntity

import app.net.HistoryFetcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull

class UserHistoryLoader(private val historyList: ArrayList<UserEntity>) {
    
    suspend fun load() {
        delay(1000)
        val userEntity = HistoryFetcher.syncHistory(historyList).firstOrNull()

        SubscriptionManager.saveUserInfo(userEntity)
    }
}
