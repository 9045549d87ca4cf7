/*
 * Holds the app-wide subscription, in-app purchase and user state as LiveData and flags, and turns
 * the backend's product lists into billing product-detail queries. Two request flows start eagerly
 * in the app scope and replay their last value, and the in-app one waits three seconds before it
 * starts. The two handlers collect product ids only when billing is connected and their section is
 * enabled. They keep querying until the matching details callback marks that set as queried. The
 * refresh and polling methods cancel the previous job before launching a new one on the IO
 * dispatcher.
 */
package analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.ConfigModel
import com.fc.app.data.model.SubscribeInfoModel
import com.fc.app.data.model.SubscribeInfoModelNew
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.net.AppRequests
import app.tasks.AppHolder

object SubscriptionManager {

    /**
     * Eager sharing with a replay of one starts the request as soon as this object is initialised,
     * and late observers still receive the latest result.
     */
    val subsStateLiveData = AppRequests.fetchSubscribeInfo()
        .shareIn(AppHolder.app.scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, 1)
        .asLiveData()

    /**
     * The onStart step runs DelayTask before the upstream request is collected, which holds this
     * request back by three seconds.
     */
    val inAppStateLiveData = AppRequests.fetchSubscribeInfoNew()
        .onStart { DelayTask() }
        .shareIn(AppHolder.app.scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, 1)
        .asLiveData()

    var inAppList: List<SubscribeInfoModel>? = null
    var subscribeInfoList: List<*>? = null
    var config: ConfigModel? = null
    val subsRetainLiveData = MutableLiveData<UserEntity?>()
    val inAppRetainLiveData = MutableLiveData<UserEntity?>()
    val retainPopLiveData = MutableLiveData<List<SubscribeInfoModelNew>?>()

    val userLiveData = MutableLiveData<UserEntity?>()
    val subsStatusLiveData = MutableLiveData<Int>()
    val inAppStatusLiveData = MutableLiveData<Int>()
    val subsProductLiveData = MutableLiveData<SubscribeInfoModel>()
    val subscribeLiveData = MutableLiveData<SubscribeInfoModel>()

    var subsJob: Job? = null
    var inAppJob: Job? = null
    var userInfoJob: Job? = null

    /**
     * These flags gate both handlers, and refreshSubs and refreshInApp clear the enabled flags, so
     * each handler returns early until its flag is set again.
     */
    var billingConnected = false
    var subsEnabled = false
    var inAppEnabled = false
    var premiumChecked = false
    /**
     * Only the details callbacks set these, and after that the handlers stop sending product
     * queries.
     */
    var subsQueried = false
    var inAppQueried = false

    var pollingActive = false
    /**
     * pollUserInfo advances this index into pollDelays after each failed request and stops once it
     * reaches 7. Six retries wait 3+5+15+30+60+300 = 413 s in total.
     */
    var retryIndex = 0
    var pollCount = 0

    // Delays in milliseconds before each user info request attempt
    val pollDelays = arrayOf(
        0L,
        3_000L,
        5_000L,
        15_000L,
        30_000L,
        60_000L,
        300_000L,
    )

    var loginFlowActive = false

    /**
     * Uses LiveData setValue, so this must run on the main thread. Models whose internalType is
     * neither 0 nor 1, and models without goods, are skipped.
     */
    fun handleSubsInfo(list: List<SubscribeInfoModel>?) {
        if (!billingConnected || !subsEnabled) return
        val productIds = ArrayList<String>()
        list?.forEach { model ->
            when (model.internalType) {
                0 -> {
                    val goodsInfo = model.config?.goodsInfo?.firstOrNull()
                    if (goodsInfo != null) {
                        goodsInfo.info?.productId?.let { productIds.add(it) }
                        // The model is published even when its product id is null. With several
                        // type-0 models, the last one that has goods is the one left in
                        // subsProductLiveData.
                        subsProductLiveData.value = model
                    }
                }
                1 -> {
                    val goodsInfo = model.config?.goodsInfo?.firstOrNull()
                    if (goodsInfo != null) {
                        goodsInfo.info?.productId?.let { productIds.add(it) }
                        subscribeLiveData.value = model
                    }
                }
            }
        }
        // A status of 1 advances to 2 once a list has been handled; any other value is left
        // unchanged.
        if (subsStatusLiveData.value == 1) {
            subsStatusLiveData.value = 2
        }
        productIds.toString()
        if (!subsQueried) {
            // Only subscription ids are queried here, with an empty in-app id list.
            BillingManager.queryProducts(ArrayList<String>(), productIds, onSubscriptionDetailsLoaded)
        }
    }

    /**
     * Splits each model's non-null goods by goodsType: 0 goes to the subscription ids, 1 and 2 go
     * to the in-app ids, and other types and null ids are dropped. For example, goods of types 0,
     * 2 and 3 give one subscription id and one in-app id.
     */
    fun handleSubscribeInfoNew(list: List<SubscribeInfoModelNew>?) {
        if (!billingConnected || !inAppEnabled) return
        val subsProductIds = ArrayList<String>()
        val inAppProductIds = ArrayList<String>()
        list?.forEach { model ->
            val goods = model.goods ?: emptyList()
            val subsGoods = goods.filterNotNull().filter { it.goodsType == 0 }
            subsProductIds.addAll(subsGoods.map { it.productId }.filterNotNull())
            val inAppGoods = goods.filterNotNull().filter { it.goodsType == 2 || it.goodsType == 1 }
            inAppProductIds.addAll(inAppGoods.map { it.productId }.filterNotNull())
        }
        if (inAppStatusLiveData.value == 1) {
            inAppStatusLiveData.value = 2
        }
        subsProductIds.toString()
        inAppProductIds.toString()
        if (!inAppQueried) {
            BillingManager.queryProducts(subsProductIds, inAppProductIds, onInAppDetailsLoaded)
        }
    }

    /**
     * Clearing subsEnabled makes handleSubsInfo ignore lists while the new PollingLoop job runs.
     */
    fun refreshSubs() {
        subsEnabled = false
        subsJob?.cancel()
        subsJob = AppHolder.app.scope.launch(kotlinx.coroutines.Dispatchers.IO) { PollingLoop().run() }
    }

    fun refreshInApp() {
        inAppEnabled = false
        inAppJob?.cancel()
        inAppJob = AppHolder.app.scope.launch(kotlinx.coroutines.Dispatchers.IO) { retrySync() }
    }

    /**
     * A null user counts as logged out, and only a loginStatus of 1 counts as logged in.
     */
    val isLoggedIn: Boolean
        get() {
            val user = userLiveData.value
            return user != null && user.loginStatus == 1
        }

    /**
     * Returns null when inAppList is unset or none of its models has a retain pop.
     */
    fun findRetainPop(): SubscribeInfoModel.RetainPop? {
        return inAppList?.firstOrNull { it.retainPop != null }?.retainPop
    }

    /** Start-up load of the subscription templates (refreshSubs). */
    fun syncProducts() = refreshSubs()

    /** Start-up load of the subscribe info and in-app products (refreshInApp). */
    fun syncPurchases() = refreshInApp()

    /**
     * Cancelling first means only the newest pollUserInfo run is tracked in userInfoJob.
     */
    fun startUserInfoPolling() {
        userInfoJob?.cancel()
        userInfoJob = AppHolder.app.scope.launch(kotlinx.coroutines.Dispatchers.IO) { pollUserInfo() }
    }

    /** Opens the subscription screen from the member-discount banner of a template's make screen. */
    fun openMemberDiscount(context: android.content.Context, model: com.fc.app.data.model.TemplateModel) {
        com.fc.app.module.vip.GoogleVipActivity.start(model.funcType, context)
    }

    /**
     * Null users are ignored. A non-null user goes to persistUserInfo in an IO coroutine, so this
     * returns before that work finishes.
     */
    fun saveUserInfo(user: UserEntity?) {
        if (user == null) return
        user.toString()
        AppHolder.app.scope.launch(kotlinx.coroutines.Dispatchers.IO) { persistUserInfo(user) }
    }

    /** Subscription product details arrived: marked loaded and counted, and not queried again. */
    val onSubscriptionDetailsLoaded: (List<*>) -> Unit = { details ->
        subsQueried = true
        BillingManager.subscriptionDetailsLoaded = true
        BillingManager.subscriptionDetailsCount.postValue(details.size)
    }

    /** In-app product details arrived: marked loaded and counted, and not queried again. */
    val onInAppDetailsLoaded: (List<*>) -> Unit = { details ->
        inAppQueried = true
        BillingManager.inAppDetailsLoaded = true
        BillingManager.inAppDetailsCount.postValue(details.size)
    }

    /** A subscription / an in-app product was bought and acknowledged (the VIP page's toasts). */
    val subsPurchaseFinished = MutableLiveData<Boolean>()
    val inAppPurchaseFinished = MutableLiveData<Boolean>()

    /**
     * Any product type other than exactly "subs" is reported as an in-app purchase. postValue lets
     * this be called from any thread.
     */
    fun onPurchaseFinished(productType: String) {
        (if (productType == "subs") subsPurchaseFinished else inAppPurchaseFinished).postValue(true)
    }

    // The other names the screens use for the same state.
    val isPollingActive get() = pollingActive
    val isPollingModeActive get() = pollingActive
    val isLoginFlowActive get() = loginFlowActive
    val isCheckingPremium get() = premiumChecked
    val isShowInAppSubView get() = inAppEnabled
    /**
     * True whenever userLiveData holds a user, whatever its loginStatus.
     */
    val isUserLoaded get() = userLiveData.value != null
    /** Whether the saved user is a subscriber whose subscription has not expired. */
    val isVip get() = userLiveData.value?.isVip == true
    /**
     * These flags all mirror isVip, so they always change together.
     */
    val isVipEnabled get() = isVip
    val showOriginPrice get() = isVip
    val buyOnGooglePayLoginPopoverShowFlag get() = showOriginPrice
    fun isUserSubscribed() = isVip
    fun setUser(user: UserEntity?) = saveUserInfo(user)
}
