/*
 * States RejectDescriptionActivity renders: loading, success, which closes it with RESULT_OK, and
 * an error with its message.
 */
package com.caltatia.smartport.ui.notifications.detail

sealed class RejectDescriptionViewState {
    data object LoadingState : RejectDescriptionViewState()

    data object SuccessState : RejectDescriptionViewState()

    data class ErrorState(val message: String) : RejectDescriptionViewState()
}
