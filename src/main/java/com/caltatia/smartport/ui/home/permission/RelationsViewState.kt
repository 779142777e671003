/*
 * Sealed state for an IzinYakinListModel list: Loading with no payload, a success carrying the
 * dialog items, or an error carrying a message string.
 */
package com.caltatia.smartport.ui.home.permission

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.IzinYakinListModel

sealed class RelationsViewState {
    data class SuccessState(val res: List<DialogListItem<IzinYakinListModel>>) : RelationsViewState()
    data class ErrorState(val message: String) : RelationsViewState()
    data object Loading : RelationsViewState()
}
