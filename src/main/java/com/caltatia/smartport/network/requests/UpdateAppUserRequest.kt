/*
 * Request body with app and device details, where only deviceId may be null.
 */
package com.caltatia.smartport.network.requests

data class UpdateAppUserRequest(
    val appName: String,
    val deviceId: String?,
    val deviceOs: String,
    val version: String
)
