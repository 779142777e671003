/*
 * Carries search text and a page number, which Gson serializes as SearchText and PageNumber.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class GetGuideRequest (@SerializedName("SearchText") val text:String,
                            @SerializedName("PageNumber") val pageNumber:Int)
