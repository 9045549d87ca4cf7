package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * Property names differ from JSON keys where the annotation says so: countDown reads "countdown"
 * and isChecked reads "is_checked". isChecked and showOriginPrice are var, so they can be changed
 * after parsing. Absent numbers default to 0, absent strings to null.
 */
data class Good(
    @JsonField("buttonText")
    val buttonText: String? = null,
    @JsonField("countdown")
    val countDown: Int = 0,
    @JsonField("diamonds")
    val diamonds: Int = 0,
    @JsonField("discount")
    val discount: String? = null,
    @JsonField("extraGem")
    val extraGem: Int = 0,
    @JsonField("gemCycle")
    val gemCycle: String? = null,
    @JsonField("priceSubTitle")
    val priceSubTitle: String? = null,
    @JsonField("priceTitle")
    val priceTitle: String? = null,
    @JsonField("productId")
    val productId: String? = null,
    @JsonField("subTitle")
    val subTitle: String? = null,
    @JsonField("title")
    val title: String? = null,
    @JsonField("underButtonText")
    val underButtonText: String? = null,
    @JsonField("vipLevel")
    val vipLevel: Int? = null,
    @JsonField("goodsType")
    val goodsType: Int? = null,
    @JsonField("is_checked")
    var isChecked: Boolean? = null,
    @JsonField("showOriginPrice")
    var showOriginPrice: Boolean = false
)
