/*
 * Holds one prompt record read by Gson; every parameter has a default, and both list fields map
 * from keys ending in _list.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class PromptModel(
    @b("id") val id: Int = 0,
    @b("prompt") val prompt: String? = null,
    @b("cover_url_list")
    val coverUrl: List<String>? = null,
    @b("hint_url_list")
    val hintUrl: List<String>? = null
)
