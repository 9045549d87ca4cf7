/*
 * Holds an int kind and a nullable tag, and shares them across several roles picked by the caller.
 * It serves as a Gson ObjectConstructor whose construct always throws with the tag as message, and
 * as a Query whose argument is the tag and which binds nothing. It also offers logging helpers
 * that format a message with the tag. One constructor reads the fields of a Firebase notification
 * and stores its image string as the tag. kind affects only the two-argument constructor and
 * toString.
 */
package app.util3

import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.util.Log
import com.google.firebase.messaging.NotificationParams
import com.google.gson.internal.ObjectConstructor
import com.google.gson.JsonIOException
import java.util.IllegalFormatException
import java.util.Locale
import sqlite.Query
import sqlite.Statement

/**
 * kind is fixed at construction, and tag may be null unless a constructor sets it.
 */
class TokenParamsBuilder(i: Int) : ObjectConstructor<Any>, Query {

    val kind:Int = i
    var tag: String? = null
    /**
     * Stores the tag unchanged, whatever i is.
     */
    constructor(tag:String?, i: Int, flag:Boolean)  : this(i) {
        this.tag=tag
    }
    constructor(tag:String, i: Int) :this(i) {
        // For kind 7 the tag is kept raw; any other kind prefixes process ids, e.g. "Net" with uid
        // 10123, pid 4567 becomes "UID: [10123]  PID: [4567] Net".
        when(i){
            7-> this.tag=tag
            else-> {
                this.tag="UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + tag
            }
        }
    }

    /**
     * Always has kind 1, and reads the title, body, display fields, link, flags and event time
     * from the notification.
     */
    constructor(l: NotificationParams) : this(1) {
        // 加载标题
        val titleKey = "gcm.n.title"
        l.getString("gcm.n.title") // 加载标题
        l.getLocalizationResourceForKey("gcm.n.title")
        val titleArgs = l.getLocalizationArgsForKey(titleKey)
        // Localization args are copied to a String array only when present.
        if (titleArgs != null) {
            Array(titleArgs.size) { titleArgs[it].toString() }
        } else {
            null
        }

        // 加载正文
        l.getString("gcm.n.body")
        l.getLocalizationResourceForKey("gcm.n.body")
        val bodyKey = "gcm.n.body"
        val bodyArgs = l.getLocalizationArgsForKey(bodyKey)
        if (bodyArgs != null) {
            Array(bodyArgs.size) { bodyArgs[it].toString() }
        } else {
            null
        }

        // 可选参数：图标、声音、标签、颜色、点击动作、渠道等
        l.getString("gcm.n.icon") // 加载图标
        // The older sound key is read only when gcm.n.sound2 is empty.
        if (TextUtils.isEmpty(l.getString("gcm.n.sound2"))) {
            l.getString("gcm.n.sound") // 加载旧的声音字段
        }
        l.getString("gcm.n.tag") // 加载标签
        l.getString("gcm.n.color") // 加载颜色
        l.getString("gcm.n.click_action") // 加载点击动作
        l.getString("gcm.n.android_channel_id") // 加载渠道ID

        var linkString = l.getString("gcm.n.link_android")
        // The Android-specific link takes precedence, and gcm.n.link is the fallback.
        if (TextUtils.isEmpty(linkString)) {
            linkString = l.getString("gcm.n.link")
        }
        if (!TextUtils.isEmpty(linkString)) {
            Uri.parse(linkString) // 处理链接（非空才解析）
        }

        // 其他参数
        this.tag = l.getString("gcm.n.image") // 加载图片
        l.getString("gcm.n.ticker") // 加载摘要
        l.getInteger("gcm.n.notification_priority")
        l.getInteger("gcm.n.visibility")
        l.getInteger("gcm.n.notification_count")
        l.getBoolean("gcm.n.sticky")
        l.getBoolean("gcm.n.local_only")
        l.getBoolean("gcm.n.default_sound")
        l.getBoolean("gcm.n.default_vibrate_timings")
        l.getBoolean("gcm.n.default_light_settings")

        // 处理事件时间（仅当值非空时）
        val eventTimeString = l.getString("gcm.n.event_time")
        // An empty event time is not parsed, and a non-numeric one throws NumberFormatException,
        // which is caught so construction goes on.
        if (!TextUtils.isEmpty(eventTimeString)) {
            try {
                eventTimeString!!.toLong() // 转换为长整型（非空才转换）
            } catch (e: NumberFormatException) {
                // NotificationParams only logs the bad value here; its key helper is private.
            }
        }

        // getLightSettings is package-private in NotificationParams.
        l.getVibrateTimings()
    }

    override fun argTo(): String? {
        return tag
    }

    override fun bindTo(statement: Statement) {
        // 没有需要绑定的参数
    }

    fun logInfo(message: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            formatMessage(tag, message, *args)
        }
    }

    /**
     * Any attempt to construct an object through this fails with JsonIOException carrying the tag.
     */
    override fun construct(): Any {
        throw JsonIOException(tag)
    }

    fun logWarning(message: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            formatMessage(tag, message, *args)
        }

    }

    override fun toString(): String {
        // Only kind 6 gets the "<tag>" form, e.g. "<Net>"; other kinds use Object's default.
        return when (kind) {
            6 -> "<" + tag + ">"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun formatMessage(tag: String?, message: String, vararg args: Any?): String {
            var formatted = message
            // With no args the message is not passed to the formatter, so a literal % stays as
            // written.
            if (args.isNotEmpty()) {
                formatted = try {
                    String.format(Locale.US, message, *args)
                } catch (e: IllegalFormatException) {
                    "Unable to format " + message
                    // On a bad format the args are appended in brackets instead, e.g. tag "T", "%d
                    // items" with "x" gives "T : %d items [x]".
                    message + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            return "$tag : $formatted"
        }
    }


}
