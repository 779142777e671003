/*
 * Three states of a request. Success carries its result as text, and error carries a message.
 */
package com.caltatia.smartport.ui.home.permission

sealed class CalculateDayViewState {
    data object LoadingState : CalculateDayViewState()
    data class SuccessState(val res: String) : CalculateDayViewState()
    data class ErrorState(val message: String) : CalculateDayViewState()
}
