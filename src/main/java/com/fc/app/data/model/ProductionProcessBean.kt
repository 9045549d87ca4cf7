/*
 * Gson model holding only a nullable discount text read from the discount_text key.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class ProductionProcessBean(
    @SerializedName("discount_text")
    val discountText: String?
)
