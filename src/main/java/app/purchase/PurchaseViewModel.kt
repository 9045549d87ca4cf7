/*
 * Keeps purchase-screen state. Each collector or launch takes a flow from AppRequests or
 * ProductBuilder and posts every value it emits into an observable holder. The suspend collectors
 * run in the caller's coroutine, while launchPurchase starts its own IO coroutine in
 * viewModelScope.
 */
package app.purchase

import ads.interstitial.AdExceptionHandler
import analytics.ObservableEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.fc.app.data.db.AppDB as AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.net.AppRequests
import kotlinx.coroutines.flow.SharingStarted
import app.task.ProductBuilder
import app.tasks.AppHolder

class PurchaseViewModel : ViewModel() {

    val events = ObservableEvent()

    // Most recently used account, read from the "user" table
    val user = AppHolder.app
        .getDatabase()
        .userDao()
        .getLastUser()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
        .asLiveData()

    val productState = ObservableEvent()

    val purchaseStatus = ObservableEvent()

    val pendingOrders = MutableLiveData<Any>()

    val completedOrders = MutableLiveData<Any>()


    fun launchPurchase(orderId: String, productId: String, purchaseToken: String) {
        // Runs on Dispatchers.IO with AdExceptionHandler in the coroutine context, which is why
        // emissions use postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO + AdExceptionHandler(this)) {
            AppRequests.verifyPurchase(orderId, productId, purchaseToken)
                .collect { purchaseStatus.postValue(it) }
        }
    }

    /**
     * Suspends for as long as the purchase-update flow keeps emitting, so the caller's scope
     * decides when collection stops.
     */
    suspend fun purchaseUpdateCollector() {
        AppRequests.purchaseUpdates().collect { pendingOrders.postValue(it) }
    }

    suspend fun purchaseHistoryLoader() {
        AppRequests.loadPurchaseHistory().collect { completedOrders.postValue(it) }
    }

    /**
     * Each product result replaces the previous productState value; postValue lets this run off
     * the main thread.
     */
    suspend fun productsCollector() {

        val datastore = AppHolder.datastore

        ProductBuilder.getInstance()
            .getProductsSafe(false)
            .collect {
                productState.postValue(it)
            }
    }
}
