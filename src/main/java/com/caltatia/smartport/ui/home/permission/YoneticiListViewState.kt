/*
 * Sealed state with a single variant holding YoneticiIzinListModel dialog items, so a `when` over
 * it is exhaustive with only SuccessState.
 */
package com.caltatia.smartport.ui.home.permission

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.YoneticiIzinListModel

sealed class YoneticiListViewState {
    data class SuccessState(
        val res: List<DialogListItem<YoneticiIzinListModel>>
    ): YoneticiListViewState()
}
