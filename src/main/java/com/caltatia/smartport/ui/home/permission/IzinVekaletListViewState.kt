/*
 * Result of a YoneticiIzinListModel list search: either a success carrying the dialog items, or an
 * empty result carrying only the search text.
 */
package com.caltatia.smartport.ui.home.permission

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.YoneticiIzinListModel

sealed class IzinVekaletListViewState {

    data class SuccessState(val res: List<DialogListItem<YoneticiIzinListModel>>) : IzinVekaletListViewState()

    data class EmptyState(
        val searchText: String
    ) : IzinVekaletListViewState()
}
