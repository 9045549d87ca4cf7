/*
 * Wraps a single text value read by Gson from the "text" key.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class RecordTextModel(@b("text") val text: String) {

        override fun toString(): String {
                return "RecordTextModel(text=$text)"
        }
}
