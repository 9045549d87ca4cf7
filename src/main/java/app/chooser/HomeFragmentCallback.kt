/*
 * Handles every HomeFragment observer and click through one Function1 whose mode, fixed at
 * construction, picks what invoke does with the value. Mode 0 shows either the pro icon or the
 * coin count for a user, 1 opens the coins screen, 2 stops refreshing and toasts a message, 3
 * places the list and loads cards, and any other mode sets templates and rebinds the selected row.
 * Each branch casts value to the type it expects, so a value of another type throws
 * ClassCastException.
 */
package app.chooser

import app.ui.binding.HomeFragmentBinding
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AppContext
import analytics.SubscriptionManager
import app.util6.MiscUtils
import com.fc.app.module.coins.CoinsActivity
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.CardModel
import com.fc.app.data.model.TemplateModel

class HomeFragmentCallback(
    val fragment: HomeFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The pro icon and coin label swap visibility on loginFlowActive, and a null user
                // shows 0 coins.
                val user = value as UserEntity?
                user.toString()
                (fragment.binding as HomeFragmentBinding).ivPro.visibility =
                    if (SubscriptionManager.loginFlowActive) View.GONE else View.VISIBLE
                (fragment.binding as HomeFragmentBinding).tvCoin.visibility =
                    if (SubscriptionManager.loginFlowActive) View.VISIBLE else View.GONE
                (fragment.binding as HomeFragmentBinding).tvCoin.text = (user?.diamonds ?: 0).toString()
            }
            1 -> {
                // The cast only checks the type; the clicked view is not used after it.
                value as TextView
                val context = fragment.requireContext()
                CoinsActivity.launch(50, context)
            }
            2 -> {
                // A non-String pageState value fails here before the spinner stops.
                value as String
                (fragment.binding as HomeFragmentBinding).swipeRefreshLayout.isRefreshing = false
                Toast.makeText(
                    fragment.requireContext(),
                    value,
                    Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                // Publishes the loaded cards to the adapter.
                val cards = value as List<CardModel>?
                (fragment.binding as HomeFragmentBinding).swipeRefreshLayout.isRefreshing = false
                // A null list counts as empty for the margin check, but setNewData then receives
                // null, not an empty list.
                val list = cards ?: emptyList()
                // No top margin when the first card is of type 1; otherwise below the title bar.
                val rv2 = (fragment.binding as HomeFragmentBinding).swipeRefreshLayout
                val rvParams = rv2.layoutParams as ConstraintLayout.LayoutParams
                // For example, a first card of type 1 gives 0, while any other first card or an
                // empty list gives MiscUtils.counter plus 56 dp, which at density 2 is counter +
                // 112 px.
                val topMarginPx = when {
                    list.firstOrNull()?.cardType == 1 -> 0
                    else -> MiscUtils.counter + AppContext.dpToPxInt(56)
                }
                rvParams.topMargin = topMarginPx
                // Assigning the params back makes the view apply the new margin.
                rv2.layoutParams = rvParams
                // Cards whose list is null or empty are dropped.
                fragment.adapter.setNewData(
                    cards?.filter { !it.list.isNullOrEmpty() }
                )
            }
            else -> {
                value as List<TemplateModel>?
                fragment.adapter.list = value ?: emptyList()
                val curIndex = fragment.getHomeViewModel().selectedIndex
                // Only the selected row is rebound; other rows keep what they last showed.
                fragment.adapter.notifyItemChanged(curIndex)
            }
        }
    }
}
