/*
 * Carries an organization id and a department id, which Gson serializes as OrgID and DeptID.
 */
package com.caltatia.smartport.network.requests

import com.google.gson.annotations.SerializedName

data class GetIsIstemIsTipiRequest (@SerializedName("OrgID") val orgId:String,
                                    @SerializedName("DeptID") val deptId:String)
