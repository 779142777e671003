/*
 * Screen states for notification detail: loading, success, a warning whose message may be null,
 * and an error that always has a message.
 */
package com.caltatia.smartport.ui.notifications.detail

sealed class NotificationDetailViewState {
    data object LoadingState : NotificationDetailViewState()

    data object SuccessState : NotificationDetailViewState()

    data class WarningState(val message: String?) : NotificationDetailViewState()

    data class ErrorState(val message: String) : NotificationDetailViewState()
}
