package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as JsonField
/**
 * One page of items of type T together with its paging details.
 */
data class PageModel<T>(
    @JsonField("list")
    val list : List<T>,

    @JsonField("page_info")
    val pageInfo: PageInfo,
)
