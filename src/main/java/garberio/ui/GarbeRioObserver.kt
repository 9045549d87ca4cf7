/*
 * Dispatches GarbeRioFragment callbacks by mode. Mode 0 shows either the pro icon or the coin
 * count, 1 opens coins, 2 stops refresh and toasts the page state, 3 caches, filters and submits
 * templates, and any other value applies selected cards. Each LiveData or click source gets its
 * own instance.
 */
package garberio.ui

import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.CardModel
import com.fc.app.module.coins.CoinsActivity
import app.ui.binding.GarbeRioBinding
import analytics.AppContext
import analytics.PrefsStore
import analytics.SubscriptionManager
import analytics.dpToPxInt
import util.ViewUtils
import java.util.Objects

/**
 * 类功能描述：试穿界面的观察者
 */
class GarbeRioObserver(
    val fragment: GarbeRioFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (mode) {
            0 -> { // 用户观察者
                val user = param as UserEntity?
                Objects.toString(user)
                
                (fragment.binding as GarbeRioBinding).proIcon.visibility = if (!SubscriptionManager.isUserSubscribed()) View.VISIBLE else View.GONE
                (fragment.binding as GarbeRioBinding).coinText.visibility = if (SubscriptionManager.isUserSubscribed()) View.VISIBLE else View.GONE
                (fragment.binding as GarbeRioBinding).coinText.text = (user?.diamonds ?: 0).toString()
            }
            
            1 -> { // 金币点击
                CoinsActivity.launch(51, fragment.requireContext())
            }
            
            2 -> { // 页面状态
                val state = param as String
                val refreshLayout = (fragment.binding as GarbeRioBinding).refreshLayout
                refreshLayout.isRefreshing = false
                Toast.makeText(fragment.requireContext(), state, Toast.LENGTH_SHORT).show()
            }
            
            3 -> { // 模板数据
                val itemList = param as MutableList<CardModel>?
                
                val json = AppContext.gson.toJson(itemList)
                // The unfiltered list is cached, so on the next start the fragment refilters the
                // same data.
                PrefsStore.putStringPref("garberio_cache_data_new", json)
                
                val refreshLayout = (fragment.binding as GarbeRioBinding).refreshLayout
                refreshLayout.isRefreshing = false
                
                // Cards whose list is null or empty are dropped; for example, three cards where
                // one has an empty list submit two.
                val displayItems = itemList?.filter { item ->
                    !item.list.isNullOrEmpty()
                }
                
                fragment.adapter.submitList(displayItems)
                
                val refreshLayout2 = (fragment.binding as GarbeRioBinding).refreshLayout
                val lp = refreshLayout2.layoutParams as ConstraintLayout.LayoutParams
                
                // The top margin is chosen from the first adapter item: cardType 1 gives 0, and
                // anything else gives 56 dp plus the status bar height.
                val firstItem = fragment.adapter.items.firstOrNull() as CardModel?
                lp.topMargin = if (firstItem?.cardType == 1) {
                    0
                } else {
                    56.dpToPxInt() + ViewUtils.getStatusBarHeight()
                }
                
                refreshLayout2.layoutParams = lp
            }
            
            else -> { // 选中的卡片
                // A null list becomes empty, and only the row at viewModel.selectedIndex is
                // redrawn.
                val items = param as MutableList<CardModel>?
                fragment.adapter.selectedCards = items ?: emptyList()
                
                val position = fragment.viewModel.selectedIndex
                fragment.adapter.notifyItemChanged(position)
            }
        }
    }
}
