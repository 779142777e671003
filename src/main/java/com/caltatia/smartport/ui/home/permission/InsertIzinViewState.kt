/*
 * Four request states. Besides loading, success and error, a warning state carries its own warning
 * message.
 */
package com.caltatia.smartport.ui.home.permission

sealed class InsertIzinViewState {
    data object InsertIzinLoadingState : InsertIzinViewState()
    data object InsertIzinSuccessState : InsertIzinViewState()
    data class InsertIzinErrorState(val message: String) : InsertIzinViewState()
    data class InsertIzinWarningState(val warningMessage: String) : InsertIzinViewState()
}
