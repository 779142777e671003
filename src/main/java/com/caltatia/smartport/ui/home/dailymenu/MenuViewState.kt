/*
 * Three states of the menu request. Only the error state carries a message.
 */
package com.caltatia.smartport.ui.home.dailymenu

sealed class MenuViewState {
    data object LoadingState : MenuViewState()
    data object SuccessState : MenuViewState()
    data class ErrorState(val message: String) : MenuViewState()
}
