/*
 * Describes the outcomes of a person list search over YoneticiIzinListModel dialog items, so a
 * consumer matches on the subclass to choose approval, deputise or empty handling.
 */
package com.caltatia.smartport.ui.home.permission

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.YoneticiIzinListModel

sealed class IzinPersonListViewState {

    data class SuccessApprovalState(val res: List<DialogListItem<YoneticiIzinListModel>>) : IzinPersonListViewState()

    data class SuccessDeputiseState(val res: List<DialogListItem<YoneticiIzinListModel>>) : IzinPersonListViewState()

    /**
     * The empty case carries no items, only the search text.
     */
    data class EmptyState(
        val searchText: String
    ) : IzinPersonListViewState()
}
