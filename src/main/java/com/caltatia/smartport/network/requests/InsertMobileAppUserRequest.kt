/*
 * Describes the JSON body for registering an app install, with Gson mapping each property to a
 * PascalCase key. Person, language, device id and token may be null, while app version, device
 * model, OS, OS version and app id are non-null and must always be given.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * The five nullable fields let a caller send this body before a person, device id or push token is
 * known. Whether a null then appears as an explicit JSON null or is left out depends on the
 * serializeNulls setting of the Gson instance that writes it. By default, Gson omits null fields.
 */
data class InsertMobileAppUserRequest(
                                      @SerializedName("PersonId")
                                      val personId:String?,
                                      @SerializedName("AppLanguage")
                                      val appLanguage:String?,
                                      @SerializedName("AppVersion")
                                      val appVersion:String,
                                      @SerializedName("DeviceId")
                                      val deviceId:String?,
                                      @SerializedName("DeviceLanguage")
                                      val deviceLanguage:String?,
                                      @SerializedName("DeviceModel")
                                      val deviceModel:String,
                                      @SerializedName("DeviceOs")
                                      val deviceOs:String,
                                      @SerializedName("DeviceOsVersion")
                                      val deviceOsVersion:String,
                                      @SerializedName("DeviceToken")
                                      val deviceToken:String?,
                                      @SerializedName("AppId")
                                      val appId:String)
