/*
 * Selectable report option: a fixed id and text with a mutable selection flag.
 */
package com.fc.app.data.entity

data class ReportModel(
    val id: Int,
    val text: String,
    var isSelected: Boolean
)
