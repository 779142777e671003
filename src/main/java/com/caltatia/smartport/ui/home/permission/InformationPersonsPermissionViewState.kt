/*
 * States of a request whose success delivers a list of DialogListItem entries, each wrapping an
 * IsistemBilgilendirilecekModel. Only the error state carries a message.
 */
package com.caltatia.smartport.ui.home.permission

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.IsistemBilgilendirilecekModel

sealed class InformationPersonsPermissionViewState {
    data object LoadingState : InformationPersonsPermissionViewState()
    data class SuccessState(val res: List<DialogListItem<IsistemBilgilendirilecekModel>>) :
        InformationPersonsPermissionViewState()
    data class ErrorState(val message: String) : InformationPersonsPermissionViewState()
}
