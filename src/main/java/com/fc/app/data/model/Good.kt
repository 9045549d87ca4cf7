/*
 * Describes one product entry parsed by Gson, each property bound to a JSON key, with the keys
 * countdown and is_checked read into countDown and isChecked.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so keys missing from the JSON stay at 0, false or null; only
 * isChecked and showOriginPrice are var and can change after parsing.
 */
data class Good(
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("countdown")
    val countDown: Int = 0,
    @SerializedName("diamonds")
    val diamonds: Int = 0,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("extraGem")
    val extraGem: Int = 0,
    @SerializedName("gemCycle")
    val gemCycle: String? = null,
    @SerializedName("priceSubTitle")
    val priceSubTitle: String? = null,
    @SerializedName("priceTitle")
    val priceTitle: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("underButtonText")
    val underButtonText: String? = null,
    @SerializedName("vipLevel")
    val vipLevel: Int? = null,
    @SerializedName("goodsType")
    val goodsType: Int? = null,
    @SerializedName("is_checked")
    var isChecked: Boolean? = null,
    @SerializedName("showOriginPrice")
    var showOriginPrice: Boolean = false
)
