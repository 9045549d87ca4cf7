/*
 * Keeps template prices and the price views in step for a screen. bindTemplate draws the prices,
 * registers observers on templateUpdates and coinsVisibility for the owner, and then calls
 * loadTemplate. loadTemplate replays a cached entry or collects the repository's card flow into a
 * SyncEmitter. Each update is copied into the bound model and its entry in templates before the
 * views are redrawn. requireTemplateAccess decides whether an action runs now or sends the user to
 * a dialog or a purchase screen.
 */
package app.template2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog2.PromptDialog
import app.dispatch2.CallbackObserver
import app.dispatch2.SyncEmitter
import app.dispatch2.ViewUpdateLambda
import analytics.ObservableEvent
import analytics.SubscriptionManager
import app.purchase.PurchaseRouter
import app.repository.RepositoryProvider
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.TemplateModel
import java.util.Objects
import kotlinx.coroutines.launch

class TemplateViewModel2 : ViewModel() {

    /**
     * Keyed by template id. Nothing in this class writes to it, and a hit skips the repository
     * load.
     */
    val cache = HashMap<String, Any?>()

    val templateUpdates = ObservableEvent()
    val coinsVisibility = ObservableEvent()
    val taskResult = ObservableEvent()
    val templateChanges = MutableLiveData<TemplateModel>()
    var templates: List<TemplateModel> = listOf()

    fun loadTemplate(templateId: String, cardId: String) {
        // A key stored with a null value still counts as a hit, so null is posted and no load
        // starts.
        if (cache.containsKey(templateId)) {
            templateUpdates.postValue(cache[templateId])
            return
        }

        // The flow is collected off the main thread inside viewModelScope, so clearing the view
        // model cancels a pending load.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val repository = RepositoryProvider.taskRepository()
            repository.loadTemplateCard(
                templateId,
                cardId,
                false
            ).collect(SyncEmitter(this@TemplateViewModel2, templateId, 2))
        }
    }

    fun bindTemplate(
        templateModel: TemplateModel,
        tvCoins: TextView,
        coinsDesc: TextView,
        adIcon: ImageView?,
        owner: LifecycleOwner,
        callback: ((TemplateModel) -> Unit)?
    ) {
        updatePriceViews(tvCoins, coinsDesc, templateModel)
        // A rebind (another template chosen, a refresh) replaces the owner's earlier observers, so
        // the next update reaches this template's views and not an earlier one's.
        templateUpdates.removeObservers(owner)
        coinsVisibility.removeObservers(owner)
        templateUpdates.observe(
            owner,
            CallbackObserver {
                val update = it as TemplateModel?
                Objects.toString(update)
                if (update != null) { callback?.invoke(update) }
                // A null update resets both counts to 0 and the prices to four zeros.
                templateModel.freeCount = update?.freeCount ?: 0
                templateModel.otherAvailCount = update?.otherAvailCount ?: 0
                templateModel.price_list = update?.price_list ?: arrayListOf(0, 0, 0, 0)

                (templates.firstOrNull { update != null && it.id == update.id })?.run {
                    freeCount = update?.freeCount ?: 0
                    otherAvailCount = update?.otherAvailCount ?: 0
                    price_list = update?.price_list ?: arrayListOf(0, 0, 0, 0)
                }

                updatePriceViews(tvCoins, coinsDesc, templateModel)
                adIcon?.visibility = if (!templateModel.isShowAdIcon) View.GONE else View.VISIBLE
            }
        )
        coinsVisibility.observe(owner, CallbackObserver(ViewUpdateLambda(this, tvCoins, coinsDesc, templateModel, 1)))
        // The load starts only after both observers are registered for this owner.
        loadTemplate(templateModel.id.toString(), templateModel.classifyId.toString())
    }

    fun updatePriceViews(coin: TextView, coinsDesc: TextView, holder: TemplateModel) {
        // A null coinsVisibility value counts as hidden.
        coin.visibility = if (coinsVisibility.value == true && holder.isShowCoinsIcon) View.VISIBLE else View.GONE
        coin.text = "${holder.unitPrice}"
        // The coin description mirrors the coin view.
        coinsDesc.visibility = if (coin.visibility != View.VISIBLE) View.GONE else View.VISIBLE
        // The copy is stamped with the current time, so observers can tell redraws apart even when
        // the prices are unchanged.
        templateChanges.postValue(holder.copy(tempTime = System.currentTimeMillis()))
    }

    companion object {
        @JvmStatic
        fun requireTemplateAccess(
            context: Context,
            templateModel: TemplateModel,
            id: Int,
            onFun: () -> Unit
        ) {
            // Without active polling the user sees PromptDialog and the action never runs.
            if (!SubscriptionManager.pollingActive) {
                PromptDialog(context, 3).show()
                return
            }
            // Templates that show the ad icon run the action without any price check.
            if (templateModel.isShowAdIcon) {
                templateModel.freeCount
                onFun()
                return
            }
            // Only templates with neither the free icon nor other available counts are paid; the
            // rest fall through to the call at the end.
            if (!templateModel.isShowFreeIcon && !templateModel.isOtherAvailCount) {
                val userLiveData = SubscriptionManager.userLiveData
                // A missing user counts as 0 diamonds. For example, at price 10 a user with 12
                // diamonds runs the action, and a user with 8 is routed to a purchase screen.
                if (((userLiveData.value as UserEntity?)?.diamonds ?: 0) >= templateModel.unitPrice) {
                    templateModel.unitPrice
                    (userLiveData.value as UserEntity?)?.diamonds
                    onFun()
                    return
                }

                // Short of diamonds, the id goes to the VIP screen, or to the coins screen when
                // loginFlowActive is set.
                if (!SubscriptionManager.loginFlowActive) {
                    PurchaseRouter.openVip(id, context)
                } else {
                    com.fc.app.module.coins.CoinsActivity.launch(id, context)
                }

                return
            }

            onFun()
        }
    }
}
