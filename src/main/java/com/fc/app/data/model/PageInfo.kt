/*
 * Paging metadata read from snake_case JSON keys, giving the current page, page size, total number
 * and total page count.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class PageInfo(

    @SerializedName("page")
    val page: Int,

    @SerializedName("page_size")
    val pageSize: Int,

    @SerializedName("total_number")
    val totalNumber: Int,

    @SerializedName("total_page")
    val totalPage: Int
)
