/*
 * Receives FCM messages, reports two analytics events for each one, then turns the data payload
 * into a notification. The data map supplies tracking fields (intent, sid) and notification
 * fields, which are copied into a Bundle that travels with the notification. The title field is
 * parsed as JSON into per-language titles, and one is chosen from the device locale. With an image
 * URL, Glide loads a bitmap into a NotificationTarget that already holds the title and Bundle;
 * without one, AppHelper.showNotification is called with a null bitmap. onNewToken separately
 * stores each refreshed token together with the time it was stored.
 */
package com.fc.app.service

import android.os.Bundle
import analytics.AnalyticsTracker
import analytics.AppContext
import analytics.AppHelper
import analytics.PrefsStore
import com.bumptech.glide.Glide
import com.facechat.deepswap.R
import com.fc.app.data.model.TitleModel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import java.util.Objects

/**
 * 处理fcm消息
 * - 将 data 转成 Bundle
 * - 通过 data 字段解析自定义字段：title / intent / image
 * - 如果有 image → 用 Glide 加载到 bitmap 并显示
 * - 如果没有 image → 直接就地通知
 */
class MyFirebaseMsgService() :FirebaseMessagingService(){

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.from

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Objects.toString(remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notif ->
            Objects.toString(notif.link)
        }

        // A missing message id is reported as an empty string so the analytics map never holds
        // null; intent and sid below follow the same rule.
        val messageId = remoteMessage.messageId ?: ""

        val data  = remoteMessage.data
        val type  = data["intent"] ?: ""
        val sid   = data["sid"]    ?: ""

        AnalyticsTracker.dispatchEvent(50401.toString(), hashMapOf( "sid" to sid) , false)

        // 收到推送
        AnalyticsTracker.dispatchEvent(
            AnalyticsTracker.eventCode(410),
            hashMapOf(
                "message_id" to messageId,
                "type"       to type,
                "sid"        to sid
            ),
            true
        )
        // 1) Extract payload fields

        val context = applicationContext

        var data1  = remoteMessage.data

        val title    = data1["title"]
        val intent   = data1["intent"]
        val image    = data1["image"]
        val type1    = data1["type"]
        val taskId   = data1["taskId"]
        val modelId  = data1["modelId"]
        val category = data1["category"]
        val videoUrl = data1["videoUrl"]
        val sid1     = data1["sid"]
        // Values are put as they are, so keys absent from the payload become null entries in the
        // Bundle rather than being skipped.
        val b = Bundle().apply {
            putString("intent", intent)
            putString("type", type1)
            putString("taskId", taskId)
            putString("modelId", modelId)
            putString("category", category)
            putString("videoUrl", videoUrl)
            putString("sid",      sid1)
        }
        Objects.toString(b)

        // 3) Parse localized title JSON
        try {
            // Any exception from parsing, choosing the title or starting the display lands in the
            // catch below, and then no notification is shown for this message.
            val titleModel = AppContext.fromJson(title, TitleModel::class.java)
            Objects.toString(titleModel)
            // 4) Resolve language from system Locale
            val lang    = Locale.getDefault().language      // e.g. "tr", "ja", "de", …

            // 5) Choose best title by language
            val localizedTitle = when {
                // A Chinese locale prefers zhRTW and falls back to zh; for example, lang "zh" with
                // zhRTW null and zh "Hi" yields "Hi". A null pick for any language then falls back
                // to en, and then to app_name.
                lang.startsWith("zh", ignoreCase = false) -> titleModel.zhRTW ?: titleModel.zh
                lang == "ja" -> titleModel.ja
                lang == "ko" -> titleModel.ko
                lang == "es" -> titleModel.es
                lang == "th" -> titleModel.th
                lang == "tr" -> titleModel.tr
                else -> titleModel.en
            } ?: titleModel.en ?: context.getString(R.string.app_name)

            // 6) Load image & display notification
            if (image != null) {
                // The target receives the title and Bundle up front; the bitmap reaches it later,
                // when Glide finishes loading asynchronously.
                val target = NotificationTarget(
                    context    = context,
                    title      = localizedTitle,
                    notifyIntent = b
                )
                Glide.with(context)
                    .asBitmap()
                    .load(image)
                    .into(target)
            } else {
                // No image: send plain notification
                AppHelper.showNotification(
                    context      = context,
                    title        = localizedTitle,
                    bitmap       = null,
                    bundle = b
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }

    }

    /**
     * The token and the wall-clock time in milliseconds when it arrived are both stored as strings
     * under separate keys.
     */
    override fun onNewToken(token: String) {
        // FCM 将刷新出的新 token 存入存储
        PrefsStore.put("fcm_token", token)
        PrefsStore.put("fcm_token_time", System.currentTimeMillis().toString())
    }

}
