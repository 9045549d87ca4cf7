/*
 * Maps a face's id, img_url and name from JSON, while its three var flags stay mutable after
 * parsing.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class FaceModel(
    @SerializedName("id") val id: Long,
    @SerializedName("img_url") val imgUrl: String,
    @SerializedName("name") val name: String? = null,
    var endCustomFace: Boolean = false,
    var selected: Boolean = false,
    var isLocal: Boolean = false,
)
