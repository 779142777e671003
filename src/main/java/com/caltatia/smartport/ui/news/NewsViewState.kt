/*
 * States the news screen observes: loading, success, or error with a message.
 */
package com.caltatia.smartport.ui.news

sealed class NewsViewState {
    data object LoadingState : NewsViewState()
    data object SuccessState : NewsViewState()
    data class ErrorState(val message: String) : NewsViewState()
}
