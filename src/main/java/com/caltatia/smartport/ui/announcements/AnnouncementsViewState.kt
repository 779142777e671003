/*
 * Sealed set of announcement screen states, so a `when` over them can be exhaustive: success,
 * loading, or error with a message.
 */
package com.caltatia.smartport.ui.announcements

sealed class AnnouncementsViewState {
    data object SuccessState: AnnouncementsViewState()
    data object LoadingState: AnnouncementsViewState()
    data class ErrorState(val message: String): AnnouncementsViewState()
}
