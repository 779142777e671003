/*
 * Holds full-name text and a page number, which Gson writes under the keys adsoyad and PageNumber,
 * in that order.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class GetIsistemBilgilendirilecekRequest (@SerializedName("adsoyad") val fullName:String,
                                               @SerializedName("PageNumber") val pageNumber:Int)
