/*
 * Routes one untyped callback value to a screen update chosen by caseId, which is fixed at
 * construction together with the receiver that case expects. Each branch casts both the value and
 * the receiver to the concrete types it needs, so pairing a caseId with the wrong receiver or
 * value type fails with a ClassCastException at the first cast. Branches mostly write into fields
 * the receiver exposes, such as its cache, task model, template list or product id, and then
 * refresh its adapter or views. Case 9 builds another instance with case 8 on the same activity
 * and registers it as a user observer, so case 8 runs only after case 9 has taken that path.
 */
package app.preview.callback

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.facechat.deepswap.R
import com.fc.app.data.entity.TaskModel
import com.fc.app.data.entity.UserEntity
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.SubscribeInfoModel
import com.fc.app.data.model.SubscribeInfoModelNew
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.coins.CoinsActivity
import com.fc.app.module.preview.AiVideoDetailActivity
import com.fc.app.module.preview.AiVideoResultActivity
import com.fc.app.module.preview.TemplatePreviewActivity
import com.fc.app.module.start.StartActivity
import com.fc.app.module.start.first.FirstActivity
import dispatch.DispatchRunnable
import app.dialog2.ValneTroBuyDialog
import app.dispatch2.CallbackObserver
import faceitem.bind as bindFace
import app.splash.SplashDelayTask
import app.ui.binding.ItemGarbeRioPreviewBinding
import app.ui.binding.DialogValneTroBuyBinding
import analytics.AppContext
import analytics.AppHelper
import analytics.PrefsStore
import analytics.SubscriptionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 各页面数据回调的分发处理，按 caseId 选择对应分支
 */
class FileSelectListener(
    private val caseId: Int,
    private val receiver: Any,
) : (Any?) -> Unit {

    /**
     * Only branches that cast to a nullable type (1, 5, 8, 10 and the else branch) accept a null
     * p1; the list, File and Boolean branches throw on null.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Only the List type is checked by this cast, so an element of another type fails
                // later, inside the filter lambda.
                val listData = p1 as List<TemplateModel>
                val self = receiver as AiVideoDetailActivity

                listData.toString()

                // 根据 item.id 找所有匹配的项
                val matchedList = listData.filter { it.id == self.item.id }
                // Marks every entry whose id equals the detail item's id; nothing here clears
                // flags already set on other entries.
                matchedList.forEach { it.selected = true }

                // 找到第一个选中的索引
                val selectedIndex = listData.indexOfFirst { it.selected }

                // 保存到 ViewModel 缓存
                self.coinsViewModel.value.cache = listData
                // The ad icon follows only the first template; an empty list gives null, which is
                // not true, so the icon is hidden.
                self.binding.ivAd.visibility = if (listData.firstOrNull()?.isShowAdIcon == true) View.VISIBLE else View.GONE

                // 提交给 adapter
                if (listData.size > 1) {
                    // Lists of zero or one entry are never submitted, so the adapter keeps
                    // whatever it showed before.
                    self.templateAdapter.submitList(listData)

                    // 自动滚动到选中项
                    if (selectedIndex > 0) {
                        // The > 0 test skips both index 0, where the list already starts, and -1
                        // when nothing is selected; a match at index 3 scrolls to position 3.
                        self.binding.recyclerView.scrollToPosition(selectedIndex)
                    }
                }
            }
            1 -> {
                // A null task leaves both the stored taskModel and the title unchanged.
                val it = p1 as TaskModel?
                val activity = receiver as AiVideoResultActivity

                it.toString()

                if (it != null) {
                    // 保存到 activity 的 taskModel
                    activity.taskModel = it

                    // 更新标题显示
                    activity.binding.tvTitle.text = it.templateName
                }
            }
            2 -> {
                val list = p1 as List<TemplateModel>
                val activity = receiver as AiVideoResultActivity

                list.size

                // 根据 taskModel.tmplId 找出匹配的模板并选中
                val firstItem = list.filter { it.id == activity.taskModel.tmplId }
                // Every template matching the tmplId of the taskModel last stored by case 1 is
                // marked, and the list is submitted whatever its size, unlike case 0.
                firstItem.forEach { it.selected = true }

                // 提交模板列表给 adapter
                activity.templateAdapter.submitList(list)
            }
            3 -> {
                // Cases 3 and 7 do the same thing, as do cases 4 and 6.
                val file = p1 as File
                val activity = receiver as TemplatePreviewActivity
                activity.setItemFaceFile(file)
            }
            4 -> {
                val list = p1 as List<TemplateModel>
                (receiver as TemplatePreviewActivity).setFaceList2(list)
            }
            5 -> {
                val template = p1 as TemplateModel?
                val activity = receiver as TemplatePreviewActivity
                template.toString()

                // The pager content is replaced by this single template only when the current
                // template has funcType 10 and a null hintUrl; the two aiClothes file paths are
                // copied from the previous template so they survive the swap.
                if (template != null && activity.templateModel?.funcType == 10 && activity.templateModel?.hintUrl == null) {
                    activity.templates = arrayListOf(template)
                    activity.templateModel?.let { previous ->
                        template.aiClothesPortraitFilePath = previous.aiClothesPortraitFilePath
                        template.aiClothesClothesFilePath = previous.aiClothesClothesFilePath
                    }
                    activity.templateModel = template
                    activity.adapter.submitList(activity.templates)
                    // post runs the runnable later on the pager's thread, not inside this call.
                    activity.binding.viewPager.post(DispatchRunnable(activity, 0, 8))
                }

                // When the block above ran, the entry found is the template itself, so the three
                // copies below change nothing.
                val item = activity.templates?.find { it.id == template?.id }
                item?.freeCount = template?.freeCount ?: 0
                item?.otherAvailCount = template?.otherAvailCount ?: 0
                // A null template or null price_list resets the stored prices to four zeros.
                item?.price_list = template?.price_list ?: arrayListOf(0, 0, 0, 0)
                item.toString()

                // Views are found by tags built from the template id, for example coins:42; if no
                // coins view carries the tag, everything below is skipped, including the portrait
                // rebinding.
                val view: View? = activity.binding.viewPager
                    .findViewWithTag("coins:${template?.id}")

                view?.let { coinsView ->
                    // 根据条件显示或隐藏金币视图
                    val isShowCoins = if ((template?.isShowCoinsIcon) == true) {
                        if (activity.fromSource != 10) {
                            true
                        } else {
                            !item?.aiClothesPortraitFilePath.isNullOrEmpty()
                        }
                    } else {
                        false
                    }
                    coinsView.visibility = if (isShowCoins) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    val tvCoins = coinsView.findViewById<TextView>(R.id.tv_coins)
                    // The shown price is unitPrice, except for funcType 10 with a generate type
                    // other than 1, which shows the last price_list entry, or 0 when the list is
                    // empty or null. A null template or unitPrice shows the text null.
                    tvCoins.text = if (item?.funcType == 10) {
                        if (item.garbeRioGenerateType == 1) {
                            template?.unitPrice.toString()
                        } else {
                            (template?.price_list?.lastOrNull() ?: 0).toString()
                        }
                    } else {
                        template?.unitPrice.toString()
                    }

                    val tvCoinsOrigin = coinsView.findViewById<TextView>(R.id.tv_coins_origin)
                    // The struck-through price is the first price_list entry, or entry 2 for the
                    // other try-on type. An empty list shows 0.
                    tvCoinsOrigin.text = if (item?.funcType == 10) {
                        if (item.garbeRioGenerateType == 1) {
                            (template?.price_list?.firstOrNull() ?: 0).toString()
                        } else {
                            // For a price_list with fewer than three entries, or a null one, this
                            // branch sets the text to null.
                            template?.price_list?.getOrNull(2)?.toString()
                        }
                    } else {
                        (template?.price_list?.firstOrNull() ?: 0).toString()
                    }
                    // Whether the struck-through price shows depends on one global flag, not on
                    // the template.
                    tvCoinsOrigin.visibility = if (SubscriptionManager.showOriginPrice) View.VISIBLE else View.GONE

                    // 更新 coinsDesc 显示
                    val viewDesc: TextView? = activity.binding.viewPager
                        .findViewWithTag("coinsDesc:${template?.id}")
                    // The description copies the coins view's visibility assigned above, so this
                    // must stay after that assignment.
                    viewDesc?.visibility = if (coinsView.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    val viewAd: ImageView? = activity.binding.viewPager
                        .findViewWithTag("adIcon:${template?.id}")
                    viewAd?.visibility = if ((template?.isShowAdIcon) == true) View.VISIBLE else View.GONE

                    activity.binding.viewPager.findViewWithTag<LinearLayout>("llTipUpgradePro:${template?.id}")?.let { layout ->
                        AppHelper.bindUpgradeProTip(layout, template)
                    }

                    // For funcType 10 the page at the pager's current position is rebound; its
                    // view comes from the adapter's RecyclerView and is null when that page is not
                    // laid out, in which case nothing is rebound.
                    if (item?.funcType == 10) {
                        val currentItem: Int = activity.binding.viewPager.currentItem
                        val layoutManager = activity.adapter.recyclerView.layoutManager
                        val view: View? = layoutManager?.findViewByPosition(currentItem)

                        view?.let { currentView ->
                            val binding1 = ItemGarbeRioPreviewBinding.bind(currentView)
                            // change_face_list must hold an entry at currentItem or this throws
                            // IndexOutOfBoundsException. Only a null path is filled from the saved
                            // preference; an empty one stays.
                            if (activity.adapter.change_face_list[currentItem].aiClothesPortraitFilePath == null) {
                                activity.adapter.change_face_list[currentItem].aiClothesPortraitFilePath = PrefsStore.getStringPref(
                                    "last_upload_clothes_portrait", null
                                )
                            }

                            // An empty path from preferences still takes the else branch and shows
                            // the default portrait title and icon.
                            if (!activity.adapter.change_face_list[currentItem].aiClothesPortraitFilePath.isNullOrEmpty()) {
                                // Id -1 with isLocal marks a face built from a local path
                                // rather than a stored face.
                                binding1.layoutPortrait.bindFace(
                                    FaceModel(id = -1,
                                        imgUrl = activity.adapter.change_face_list[currentItem].aiClothesPortraitFilePath
                                            ?: "",
                                        name = activity.resources.getString(R.string.portrait),
                                        isLocal = true)
                                )
                            } else {
                                binding1.tvTitle.text = activity.getString(R.string.portrait)
                                binding1.layoutPortrait.ivIcon.setImageResource(R.drawable.ic_select_portrait)
                            }
                            // Runs in both branches, so coin visibility on the page is always
                            // recomputed from the updated entry.
                            activity.adapter.bindCoinsVisibility(binding1, activity.adapter.change_face_list[currentItem])
                        }
                    }
                }
            }
            6 -> {
                val list = p1 as List<TemplateModel>
                (receiver as TemplatePreviewActivity).setFaceList2(list)
            }
            7 -> {
                val file = p1 as File
                val activity = receiver as TemplatePreviewActivity
                activity.setItemFaceFile(file)
            }
            8 -> {
                // A null user is passed on to onUserLoaded unchanged.
                val user = p1 as UserEntity?
                (receiver as StartActivity).onUserLoaded(user)
            }
            9 -> {
                p1 as Boolean
                val activity = receiver as StartActivity
                // first_guide defaults to true, so when the preference was never written the guide
                // opens and the start screen finishes.
                if (PrefsStore.getBooleanPref("first_guide", true)) {
                    // 首次进入时展示引导页
                    activity.startActivity(Intent(activity, FirstActivity::class.java))
                    activity.finish()
                } else {
                    // Otherwise a case-8 listener observes the user LiveData for this activity's
                    // lifecycle, and the splash delay task runs on the IO dispatcher, its job kept
                    // in timeoutJob.
                    SubscriptionManager.userLiveData.observe(activity, CallbackObserver(FileSelectListener(8, activity)))
                    activity.timeoutJob = activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = { SplashDelayTask(activity)() }
                    )
                }
            }
            10 -> {
                val subscribeInfoList = p1 as List<SubscribeInfoModelNew>?
                val activity = receiver as CoinsActivity
                // The full list, possibly null, goes to AppContext before any filtering.
                AppContext.updateSubscribeInfo(subscribeInfoList)
                // 取 subType 为 3 的订阅信息
                activity.subscribeInfo = subscribeInfoList?.find { it.subType == 3 }
                // Among the checked goods the first one wins; selectedProductId becomes null when
                // there is no subType 3 entry, no goods, or no checked goods.
                activity.selectedProductId = activity.subscribeInfo?.goods?.find { it?.isChecked == true }?.productId
            }
            else -> {
                // Every caseId above 10, or below 0, lands here and needs a ValneTroBuyDialog
                // receiver. Only the first goods entry is used; if info, config or goodsInfo is
                // null or empty, the text and product id stay as they were, and a goods entry
                // without info clears the product id.
                val info = p1 as SubscribeInfoModel?
                (this.receiver as ValneTroBuyDialog).let { self ->
                    info?.config?.goodsInfo?.firstOrNull()?.let { goodsInfo ->
                        (self.binding.value as DialogValneTroBuyBinding).tvContent.text = goodsInfo.goodsDesc
                        self.selectedProductId = goodsInfo.info?.productId ?: ""
                    }
                }
            }
        }
    }
}
