/*
 * Carries one error report to the server, which Gson serializes under the PascalCase JSON keys set
 * by each @SerializedName.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields (user, endpoint, header, body, payload, device id and name) may be null;
 * with Gson's default settings, null fields are left out of the JSON unless serializeNulls is
 * enabled. The Int fields appId and responseStatus are always written.
 */
data class InsertErrorLogRequest(
    @SerializedName("AppId") val appId: Int,
    @SerializedName("AppName") val appName: String,
    @SerializedName("ErrorType") val errorType: String,
    @SerializedName("UserId") val userId: String?,
    @SerializedName("Endpoint") val endpoint: String?,
    @SerializedName("Header") val header: String?,
    @SerializedName("Body") val body: String?,
    @SerializedName("ResponseStatus") val responseStatus: Int,
    @SerializedName("ResponsePayload") val responsePayload: String?,
    @SerializedName("DeviceId") val deviceId: String?,
    @SerializedName("DeviceName") val deviceName: String?,
    @SerializedName("DeviceOsVersion") val deviceOsVersion: String,
    @SerializedName("DeviceLanguage") val deviceLanguage: String,
    @SerializedName("AppVersion") val appVersion: String,
    @SerializedName("AppBundleVersion") val appBundleVersion: String,
    @SerializedName("AppLanguage") val appLanguage: String
)
