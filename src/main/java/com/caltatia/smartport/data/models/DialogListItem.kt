/*
 * Pairs a row name and optional title with an optional payload of any type.
 */
package com.caltatia.smartport.data.models

data class DialogListItem<T>(
    val rowName: String,
    val title: String? = "",
    val dataObject: T?
)
