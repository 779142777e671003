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
 * Sealed, so a `when` over these states must cover every subclass or use an else branch; adding a
 * state breaks exhaustive `when` expressions.
 */
sealed class WorkViewState {

    data object LoadingState : com.caltatia.smartport.ui.home.work.WorkViewState()
    /**
     * Each Get…SuccessState wraps its results as typed DialogListItem entries, so each list keeps
     * its own payload type.
     */
    data class GetBranchSuccessState(val res: List<DialogListItem<FacilityBio>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetLocationSuccessState(val res: List<DialogListItem<InforFloorBio>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetRoomSuccessState(val res: List<DialogListItem<InforRoomBio>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetOrganizationSuccessState(val res: List<DialogListItem<IsIstemOrganizasyonModel>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetDepartmentSuccessState(val res: List<DialogListItem<IsIstemDepartmanModel>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetWorkTypeSuccessState(val res: List<DialogListItem<IsIstemIsTipiModel>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetInformationPersonsSuccessState(val res: List<DialogListItem<IsistemBilgilendirilecekModel>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetApprovalPersonsSuccessState(val res: List<DialogListItem<OnaylayacakListModel>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class GetDeviceSuccessState(val res: List<DialogListItem<InforEnvanter>>) : com.caltatia.smartport.ui.home.work.WorkViewState()
    data object SuccessState : com.caltatia.smartport.ui.home.work.WorkViewState()
    data class ErrorState(val message: String) : com.caltatia.smartport.ui.home.work.WorkViewState()
    /**
     * Unlike ErrorState, the message here may be null, so anything reading it has to handle a
     * missing message.
     */
    data class WarningState(val message: String?) : com.caltatia.smartport.ui.home.work.WorkViewState()
    /**
     * Carries the whole list of Int codes at once, so several failures can be reported together;
     * being a data class, two instances with equal lists compare equal.
     */
    data class ValidationState(val validationErrorList: List<Int>) : com.caltatia.smartport.ui.home.work.WorkViewState()
}
