/*
 * Login request body that carries the credentials and a device id as JSON.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * deviceId is written under the key Device, and the other two keep capitalized keys.
 */
data class LoginRequest(
    @SerializedName("UserName")
    val userName: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("Device")
    val deviceId: String
)
