/*
 * Loading, success and error states for IzinTipiModel dialog items, where only the loading variant
 * is a payload-free data object.
 */
package com.caltatia.smartport.ui.home.permission

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.IzinTipiModel

sealed class TypeViewState {
    data class SuccessState(val res: List<DialogListItem<IzinTipiModel>>) : TypeViewState()
    data class ErrorState(val message: String) : TypeViewState()
    data object LoadingState : TypeViewState()
}
