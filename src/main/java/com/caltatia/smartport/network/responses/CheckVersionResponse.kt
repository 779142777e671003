/*
 * Version-check reply: success flag, optional message and nullable update details.
 */
package com.caltatia.smartport.network.responses

data class CheckVersionResponse(
    val success : Boolean,
    val resultText : String?,
    val result : CheckVersionResultObject?
)
