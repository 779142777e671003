/*
 * Update details: an update flag plus optional release date, notes and link.
 */
package com.caltatia.smartport.network.responses

data class CheckVersionResultObject(
    val isUpdate : Boolean,
    val releaseDate : String?,
    val releaseNote : String?,
    val downloadLink : String?
)
