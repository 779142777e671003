/*
 * Lists the states the login screen can show; each carries only what the view needs to render it.
 */
package com.caltatia.smartport.ui.login

sealed class LoginViewState {
    /**
     * Holds string resource ids, one for each failed input check.
     */
    data class ValidationState(val validationErrorList: List<Int>) : LoginViewState()
    data class WarningState(val message: String?) : LoginViewState()
    data class ErrorState(val message: String) : LoginViewState()
    data object KVKKState : LoginViewState()
    data object SuccessState : LoginViewState()
    data object LoadingState : LoginViewState()
}
