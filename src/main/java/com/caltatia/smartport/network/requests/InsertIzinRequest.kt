/*
 * Describes the JSON body for an izin insert, with each Kotlin property mapped by Gson's
 * SerializedName to an upper-case key that the server expects. Every field is a plain String
 * except the mail list, so dates, hours and computed totals are sent exactly as the caller
 * formatted them, with no parsing or checking here.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

/**
 * The only non-String field is infoPersonsMail, which Gson writes as a JSON array of strings; an
 * empty list becomes [] rather than being dropped. No field is nullable, so a Kotlin caller must
 * supply every value, and an empty string is the only way to leave one blank. calculatedDay and
 * calculatedHour are also Strings, so any number the caller computes must be turned into text
 * before building the request.
 */
data class InsertIzinRequest( @SerializedName("IZIN_TIPI")
                              val permissionTypeId:String,
                              @SerializedName("ONAY_USERID")
                              val approvalPersonId:String,
                              @SerializedName("VEKALET_EDEN_ID")
                              val deputisePersonId:String,
                              @SerializedName("IZIN_BAS_TAR")
                              val startDate:String,
                              @SerializedName("IZIN_BIT_TAR")
                              val endDate:String,
                              @SerializedName("NOT")
                              val note: String,
                              @SerializedName("IZIN_GUN")
                              val calculatedDay:String,
                              @SerializedName("ACIKLAMA")
                              val description:String,
                              @SerializedName("IZIN_MESAISAAT")
                              val calculatedHour: String,
                              @SerializedName("BASSAAT")
                              val startHour: String,
                              @SerializedName("BITSAAT")
                              val endhour:String,
                              @SerializedName("ACIL_TEL_NO")
                              val emergencyNo:String,
                              @SerializedName("EVLILIKTARIH")
                              val marriageDate:String,
                              @SerializedName("BILGI_MAIL")
                              val infoPersonsMail: ArrayList<String>,
                              @SerializedName("YAKIN")
                              val relation: String)
