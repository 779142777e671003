/*
 * Sealed states for the detail screen: success, loading, or error carrying a message.
 */
package com.caltatia.smartport.ui.announcements.detail

sealed class AnnouncementDetailViewState {
    data object SuccessState: AnnouncementDetailViewState()
    data object LoadingState: AnnouncementDetailViewState()
    data class ErrorState(val message: String): AnnouncementDetailViewState()
}
