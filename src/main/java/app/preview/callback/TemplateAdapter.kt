/*
 * Binds the pages of a template preview pager where the user picks a portrait image and a clothes
 * image and then starts generation. Each bind copies the last uploaded portrait path from prefs
 * into the item. It then fills the title, icon, prices and coin and ad badges from the item and
 * its generate type. Clicks go to listener objects that are handed this adapter, and picked files
 * come back through the constructor callbacks. After an item changes, bindItem binds that page
 * again in place. Starting generation goes through proceedIfNeedAdOrCoins.
 */
package app.preview.callback

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.PrefsStore
import analytics.SubscriptionManager
import analytics.dpToPxInt
import analytics.AppContext.gson
import analytics.onSingleClick as setOnDebouncedClickListener
import app.templatepreview.BaseTemplateAdapter
import app.templatepreview.TemplateViewHolder
import app.ui.binding.ItemGarbeRioPreviewBinding
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.model.FaceModel
import com.fc.app.data.model.TemplateModel
import com.fc.app.module.preview.TemplatePreviewActivity
import faceitem.bind
import reward.AdRewardHelper

class TemplateAdapter(
    val activity: TemplatePreviewActivity,
    val onPortraitFileSelected: (Any?, Any?) -> Unit,
    val onClothesFileSelected: (Any?, Any?) -> Unit,
    val proceedToMakeFun: (Int?, Any?) -> Unit,
    val onBackPress: () -> Unit,
) : BaseTemplateAdapter() {

    internal lateinit var templateDataList: List<TemplateModel>
    internal lateinit var itemList: List<TemplateModel>
    /**
     * The title's top margin is 24 dp, converted to pixels when the adapter is made; changing it
     * only affects later binds.
     */
    var marginSize = 24.dpToPxInt()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        var h = holder as TemplateViewHolder
        val item = item as TemplateModel?
        super.onBindViewHolder(h, item)
        gson.toJson(item)
        var binding = h.binding
        // Only ItemGarbeRioPreviewBinding pages are filled in, and onCreateViewHolder always
        // builds that type.
        if (binding is ItemGarbeRioPreviewBinding) {
            // 使用最近一次上传的人像路径
            val lastPortraitPath = PrefsStore.getString("last_upload_clothes_portrait", null)
            // The stored portrait path replaces the item's own path on every bind. When nothing is
            // stored, this sets the item's path to null.
            if (item?.aiClothesPortraitFilePath != lastPortraitPath && item != null) {
                item.aiClothesPortraitFilePath = lastPortraitPath
            }
            binding.llTipUpgradePro.visibility = android.view.View.GONE
            binding.tvCoinsOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // Views are tagged with the template id, e.g. the make button of template 7 gets
            // "btnMake:7", so a page's views can be found by tag. A null item gives tags ending in
            // ":null".
            binding.llCoins.tag = "coins:${item?.id}"
            binding.tvMake.tag = "btnMake:${item?.id}"
            binding.tvCoinsDesc.tag = "coinsDesc:${item?.id}"
            binding.ivAd.tag = "adIcon:${item?.id}"
            binding.llTipUpgradePro.tag = "llTipUpgradePro:${item?.id}"
            binding.llTipUpgradePro.tag = "llTipUpgradePro:${item?.id}"
            // The margin is set on each bind because a recycled page keeps whatever layout params
            // it had before.
            val params = binding.layoutTitle.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = marginSize
            binding.layoutTitle.layoutParams = params
            // 标题设置
            binding.tvTitle.text = item?.name

            // 图标设置

            val customImgUrl = item?.customImgUrl ?: ""
            // A blank or missing custom image URL hides the icon instead of loading it.
            if (customImgUrl.isNotBlank()) {
                binding.ivIcon.apply {
                    visibility = android.view.View.VISIBLE
                    Glide.with(this@TemplateAdapter.context).applyDefaultRequestOptions(placeholderOptions)
                        .load(customImgUrl).into(this)
                }
            } else {
                binding.ivIcon.apply {
                    visibility = android.view.View.GONE
                }
            }
            // 价格设置


            binding.tvCoinsOrigin.apply {
                // The struck-through original price shows only while the subscription flag is set.
                visibility = if (SubscriptionManager.buyOnGooglePayLoginPopoverShowFlag) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }
            }

            // Prices go first, then the badges, whose visibility also depends on both images
            // having been picked.
            bindPrice(binding.tvCoins, binding.tvCoinsOrigin, item)

            bindCoinsVisibility(binding, item)

            // Listeners are created again on every bind, so each one acts on the item now shown in
            // this recycled page.
            binding.ivBack.setOnClickListener { onBackPress.invoke() }
            // 提交点击
            binding.tvMake.setOnClickListener(TemplateActionClickListener(this, item))
            // The argument order is reversed from the make button, which selects a different
            // GarbeRio action constructor.
            binding.tvReport.setOnClickListener(TemplateActionClickListener(item, this))

            // Type 0 selects the photo tab and type 1 the video tab; any other value, or a null
            // item, selects neither.
            val isTypePhotoSelected = (item?.garbeRioGenerateType == 0)
            binding.tvSwitchPhoto.isSelected = isTypePhotoSelected
            val isTypeVideoSelected = (item?.garbeRioGenerateType == 1)
            binding.tvSwitchVideo.isSelected = isTypeVideoSelected

            // 切换点击事件

            binding.tvSwitchPhoto.setOnDebouncedClickListener(
                GarbeRioTypeListener(
                    binding,
                    item,
                    this@TemplateAdapter,
                    0
                )
            )
            // Both tabs use the same listener class and differ only in the type they pass, 0 or 1.
            binding.tvSwitchVideo.setOnDebouncedClickListener(
                GarbeRioTypeListener(
                    binding,
                    item,
                    this@TemplateAdapter,
                    1
                )
            )


            // The slots are reset to their default icons and titles first because the holder is
            // recycled. Each slot then shows its picked image if there is one.
            binding.layoutPortrait.ivIcon.setImageResource(R.drawable.ic_select_portrait)
            binding.layoutSelectClothes.ivIcon.setImageResource(R.drawable.ic_add_clothes)

            binding.layoutPortrait.tvTitle.text = context.getString(R.string.portrait)
            binding.layoutSelectClothes.tvTitle.text = context.getString(R.string.clothes)

            val path = item?.aiClothesPortraitFilePath
            if (item != null && path != null && path.isNotEmpty()) {
                // A picked portrait is shown by wrapping its local path in a FaceModel with id -1
                // and isLocal set.
                binding.layoutPortrait.bind(
                    FaceModel(
                        id = -1L,
                        imgUrl = path,
                        name = context.getString(R.string.portrait),
                        isLocal = true
                    )
                )
            } else {
                binding.layoutPortrait.tvTitle.text = context.getString(R.string.portrait)
                binding.layoutPortrait.ivIcon.setImageResource(R.drawable.ic_select_portrait)
            }
            // When the clothes path is null, the clothes slot keeps the defaults set above. An
            // empty string path is still bound, unlike the portrait check.
            item?.aiClothesClothesFilePath?.let { clothesPath ->
                binding.layoutSelectClothes.bind(
                    FaceModel(
                        id = -1L,
                        imgUrl = clothesPath,
                        name = context.getString(R.string.clothes),
                        isLocal = true
                    )
                )
            }
            // Case 1 opens the portrait picker and case 3 the clothes picker, each handed the tapped
            // view; a pick comes back through onPortraitFileSelected or onClothesFileSelected.
            binding.layoutPortrait.root.setOnDebouncedClickListener {
                GarbeRioClickHandler(this, 1).invoke(it)
            }

            binding.layoutSelectClothes.root.setOnDebouncedClickListener {
                GarbeRioClickHandler(this, 3).invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The item view is inflated without attaching it to the parent, as RecyclerView requires.
        val dataBinding = ItemGarbeRioPreviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TemplateViewHolder(dataBinding)
    }

    fun proceedIfNeedAdOrCoins(item: TemplateModel?) {
        // The AdRewardHelper is built first so both branches continue the same way. An ad-marked
        // template passes its function type and the helper to proceedToMakeFun, which decides when
        // to go on. Any other template, or a null item, proceeds at once.
        val proceed = AdRewardHelper(this, item)
        // 带广告标识的模板交给外部回调处理，否则直接继续
        if (item != null && item.isShowAdIcon) {
            proceedToMakeFun.invoke(item.funcType, proceed)
        } else {
            proceed.proceed()
        }
    }

    companion object {
        fun bindPrice(
            tvCoins: TextView, tvCoinsOrigin: TextView, item: TemplateModel?
        ) {
            // A null item leaves both price texts unchanged.
            item ?: return
            // Video mode (type 1) shows unitPrice over the first price_list entry. Any other type
            // shows the last entry, or "0" for an empty list, over the third entry. For example,
            // price_list [5, 8, 12, 15] in photo mode shows 15 over 12.
            tvCoins.text = if (item.garbeRioGenerateType == 1) {
                item.unitPrice.toString()
            } else {
                item.price_list.lastOrNull()?.toString() ?: "0"
            }
            tvCoinsOrigin.text = if (item.garbeRioGenerateType == 1) {
                item.price_list.first().toString()
            } else {
                item.price_list[2].toString()
            }
        }

        fun bindCoinsVisibility(
            binding: ItemGarbeRioPreviewBinding, item: TemplateModel?
        ) {
            // The coin badge needs isShowCoinsIcon and both image paths, and the description
            // follows the badge. The ad icon needs isShowAdIcon and both paths. So until both
            // images are picked, no cost indicator shows.
            if (item?.isShowCoinsIcon == true && !item.aiClothesPortraitFilePath.isNullOrEmpty() && !item.aiClothesClothesFilePath.isNullOrEmpty()) {
                binding.llCoins.visibility = android.view.View.VISIBLE
            } else {
                binding.llCoins.visibility = android.view.View.GONE
            }
            binding.tvCoinsDesc.visibility =
                if (binding.llCoins.visibility == android.view.View.VISIBLE) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }
            if (item?.isShowAdIcon == true && !item.aiClothesPortraitFilePath.isNullOrEmpty() && !item.aiClothesClothesFilePath.isNullOrEmpty()) {
                binding.ivAd.visibility =
                    android.view.View.VISIBLE
            } else {
                binding.ivAd.visibility = android.view.View.GONE
            }
        }
    }

    /** Faces found in the last picked photo, set by the activity. */
    var faceList: List<FaceModel> = emptyList()

    /** The clothes samples, set by the activity. */
    var clothesList: List<FaceModel> = emptyList()

    /** The portrait samples ([faceList]) the portrait picker offers. */
    val templates: List<FaceModel>?
        get() = faceList

    /** The clothes samples ([clothesList]) the clothes picker offers. */
    val selectedTemplates: List<FaceModel>?
        get() = clothesList

    /** [Companion.bindPrice], reachable through the adapter. */
    fun bindPrice(tvCoins: TextView, tvCoinsOrigin: TextView, item: TemplateModel?) =
        Companion.bindPrice(tvCoins, tvCoinsOrigin, item)

    /** [Companion.bindCoinsVisibility], reachable through the adapter. */
    fun bindCoinsVisibility(binding: ItemGarbeRioPreviewBinding, item: TemplateModel?) =
        Companion.bindCoinsVisibility(binding, item)

    /** The make button's flow, under the name the click listener uses. */
    fun proceedWithAd(item: TemplateModel?) = proceedIfNeedAdOrCoins(item)

    /** Binds [item] again into the page shown by [binding], as a pager bind does. */
    fun bindItem(binding: ItemGarbeRioPreviewBinding, item: TemplateModel?) {
        // Looks up the holder whose item view is this binding's root; a page that is not attached
        // to the RecyclerView is not bound again.
        val holder = recyclerView.findContainingViewHolder(binding.root) ?: return
        // The bind ignores the position, so the item given here is bound, not the adapter's stored
        // entry.
        onBindViewHolder(holder, holder.bindingAdapterPosition, item)
    }

    /** The page templates, by pager position. */
    @Suppress("UNCHECKED_CAST")
    val change_face_list: List<TemplateModel>
        get() = items as List<TemplateModel>
}
