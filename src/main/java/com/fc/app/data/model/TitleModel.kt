/*
 * Holds one title in several languages, with one nullable field per locale key, read by Gson;
 * every field defaults to null.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class TitleModel(
    @b("en") val en: String? = null,
    @b("ja") val ja: String? = null,
    @b("ko") val ko: String? = null,
    @b("es") val es: String? = null,
    @b("th") val th: String? = null,
    @b("tr") val tr: String? = null,
    @b("zh") val zh: String? = null,
    @b("zh_rTW") val zhRTW: String? = null
) {
    override fun toString(): String {
        return "TitleModel(en=$en, ja=$ja, ko=$ko, es=$es, th=$th, tr=$tr, zh=$zh, zhRTW=$zhRTW)"
    }
}
