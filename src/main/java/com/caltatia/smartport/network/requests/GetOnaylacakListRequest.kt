/*
 * Holds full-name text and a page number, which Gson serializes as AdSoyad and PageNumber, with a
 * capitalized key unlike adsoyad elsewhere.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class GetOnaylacakListRequest (@SerializedName("AdSoyad") val fullName:String,
                                    @SerializedName("PageNumber") val pageNumber:Int)
