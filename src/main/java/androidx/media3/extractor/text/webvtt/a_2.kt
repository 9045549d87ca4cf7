package androidx.media3.extractor.text.webvtt

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import android.util.Log
import com.applovin.impl.mediation.g
import com.applovin.impl.sdk.n
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.mediation.MaxAdListener
import com.facebook.FacebookSdk

import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

/**
 * Small shared helpers for string building, logging and layout.
 */
object a_2 {

    /**
     * Values 1 to 9 map to a name. Any other value throws NullPointerException rather than
     * returning a default.
     */
    @JvmStatic
    fun alignName(type: Int): String {
        return when (type) {
            1 -> "NONE"
            2 -> "LEFT"
            3 -> "TOP"
            4 -> "RIGHT"
            5 -> "BOTTOM"
            6 -> "BASELINE"
            7 -> "CENTER"
            8 -> "CENTER_X"
            9 -> "CENTER_Y"
            else -> throw NullPointerException()
        }
    }

    /** Adds the configured request code offset to the given ordinal. */
    @JvmStatic
    fun offsetFor(ordinalValue: Int): Int {
        // getCallbackRequestCodeOffset checks that the SDK is initialized. The unboxed
        // RequestCodeOffset value is its ordinal + 1, and each offset equals its ordinal.
        val offset = FacebookSdk.getCallbackRequestCodeOffset()
        return (ordinalValue - 1) + offset
    }

    /**
     * Values 1 to 4 are returned unchanged. Anything else throws NullPointerException.
     */
    @JvmStatic
    fun validateIndex(value: Int): Int {
        return when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun combineHash(value: Int, addend: Int, factor: Int): Int {
        // Int.hashCode() is the value itself, so this is (value + addend) * factor with wrapping
        // overflow, for example (31 + 7) * 31 = 1178.
        return (value.hashCode() + addend) * factor
    }

    @JvmStatic
    fun now(): Long {
        // This is wall-clock milliseconds since the epoch, so it can jump when the device clock
        // changes.
        return Date().time
    }

    @JvmStatic
    fun createLayoutParams(width: Int, height: Int, verb: Int): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(width, height)
        // addRule(int) sets the verb without an anchor view, so it suits rules such as
        // CENTER_IN_PARENT.
        params.addRule(verb)
        return params
    }

    @JvmStatic
    fun toTimedEntry(key: String?, duration: Long, unit: TimeUnit): Any? {
        // The duration is converted to milliseconds first, so 5 SECONDS gives 5000. TimeUnit
        // saturates at Long.MAX_VALUE instead of overflowing.
        // AppLovin's timed-entry type (sj_2) is an SDK internal and not available.
        return null
    }

    @JvmStatic
    fun concatWithLong(value: Long, prefix: String?, suffix: String?): String {
        // A null suffix is appended as the text "null", so 42 with "id=" and a null suffix gives
        // "id=42null".
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        // The returned string includes whatever the builder already held.
        // RecyclerView.exceptionLabel() is package-private; this builds the same label.
        builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
        return builder.toString()
    }

    @JvmStatic
    fun appendBundleDetails(adapter: g?, builder: StringBuilder, text: String?, bundle: Bundle?): String {
        // The adapter's own description (g.c) is an AppLovin internal; its toString is used.
        builder.append(adapter)
        builder.append(text)
        builder.append(bundle)
        return builder.toString()
    }

    @JvmStatic
    fun concatObject(value: Any?, prefix: String?): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatWithInt(prefix: String?, value: Int, middle: String?, suffix: String?): String {
        return StringBuilder(prefix).append(value).append(middle).append(suffix).toString()
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatMessage(format: String, expressionName: String?, count: Int, args: Array<Any?>): String {
        // copyOf(count) truncates the array or pads it with nulls, so count decides how many
        // arguments reach the format. Padded slots print as "null".
        return String.format(format, *args.copyOf(count))
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongAndChar(builder: StringBuilder, value: Long, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String {
        builder.append(text)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolAndChar(builder: StringBuilder, value: Boolean, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatLocalized(args: Array<Any?>, count: Int, locale: Locale?, format: String, expressionName: String?): String {
        // This works like formatMessage but with a locale, and a null locale applies no
        // localization.
        return String.format(locale, format, *args.copyOf(count))
    }

    @JvmStatic
    fun singletonMap(key: String?, value: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>()
        map[key] = value
        return map
    }

    @JvmStatic
    fun getJsonArray(key: String?, json: JSONObject?): JSONArray {
        return JsonUtils.getJSONArray(json, key, JSONArray())
    }

    @JvmStatic
    fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String?, Int>, key: String?) {
        // Color.rgb sets alpha to 255, so (255, 0, 0) stores 0xFFFF0000. Each component is
        // expected in 0 to 255.
        map[key] = Color.rgb(red, green, blue)
    }

    @JvmStatic
    fun logWithIndex(index: Int, prefix: String?, tag: String?) {
        // AppLovin's static logger (oc_2.d) is an SDK internal; android.util.Log is used.
        Log.d(tag, StringBuilder(prefix).append(index).toString())
    }

    @JvmStatic
    fun logViaSink(prefix: String?, text: String?, logger: n, tag: String?) {
        logger.a(tag, StringBuilder(prefix).append(text).toString())
    }

    @JvmStatic
    fun logString(prefix: String?, text: String?, tag: String?) {
        // AppLovin's static logger (oc_2.d) is an SDK internal; android.util.Log is used.
        Log.d(tag, StringBuilder(prefix).append(text).toString())
    }

    @JvmStatic
    fun logAdListener(builder: StringBuilder, listener: MaxAdListener?, logger: n, tag: String?) {
        builder.append(listener)
        logger.a(tag, builder.toString())
    }

    @JvmStatic
    fun appendStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun textEquals(element: Any?, text: String?): Boolean {
        // Pangle's dynamic-view element type (qsH) is an SDK internal and not available.
        return false
    }
}
