/*
 * Models screen state as loading, success, or an error carrying a message.
 */
package com.caltatia.smartport.ui.home.phonebook.detail

sealed class PhoneDetailViewState {
    data object LoadingState : PhoneDetailViewState()
    data object SuccessState : PhoneDetailViewState()
    data class ErrorState(val message: String) : PhoneDetailViewState()
}
