/*
 * Pairs a page number with full-name text, which Gson writes under the keys PageNumber and
 * adsoyad.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class FullNamePageNumberRequest (@SerializedName("PageNumber") val pageNumber: Int,
                                      @SerializedName("adsoyad") val fullName:String)
