/*
 * Maps a task record from the server onto a Kotlin data class and sends the user to the right
 * screen for its task type. onResult opens a result screen for a finished task, while
 * goMakeActivity rebuilds a TemplateModel from the stored template fields and calls onMake, except
 * for type 11, which is gated on two SubscriptionManager flags. Both methods branch on the same
 * type codes; the status and dub-type constants at the end give the values stored in status and
 * dubType.
 */
package com.fc.app.data.entity

import android.app.Activity
import android.content.Context

import com.fc.app.data.model.TemplateModel
import com.fc.app.module.audio.clone.ValneTroActivity
import com.fc.app.module.audio.imitate.result.JaldaVioResultActivity
import com.fc.app.module.audio.template.IxviNorActivity
import com.fc.app.module.custom.CustomVideoResultActivity
import com.fc.app.module.photo.clear.PhotoClearPenPanelActivity
import com.fc.app.module.photo.result.PhotoResultActivity
import com.fc.app.module.preview.AiVideoResultActivity
import com.fc.app.module.result.SwapFaceResultActivity
import com.fc.app.module.vip.GoogleVipActivity

import analytics.SubscriptionManager

import com.google.gson.annotations.SerializedName

import app.dialog2.PromptDialog

data class TaskModel(
    @SerializedName("id") val id: String,
    @SerializedName("task_status") val status: Int,
    @SerializedName("task_type") val type: Int,
    @SerializedName("output_url_list") val outputUrlList: List<String>? = null,
    @SerializedName("input_url_list") val inputUrlList: List<String>? = null,
    @SerializedName("err_msg") val errMsg: String? = null,
    @SerializedName("tmpl_name") val templateName: String? = null,
    @SerializedName("tmpl_url_list") val tmplUrlList: List<String>? = null,
    @SerializedName("tmpl_id") val tmplId: Int? = null,
    @SerializedName("cover_url_list") val coverList: List<String>? = null,
    @SerializedName("create_time") val createTime: Long? = null,
    @SerializedName("dub_type") val dubType: Int? = null,
    @SerializedName("dub_text") val dubText: String? = null,
    @SerializedName("card_id") val cardId: Int = 0,
    @SerializedName("prompt") val prompt: String = "",
) {
    /**
     * Worked out again on each access from the first list element, so both are null when the list
     * is null or empty.
     */
    val cover get() = coverList?.firstOrNull()
    val url get() = outputUrlList?.firstOrNull()

    /**
     * Type codes not listed here, such as 0 or 12 to 20, match no branch and open nothing; type 11
     * starts its screen without passing the task.
     */
    fun onResult(context: Context) {
        when (type) {
            1, 2, 3 -> SwapFaceResultActivity.start(context, this, null, null)
            5, -> SwapFaceResultActivity.start(context, this, null, null)
            7, 8 -> PhotoResultActivity.start(context, this)
            6 -> PhotoClearPenPanelActivity.start(context, null, null, this)
            4 -> AiVideoResultActivity.start(context, this)
            9, 10 -> CustomVideoResultActivity.start(context, this)
            11 -> IxviNorActivity.start(context)
            21, 22 -> JaldaVioResultActivity.start(context, this)
        }
    }

    /**
     * Only types 1, 2, 3, 10, 11, 21 and 22 do anything here; any other type returns without
     * action.
     */
    fun goMakeActivity(activity: Activity) {
        when (type) {
            1 -> {
                // Types 1 and 2 pass only the first template URL, as an image for 1 and as a video
                // for 2, and it is null when the list is empty.
                TemplateModel(
                    funcType = 1,
                    customImgUrl = tmplUrlList?.firstOrNull() ?: null
                ).onMake(activity)
            }

            2 -> {
                TemplateModel(
                    funcType = 2,
                    customVideoUrl = tmplUrlList?.firstOrNull() ?: null
                ).onMake(activity)
            }

            // Types 3 and 10 need tmplId to be set, since !! throws a NullPointerException when it
            // is null; cardId is passed as classifyId.
            3 -> {
                TemplateModel(
                    id = tmplId!!,
                    classifyId = cardId,
                    name = templateName,
                    funcType = 3,
                    coverList = coverList,
                    tmplUrlList = tmplUrlList,
                ).onMake(activity)
            }

            10 -> {
                TemplateModel(
                    id = tmplId!!,
                    classifyId = cardId,
                    name = templateName,
                    funcType = 10,
                    coverList = coverList,
                    tmplUrlList = tmplUrlList,
                ).onMake(activity)
            }

            // If pollingActive is false, a PromptDialog is shown; otherwise, if loginFlowActive is
            // false, GoogleVipActivity starts with type 11. Only when both flags are true does
            // ValneTroActivity start, and it throws if templateName or cover is null.
            11 -> {
                if(!SubscriptionManager.pollingActive){
                    PromptDialog(activity, 3).show()
                    return
                }
                if (!SubscriptionManager.loginFlowActive) {
                    GoogleVipActivity.start(type, activity)
                    return
                }
                ValneTroActivity.start(
                    activity,
                    name = templateName!!,
                    thumb = cover!!,
                )
            }

            21, 22 -> {
                IxviNorActivity.start(activity)
            }
        }
    }
}

/**
 * Values compared against status, where a failed task is -1.
 */
const val TASK_STATUS_NEW = 0 // 等待中
const val TASK_STATUS_ING = 1 // 处理中
const val TASK_STATUS_SUCCESS = 2 // 处理成功
const val TASK_STATUS_FAIL = -1 // 处理失败

/**
 * Values expected in dubType.
 */
const val TASK_DUB_TYPE_AUDIO = 1
const val TASK_DUB_TYPE_VIDEO = 2
