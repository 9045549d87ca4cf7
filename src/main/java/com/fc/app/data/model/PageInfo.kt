package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * No field has a default or is nullable, so every value must be supplied.
 */
data class PageInfo(

    @JsonField("page")
    val page: Int,

    @JsonField("page_size")
    val pageSize: Int,

    @JsonField("total_number")
    val totalNumber: Int,

    @JsonField("total_page")
    val totalPage: Int
)
