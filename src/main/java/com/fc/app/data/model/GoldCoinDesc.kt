/*
 * Carries four nullable strings read from the snake_case JSON keys named below; any key missing
 * from the input leaves its field null.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class GoldCoinDesc(
    @SerializedName("dedu_order_gold")
    val deduOrderGold: String?,
    @SerializedName("gold_coin_policy")
    val goldCoinPolicy: String?,
    @SerializedName("gold_coin_validity")
    val goldCoinValidity: String?,
    @SerializedName("how_get_coins")
    val howGetCoins: String?,
)
