/*
 * Holds one feature or template entry decoded from JSON through the Gson field names, plus local
 * state for the AI Try Clothes flow and a selection flag. Getters decide which badge a list shows
 * (ad-free, free or coins) from the free count, the price list and the global SubscriptionManager
 * flag. onEntrance and onMake send the user to the screen or dialog that matches funcType, and
 * showSpentCoinsToast tells the user the coin cost before a paid use. The model is also passed
 * between screens as a Parcelable, so writeToParcel and Creator must read and write the same
 * fields in the same order.
 */
package com.fc.app.data.model

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.fc.app.module.audio.imitate.JaldaVioActivity
import com.fc.app.module.custom.CustomVideoActivity
import com.fc.app.module.preview.AiVideoDetailActivity
import com.fc.app.module.preview.TemplatePreviewActivity
import com.fc.app.module.video.UploadStartActivity
import com.google.gson.annotations.SerializedName
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.AppHelper
import analytics.SubscriptionManager
import androidx.appcompat.app.AppCompatActivity
import y8.TemplateSheetDialog

// 扩展功能的数据模型

data class TemplateModel(
    @SerializedName("id")
    val id: Int = -1,
    // 分类卡
    @SerializedName("card_id")
    var classifyId: Int = -1,
    @SerializedName("tmpl_name")
    val name: String? = null,
    @SerializedName("tmpl_describe")
    val describe: String? = null,
    // 功能模块
    @SerializedName(value = "func_type")
    var funcType: Int,
    // 模板封面
    @SerializedName("cover_url_list")
    var coverList: List<String>? = null,
    // 模板源素材
    @SerializedName("hint_url_list")
    val hintUrlList: List<String>? = null,
    // 模板地址
    @SerializedName("tmpl_url_list")
    val tmplUrlList: List<String>? = null,
    // 免费次数
    @SerializedName("free_count")
    var freeCount: Int = 0,
    @SerializedName("price_list")
    var price_list: List<Int> = arrayListOf(0, 0, 0, 0),
    @SerializedName("other_avail_count")
    var otherAvailCount: Int = 0,
    @SerializedName("sub_type")
    val sub_type: Int = 2,
    @SerializedName("in_card")
    val inCard: Int = 1,

    var customImgUrl: String? = null,
    var customVideoUrl: String? = null,
    var selected: Boolean = false,

    // 针对 AI Try Clothes 功能的扩展：添加 portrait 和 clothes 的文件路径属性
    var aiClothesPortraitFilePath: String? = null,
    var aiClothesClothesFilePath: String? = null,
    var aiClothesCheckedLocal: Boolean = false,
    var tempTime: Long = 0L,
    // 针对 AI Try Clothes 功能的扩展：当前图片生成类型
    var garbeRioGenerateType: Int = 0
) : Parcelable {

    /**
     * Maps each known funcType code to an English label. Any other code, such as 0, gives an empty
     * string.
     */
    private val featureName: String
        get() {
            return when (funcType) {
                TYPE_CUSTOM_IMG -> "Custom Image Face Swap"
                TYPE_CUSTOM_VIDEO -> "Custom Video Face Swap"
                TYPE_TEMPLATE_VIDEO -> "Template Video Face Swap"
                TYPE_AI_VIDEO -> "AI Video"
                TYPE_LIP_SYNC -> "Photo Lip Sync"
                TYPE_IMAGE_ERASE -> "Image Erase"
                TYPE_AI_TOOL -> "AI Tool"
                TYPE_AI_ENHANCE -> "AI Enhance"
                TYPE_CUSTOM_AI_VIDEO -> "Custom AI Video"
                TYPE_AI_TRY_CLOTHES -> "AI Try Clothes"
                TYPE_VOICE_CLONE -> "Voice Clone"
                TYPE_CUSTOM_VOICE -> "Custom Voice"
                TYPE_TEMPLATE_VOICE -> "Template Voice"
                else -> ""
            }
        }

    /**
     * The funcType codes run from 1 to 11, then jump to 21 and 22 for the voice entries. The
     * onEntrance and onMake dispatches use these constants and no raw numbers.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateModel> = Creator()

        const val TYPE_CUSTOM_IMG = 1
        const val TYPE_CUSTOM_VIDEO = 2
        const val TYPE_TEMPLATE_VIDEO = 3
        const val TYPE_AI_VIDEO = 4
        const val TYPE_LIP_SYNC = 5
        const val TYPE_IMAGE_ERASE = 6
        const val TYPE_AI_TOOL = 7
        const val TYPE_AI_ENHANCE = 8
        const val TYPE_CUSTOM_AI_VIDEO = 9
        const val TYPE_AI_TRY_CLOTHES = 10
        const val TYPE_VOICE_CLONE = 11
        const val TYPE_CUSTOM_VOICE = 21
        const val TYPE_TEMPLATE_VOICE = 22
    }

    /**
     * Gives the first cover, or null when the list is null or empty. The same rule applies to
     * hintUrl and tmplUrl below.
     */
    val coverUrl: String?
        get() = coverList?.firstOrNull()

    val hintUrl: String?
        get() = hintUrlList?.firstOrNull()

    val tmplUrl: String?
        get() = tmplUrlList?.firstOrNull()

    /**
     * The unit price is the second price entry, so price_list must hold at least two values. The
     * default of four zeros meets this; a shorter list from JSON or a parcel makes this getter
     * throw.
     */
    val unitPrice: Int
        get() = price_list[1]

    // 是否显示免广标识
    val isShowAdIcon: Boolean get() {
        // Shown only while the in-app subscription view is off and free uses remain.
        // isShowFreeIcon below covers the same free uses when that view is on, so at most one of
        // the two badges is true.
        return !SubscriptionManager.isShowInAppSubView && freeCount > 0
    }

    /** Whether the template can still be used free (some free uses left). */
    val isFreeTry: Boolean get() = freeCount > 0

    // 是否显示免费标识
    val isShowFreeIcon: Boolean get() {
        return SubscriptionManager.isShowInAppSubView && freeCount > 0
    }

    // 是否显示金币标识
    val isShowCoinsIcon: Boolean get() {
        unitPrice
        // Coins show when a price is set and either the subscription view is on, or free uses and
        // other uses are both used up. Example: with the view off, freeCount 0, a non-AI-video
        // type and price_list [0,5,5,10], the result is true. With freeCount 2 and the view off,
        // it is false.
        return ((!SubscriptionManager.isShowInAppSubView && freeCount <= 0 && !isOtherAvailCount) || SubscriptionManager.isShowInAppSubView) && unitPrice > 0
    }

    // 是否使用其他可用次数
    val isOtherAvailCount: Boolean
        get() {
            // Only the AI Video type draws on otherAvailCount, and only after the free uses run
            // out. Example: freeCount 0 and otherAvailCount 3 give true; freeCount 1 gives false.
            return funcType == TYPE_AI_VIDEO && freeCount <= 0 && otherAvailCount > 0
        }

    // 某项Feature点击事件
    fun onEntrance(context: Context, position: Int, from: Int = -1) {
        toString()
        // A position of -1 skips the feature-open analytics event. The event is logged before the
        // screen opens.
        if (position != -1) {
            AnalyticsTracker.logFuncOpen(
                funcType.toString(),
                classifyId.toString(),
                id.toString()
            )
        }
        // A funcType with no branch here does nothing after the analytics call.
        when (funcType) {
            TYPE_CUSTOM_IMG -> {
                //自定义图片换脸
                AnalyticsTracker.logSwapFaceType("2")
                // Image and video face swap open the same upload screen and differ only in the
                // boolean, which is false here and true for video.
                UploadStartActivity.openCustomImg(context, false, this)
            }

            TYPE_CUSTOM_VIDEO -> {
                //自定义视频换脸
                AnalyticsTracker.logSwapFaceType("1")
                UploadStartActivity.openCustomImg(context, true, this)
            }

            TYPE_TEMPLATE_VIDEO, TYPE_LIP_SYNC, TYPE_AI_TRY_CLOTHES -> {
                // These types open the preview at index 0 with a one-item list that holds only
                // this model.
                TemplatePreviewActivity.open(context, 0, arrayListOf(this))
            }

            TYPE_AI_VIDEO -> {
                AiVideoDetailActivity.openAiVideo(context, templateModel = this)
            }

            TYPE_IMAGE_ERASE, TYPE_AI_TOOL, TYPE_AI_ENHANCE -> {
                // The model travels to the dialog as a JSON string under the key "templateModel".
                // The context must be an AppCompatActivity, or the cast throws.
                TemplateSheetDialog().also {
                    val bundle = Bundle()
                    bundle.putString("templateModel", AppContext.toJson(this))
                    it.arguments = bundle
                }.show((context as AppCompatActivity).supportFragmentManager,TemplateSheetDialog::class.java.name)
            }

            TYPE_CUSTOM_AI_VIDEO -> {
                AnalyticsTracker.logEvent(AnalyticsTracker.eventName(704))
                CustomVideoActivity.openCustomAiVideo(context, templateModel = this)
            }

            // Voice clone and template voice open the same screen with this model.
            TYPE_VOICE_CLONE,TYPE_TEMPLATE_VOICE -> {
                JaldaVioActivity.openJaldaVio(context, templateModel = this)
            }

            // A custom voice (a voice the user cloned, listed on the voice page's "mine" tab) too.
            TYPE_CUSTOM_VOICE -> JaldaVioActivity.openJaldaVio(context, templateModel = this)
        }
    }

    /**
     * Same dispatch as onEntrance, with these differences: no feature-open event is logged, custom
     * image and custom video go to the preview instead of the upload screen, and the two voice
     * types other than voice clone have no branch. templateList and position are used only by the
     * preview branch.
     */
    fun onMake(context: Context, templateList: List<TemplateModel> = emptyList(),position:Int=0) {
        when (funcType) {
            TYPE_CUSTOM_IMG -> {
                //自定义图片换脸
                TemplatePreviewActivity.open(context, 0, arrayListOf(this))
            }

            TYPE_CUSTOM_VIDEO -> {
                //自定义视频换脸
                TemplatePreviewActivity.open(context, 0, arrayListOf(this))
            }

            TYPE_TEMPLATE_VIDEO, TYPE_LIP_SYNC, TYPE_AI_TRY_CLOTHES -> {
                // An empty list falls back to this model alone at index 0. Otherwise the preview
                // gets an ArrayList copy of templateList and the given position, which should
                // index into that list.
                if (templateList.isEmpty()){
                    TemplatePreviewActivity.open(context, 0, arrayListOf(this))
                }else{
                    TemplatePreviewActivity.open(context,position, ArrayList(templateList))
                }
            }

            TYPE_AI_VIDEO -> {
                AiVideoDetailActivity.openAiVideo(context, templateModel = this)
            }

            // Builds the same dialog as onEntrance. The context must again be an
            // AppCompatActivity.
            TYPE_IMAGE_ERASE, TYPE_AI_TOOL, TYPE_AI_ENHANCE -> {
                TemplateSheetDialog().also {
                    val bundle = Bundle()
                    bundle.putString("templateModel", AppContext.toJson(this))
                    it.arguments = bundle
                }.show((context as AppCompatActivity).supportFragmentManager,TemplateSheetDialog::class.java.name)
            }

            TYPE_CUSTOM_AI_VIDEO -> {
                AnalyticsTracker.logEvent(AnalyticsTracker.eventName(704))
                CustomVideoActivity.openCustomAiVideo(context, templateModel =  this)
            }

            TYPE_VOICE_CLONE -> {
                JaldaVioActivity.openJaldaVio(context, templateModel = this)
            }
        }
    }

    // 显示消耗金币提示语
    fun showSpentCoinsToast(){
        // The getters are read once into locals so that each check below sees the same values.
        val isOtherAvailCount = isOtherAvailCount
        val user = SubscriptionManager.userLiveData.value
        // With no signed-in user the balance counts as 0, so no toast appears while a price is
        // set.
        val userCoins = user?.diamonds ?: 0
        val unitPrice = unitPrice

        // When a free use or another available use will be spent, no coins are charged, so no
        // toast appears.
        if (freeCount > 0 || isOtherAvailCount) return
        // The toast only appears when the user can afford the use. Example: 3 coins against a unit
        // price of 5 returns here.
        if(userCoins < unitPrice) return

        // For Try Clothes, generate type 1 charges the unit price and any other type charges the
        // last price entry. With [0,5,5,10], type 1 shows 5 and type 0 shows 10.
        if (funcType == TYPE_AI_TRY_CLOTHES) {
            if (garbeRioGenerateType == 1) {
                AppHelper.showSpentCoinsToast(unitPrice)
            } else {
                price_list.lastOrNull()?.let {
                    AppHelper.showSpentCoinsToast(it)
                }
            }
        } else {
            AppHelper.showSpentCoinsToast(unitPrice)
        }
    }

    /**
     * Lists every constructor property in declaration order.
     */
    override fun toString(): String {
        return "TemplateModel(id=$id, classifyId=$classifyId, name=$name, describe=$describe, " +
                "funcType=$funcType, coverList=$coverList, hintUrlList=$hintUrlList, " +
                "tmplUrlList=$tmplUrlList, freeCount=$freeCount, price_list=$price_list, " +
                "otherAvailCount=$otherAvailCount, sub_type=$sub_type, inCard=$inCard, " +
                "customImgUrl=$customImgUrl, customVideoUrl=$customVideoUrl, selected=$selected, " +
                "aiClothesPortraitFilePath=$aiClothesPortraitFilePath, " +
                "aiClothesClothesFilePath=$aiClothesClothesFilePath, " +
                "aiClothesCheckedLocal=$aiClothesCheckedLocal, tempTime=$tempTime, " +
                "garbeRioGenerateType=$garbeRioGenerateType)"
    }

    /**
     * Two models are equal only when every constructor property matches. Lists compare element by
     * element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TemplateModel &&
                id == other.id &&
                classifyId == other.classifyId &&
                name == other.name &&
                describe == other.describe &&
                funcType == other.funcType &&
                coverList == other.coverList &&
                hintUrlList == other.hintUrlList &&
                tmplUrlList == other.tmplUrlList &&
                freeCount == other.freeCount &&
                price_list == other.price_list &&
                otherAvailCount == other.otherAvailCount &&
                sub_type == other.sub_type &&
                inCard == other.inCard &&
                customImgUrl == other.customImgUrl &&
                customVideoUrl == other.customVideoUrl &&
                selected == other.selected &&
                aiClothesPortraitFilePath == other.aiClothesPortraitFilePath &&
                aiClothesClothesFilePath == other.aiClothesClothesFilePath &&
                aiClothesCheckedLocal == other.aiClothesCheckedLocal &&
                tempTime == other.tempTime &&
                garbeRioGenerateType == other.garbeRioGenerateType
    }

    /**
     * Hashes the same fields that equals compares, so equal models give equal hashes. Each step
     * multiplies by 31, a null adds 0, and a true boolean adds 1.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + classifyId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (describe?.hashCode() ?: 0)
        result = 31 * result + funcType
        result = 31 * result + (coverList?.hashCode() ?: 0)
        result = 31 * result + (hintUrlList?.hashCode() ?: 0)
        result = 31 * result + (tmplUrlList?.hashCode() ?: 0)
        result = 31 * result + freeCount
        result = 31 * result + price_list.hashCode()
        result = 31 * result + otherAvailCount
        result = 31 * result + sub_type
        result = 31 * result + inCard
        result = 31 * result + (customImgUrl?.hashCode() ?: 0)
        result = 31 * result + (customVideoUrl?.hashCode() ?: 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (aiClothesPortraitFilePath?.hashCode() ?: 0)
        result = 31 * result + (aiClothesClothesFilePath?.hashCode() ?: 0)
        result = 31 * result + (if (aiClothesCheckedLocal) 1 else 0)
        result = 31 * result + tempTime.hashCode()
        result = 31 * result + garbeRioGenerateType.hashCode()
        return result
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Creator reads fields in exactly this order. Adding, removing or reordering a field here
     * without the same change there shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(classifyId)
        dest.writeString(name)
        dest.writeString(describe)
        dest.writeInt(funcType)
        // writeStringList keeps a null list apart from an empty one, and createStringArrayList
        // gives null back.
        dest.writeStringList(coverList)
        dest.writeStringList(hintUrlList)
        dest.writeStringList(tmplUrlList)
        dest.writeInt(freeCount)
        // price_list is written as its length followed by its items. Example: [0,5,5,10] writes 4,
        // 0, 5, 5, 10, and the Creator reads 4, then four ints.
        dest.writeInt(price_list.size)
        for (item in price_list) {
            dest.writeInt(item)
        }
        dest.writeInt(otherAvailCount)
        dest.writeInt(sub_type)
        dest.writeInt(inCard)
        dest.writeString(customImgUrl)
        dest.writeString(customVideoUrl)
        // Booleans travel as 1 or 0. On reading, any value other than 0 counts as true.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(aiClothesPortraitFilePath)
        dest.writeString(aiClothesClothesFilePath)
        dest.writeInt(if (aiClothesCheckedLocal) 1 else 0)
        dest.writeLong(tempTime)
        dest.writeInt(garbeRioGenerateType)
    }

    class Creator : android.os.Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            // Named arguments make the read order follow the argument order, which must match
            // writeToParcel.
            return TemplateModel(
                id = parcel.readInt(),
                classifyId = parcel.readInt(),
                name = parcel.readString(),
                describe = parcel.readString(),
                funcType = parcel.readInt(),
                coverList = parcel.createStringArrayList(),
                hintUrlList = parcel.createStringArrayList(),
                tmplUrlList = parcel.createStringArrayList(),
                freeCount = parcel.readInt(),
                price_list = List(parcel.readInt()) { parcel.readInt() },
                otherAvailCount = parcel.readInt(),
                sub_type = parcel.readInt(),
                inCard = parcel.readInt(),
                customImgUrl = parcel.readString(),
                customVideoUrl = parcel.readString(),
                selected = parcel.readInt() != 0,
                aiClothesPortraitFilePath = parcel.readString(),
                aiClothesClothesFilePath = parcel.readString(),
                aiClothesCheckedLocal = parcel.readInt() != 0,
                tempTime = parcel.readLong(),
                garbeRioGenerateType = parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
