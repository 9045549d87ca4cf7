/*
 * Holds one url string read by Gson from the "url" key; toString prints it.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class UploadModel(@b("url") val url: String) {

        override fun toString(): String {
                return "UploadModel(url=$url)"
        }
}
