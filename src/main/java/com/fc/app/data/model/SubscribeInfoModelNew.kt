/*
 * Gson target holding a goods list, whose entries may be null, and subType.
 */
package com.fc.app.data.model

import com.google.gson.annotations.SerializedName as b
data class SubscribeInfoModelNew(
    @b("goods")
    val goods: List<Good?>?,
    @b("subType")
    val subType: Int?
)
