/*
 * Wraps one organization id, which Gson writes under the key OrgID.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class GetIsIstemDepartmanRequest (@SerializedName("OrgID") val orgId:String)
