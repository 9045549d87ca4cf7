/*
 * Describes a JSON payload read through Gson, whose SerializedName annotations map each JSON key
 * to a property, renaming where they differ, such as scene onto sceneId. The root carries a
 * Config, whose GoodsInfo list items may each hold a nested Info, plus a separate RetainPop block.
 * Almost every field is nullable, so a missing key leaves null and callers must check before use.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName

data class SubscribeInfoModel(
    @SerializedName("internalType")
    val internalType: Int?,
    @SerializedName("scene")
    val sceneId: Int?,
    @SerializedName("config")
    val config: Config?,
    @SerializedName("retainPop")
    val retainPop: RetainPop?
) {
    /**
     * Only productId, subtitle and title have defaults, so goodsType and vipLevel must be given
     * whenever this is built in code.
     */
    data class RetainPop(
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("goodsType")
        val goodsType: Int?,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("vipLevel")
        val vipLevel: Int?,
    )

    /**
     * Keys here and below are snake_case, unlike the camelCase keys of the root and RetainPop;
     * goodsInfo may be null or empty.
     */
    data class Config(
        @SerializedName("big_title")
        val bigTitle: String?,
        @SerializedName("goods_info")
        val goodsInfo: List<GoodsInfo>?
    ) {
        /**
         * Every parameter has a default, so countDown and goodId read 0 when absent. isChecked is
         * the only var across these classes, so a decoded item's selection can change in place
         * without copy.
         */
        data class GoodsInfo(
            @SerializedName("bottom_text")
            val bottomText: String? = null,
            @SerializedName("button_text")
            val buttonText: String? = null,
            @SerializedName("count_down")
            val countDown: Int = 0,
            @SerializedName("good_id")
            val goodId: Int = 0,
            @SerializedName("goods_desc")
            val goodsDesc: String? = null,
            @SerializedName("info")
            val info: Info? = null,
            @SerializedName("is_checked")
            var isChecked: Boolean? = null,
            @SerializedName("left_text")
            val leftText: String? = null,
            @SerializedName("left_text2")
            val leftText2: String? = null,
            @SerializedName("discount_text")
            val discountText: String? = null,
            @SerializedName("discount_text2")
            val discountText2: String? = null,
            @SerializedName("gem_cycle")
            val gemCycle: String? = null,
        ) {
            /**
             * Prices are nullable Doubles, so each needs a null check; diamonds and extraGem are
             * plain Ints that read 0 instead of null.
             */
            data class Info(
                @SerializedName("createTime")
                val createTime: Int?,
                @SerializedName("firstPrice")
                val firstPrice: Double?,
                @SerializedName("freeTrail")
                val freeTrail: Int?,
                @SerializedName("goodsLevel")
                val goodsLevel: Int?,
                @SerializedName("goodsName")
                val goodsName: String?,
                @SerializedName("goodsType")
                val goodsType: Int?,
                @SerializedName("id")
                val id: Int?,
                @SerializedName("introduction")
                val introduction: String?,
                @SerializedName("originPrice")
                val originPrice: Double?,
                @SerializedName("price")
                val price: Double?,
                @SerializedName("productId")
                val productId: String?,
                @SerializedName("status")
                val status: Int?,
                @SerializedName("trailLevel")
                val trailLevel: Int?,
                @SerializedName("updateTime")
                val updateTime: Int?,
                @SerializedName("viewAdCnt")
                val viewAdCnt: Int?,
                @SerializedName("vipLevel")
                val vipLevel: Int?,
                @SerializedName("diamonds")
                val diamonds: Int = 0,
                @SerializedName("extraGem")
                val extraGem: Int = 0
            )
        }
    }
}
