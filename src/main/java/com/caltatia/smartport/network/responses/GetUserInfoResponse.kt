/*
 * Gson-parsed reply with a string error code, a message and a nullable User list, so callers must
 * handle a missing list.
 */
package com.caltatia.smartport.network.responses

import com.caltatia.smartport.data.models.User
import com.google.gson.annotations.SerializedName

data class GetUserInfoResponse (
    @SerializedName("ErrorCode")
    val errorCode: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("UserInfoList")
    val userInfo: List<User>?
)
