/*
 * Generic wrapper that pairs one page's list of T with its PageInfo.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName
data class PageModel<T>(
    @SerializedName("list")
    val list : List<T>,

    @SerializedName("page_info")
    val pageInfo: PageInfo,
)
