/*
 * Defines the closed set of states that work-screen logic can report: a loading marker, one
 * success state per lookup list, a plain success marker, and error, warning and validation
 * results. Each lookup state wraps its response model in DialogListItem, so the element type is
 * fixed by the state itself.
 */
package com.caltatia.smartport.ui.home.work

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.FacilityBio
import com.caltatia.smartport.network.responses.InforEnvanter
import com.caltatia.smartport.network.responses.InforFloorBio
import com.caltatia.smartport.network.responses.InforRoomBio
import com.caltatia.smartport.network.responses.IsIstemDepartmanModel
import com.caltatia.smartport.network.responses.IsIstemIsTipiModel
import com.caltatia.smartport.network.responses.IsIstemOrganizasyonModel
import com.caltatia.smartport.network.responses.IsistemBilgilendirilecekModel
import com.caltatia.smartport.network.responses.OnaylayacakListModel

/**
 * Being sealed, a Kotlin `when` over these states can be exhaustive without an else branch.
 */
sealed class WorkViewState {

    /**
     * As a data object it is a single instance with equality and a readable toString.
     */
    data object LoadingState : WorkViewState()
    /**
     * Each Get*SuccessState fixes its list's element type, so a receiver needs no cast.
     */
    data class GetBranchSuccessState(val res: List<DialogListItem<FacilityBio>>) : WorkViewState()
    data class GetLocationSuccessState(val res: List<DialogListItem<InforFloorBio>>) : WorkViewState()
    data class GetRoomSuccessState(val res: List<DialogListItem<InforRoomBio>>) : WorkViewState()
    data class GetOrganizationSuccessState(val res: List<DialogListItem<IsIstemOrganizasyonModel>>) : WorkViewState()
    data class GetDepartmentSuccessState(val res: List<DialogListItem<IsIstemDepartmanModel>>) : WorkViewState()
    data class GetWorkTypeSuccessState(val res: List<DialogListItem<IsIstemIsTipiModel>>) : WorkViewState()
    data class GetInformationPersonsSuccessState(val res: List<DialogListItem<IsistemBilgilendirilecekModel>>) : WorkViewState()
    data class GetApprovalPersonsSuccessState(val res: List<DialogListItem<OnaylayacakListModel>>) : WorkViewState()
    data class GetDeviceSuccessState(val res: List<DialogListItem<InforEnvanter>>) : WorkViewState()
    data object SuccessState : WorkViewState()
    data class ErrorState(val message: String) : WorkViewState()
    /**
     * Unlike ErrorState, the message here may be null.
     */
    data class WarningState(val message: String?) : WorkViewState()
    data class ValidationState(val validationErrorList: List<Int>) : WorkViewState()
}
