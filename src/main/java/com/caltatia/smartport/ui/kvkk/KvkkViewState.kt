/*
 * Closed set of screen states: loading, success, or an error message.
 */
package com.caltatia.smartport.ui.kvkk

sealed class KvkkViewState {

    data object LoadingState : KvkkViewState()

    data class ErrorState(val message: String) : KvkkViewState()

    data object SuccessState : KvkkViewState()
}
