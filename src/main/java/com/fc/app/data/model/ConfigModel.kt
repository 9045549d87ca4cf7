/*
 * Holds the app configuration as Gson reads it from JSON. Each annotated property takes the key
 * named in its @SerializedName. The properties daily_reward_ad_cnt, watch_ad_get_gems and
 * subs_scene have no annotation, so Gson uses the property names themselves as keys.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
/**
 * Defaults such as subs_scene = 1 apply only when Kotlin code calls this constructor. Several
 * parameters lack defaults, so there is no no-arg constructor. Gson, without an InstanceCreator,
 * then allocates the object directly, and a missing key leaves 0 or null.
 */
data class ConfigModel(
    @SerializedName("fc_daily_free_img_cnt") val fcDailyFreeImgCnt: Int,
    @SerializedName("fc_daily_free_video_tmpl_cnt") val fcDailyFreeVideoTmplCnt: Int,
    @SerializedName("fc_daily_free_custom_video_tmpl_cnt") val fcDailyFreeCustomVideoTmplCnt: Int,
    @SerializedName("fc_daily_free_dub_cnt") val fcDailyFreeDubCnt: Int,
    @SerializedName("fc_daily_free_lip_sync_cnt") val fcDailyFreeLipSyncCnt: Int,
    @SerializedName("fc_free_voice_clone_cnt") val fcFreeValneTroCnt: Int,
    @SerializedName("fc_vip_swap_daily_limit") val fcVipSwapDailyLimit: Int,
    @SerializedName("ad_ids") val adIds: AdIds?,
    @SerializedName("ad_platform") val adPlatform: Int,
    @SerializedName("default_tab") val defaultTab: Int = 0,
    @SerializedName("init_start_retain_pop_switch") val firstSwitch: Int = 0,
    @SerializedName("not_init_start_retain_pop_switch") val notFirstSwitch: Int = 0,
    @SerializedName("inapp_retain_pop_switch") val inappSwitch: Int = 0,
    @SerializedName("daily_retain_pop_limit") val notFirstLimit: Int = 0,
    @SerializedName("inapp_daily_retain_pop_limit") val inappLimit: Int = 0,
    @SerializedName("subs_close_count_down") val subsCloseCountDown: Int = 0,
    @SerializedName("check_version") val checkVersion: String?,
    val daily_reward_ad_cnt: Int = 0,
    val watch_ad_get_gems: Int = 0,
    @SerializedName("audit_user_login") val shUserLogin: Int = 0,
    val subs_scene: Int = 1
)
