/*
 * The screen states for the notifications list: loaded, loading, or failed with a message.
 */
package com.caltatia.smartport.ui.notifications

sealed class NotificationsViewState {
    data object SuccessState:NotificationsViewState()
    data object LoadingState:NotificationsViewState()
    data class ErrorState(val message: String):NotificationsViewState()
}
