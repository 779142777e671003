/*
 * Gson matches JSON keys to these property names exactly; both texts may be null.
 */
package com.caltatia.smartport.network.responses

data class UpdateAppUserResponse(
    val success: Boolean,
    val resultText: String?,
    val result: String?
)
