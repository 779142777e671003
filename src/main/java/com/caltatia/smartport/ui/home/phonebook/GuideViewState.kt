/*
 * Screen states for the phone book: loading, rows loaded, or an error message.
 */
package com.caltatia.smartport.ui.home.phonebook

sealed class GuideViewState {
    data object LoadingState : GuideViewState()
    data object SuccessState : GuideViewState()

    data class ErrorState(val message: String) : GuideViewState()
}
