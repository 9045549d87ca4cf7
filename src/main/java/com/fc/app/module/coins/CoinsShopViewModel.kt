/*
 * Each load launches on IO in viewModelScope, so it is cancelled when the view model is cleared,
 * and posts its outcome to one LiveData. Failures are handled per load: some keep the old value,
 * some post null, and some post false.
 */
package com.fc.app.module.coins

import analytics.AppContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.AppRequests
import app.net.ReportWatchAdFlow
import app.net.SubscribeLangFlow
import app.net.coinsConfigFlow
import app.net.remainAdFlow
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.CoinsConfig
import com.fc.app.data.model.SubscribeLangModel
import com.fc.app.module.mine.bean.RemainAdBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Server data of the coins shop ([CoinsActivity]): the gem config, the shop texts, the reward-ad
 * allowance, the watched-ad report and the check of a bought coin pack.
 */
class CoinsShopViewModel : ViewModel() {

    /** gemDesc and gemRule of `/api/face/gem/config`; a failure posts nothing. */
    val coinsConfig = MutableLiveData<CoinsConfig?>()

    /** Shop texts (`/api/lang/text`); null when offline or on a failure. */
    val langModel = MutableLiveData<SubscribeLangModel?>()

    /** Reward ads left today and the gems one brings (`/api/remainAd/cnt`). */
    val remainAd = MutableLiveData<RemainAdBean>()

    /** Whether the server took the report of a watched reward ad. */
    val watchAdReported = MutableLiveData<Boolean>()

    /** The user after the order check of a purchase; null when the order is not confirmed. */
    val orderUser = MutableLiveData<UserEntity?>()

    fun loadConfig() {
        // postValue is used because collection runs off the main thread. Two quick posts may
        // merge, so observers see only the last one.
        viewModelScope.launch(Dispatchers.IO) {
            // catch turns a thrown error into a failure Result, and onSuccess then skips it, so
            // coinsConfig keeps its last value.
            coinsConfigFlow()
                .catch { emit(Result.failure(it)) }
                .collect { result -> result.onSuccess { coinsConfig.postValue(it) } }
        }
    }

    fun loadLang() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow's collector is handed to SubscribeLangFlow to emit into, and a throw is
            // turned into a null text model.
            flow<SubscribeLangModel?> { SubscribeLangFlow()(this) }
                .catch { emit(null) }
                .collect { langModel.postValue(it) }
        }
    }

    /** Reloads the reward-ad allowance; the server's answer is read as a RemainAdBean. */
    fun requestOrderInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed result is skipped, so remainAd keeps its previous value.
            remainAdFlow().collect { result ->
                result.getOrNull()?.let {
                    // The value is converted by writing it to JSON and reading it back as
                    // RemainAdBean, so fields are matched by name.
                    remainAd.postValue(AppContext.fromJson(AppContext.toJson(it), RemainAdBean::class.java))
                }
            }
        }
    }

    /** Reports a watched reward ad; the outcome lands in [watchAdReported]. */
    fun reportWatchAd() {
        viewModelScope.launch(Dispatchers.IO) {
            // Success and failure are both posted, so the observer hears of a failed report as
            // false.
            ReportWatchAdFlow()
                .catch { emit(Result.failure(it)) }
                .collect { watchAdReported.postValue(it.isSuccess) }
        }
    }

    /** Checks a purchase with the server (`/api/face/pay/check/order`); the user lands in [orderUser]. */
    fun reportOrder(orderId: String, productId: String, purchaseToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission of verifyPurchase is posted as it is, null included.
            AppRequests.verifyPurchase(orderId, productId, purchaseToken)
                .collect { orderUser.postValue(it) }
        }
    }
}
