/*
 * Gson maps the login reply here; userInfo is nullable, so UserInfoList may be absent.
 */
package com.caltatia.smartport.network.responses

import com.caltatia.smartport.data.models.User
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("ErrorCode") val errorCode: String,
    @SerializedName("Message") val message: String,
    @SerializedName("Token") val token: String,
    @SerializedName("UserInfoList") val userInfo: List<User>?
) {
    /**
     * True only when ErrorCode is "0" and Token is non-empty.
     */
    val isSuccess: Boolean
        get() = errorCode == "0" && token.isNotEmpty()
}
