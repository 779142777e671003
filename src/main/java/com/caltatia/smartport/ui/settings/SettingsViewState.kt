/*
 * Result states of the announcement request, posted by SettingsViewModel.
 */
package com.caltatia.smartport.ui.settings

sealed class SettingsViewState {
    data object LoadingState : SettingsViewState()
    data object SuccessState : SettingsViewState()
    data class ErrorState(val message: String) : SettingsViewState()
}
