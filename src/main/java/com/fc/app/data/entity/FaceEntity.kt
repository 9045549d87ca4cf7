/*
 * Face record holding a URL and a type code, with an id that defaults to null.
 */
package com.fc.app.data.entity

data class FaceEntity(
    var id: Long? = null,
    var url: String,
    var type: Int
)
