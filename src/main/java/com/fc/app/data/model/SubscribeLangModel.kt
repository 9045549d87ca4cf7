/*
 * Groups four nested description objects read by Gson from one JSON object under snake_case keys;
 * each one may be null.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class SubscribeLangModel(
    @b("gold_coin_desc")
    val goldCoinDesc: GoldCoinDesc?,
    @b("subs_desc")
    val subsDesc: SubsDesc?,
    @b("production_process")
    val productionProcess: ProductionProcessBean?,
    @b("recharge_page_prompt")
    val rechargePagePrompt: RechargePagePromptBean?
)
