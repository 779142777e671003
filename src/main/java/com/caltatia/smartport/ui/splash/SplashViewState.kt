/*
 * Enumerates the outcomes a splash screen can render; object states carry no data, while error,
 * warning and update states carry message text, and update also carries a URL and the version
 * response.
 */
package com.caltatia.smartport.ui.splash

import com.caltatia.smartport.network.responses.CheckVersionResponse

sealed class SplashViewState {
    data object LoadingState : SplashViewState()
    data object SuccessState : SplashViewState()
    data object KVKKState : SplashViewState()
    data class ErrorState(val message: String) : SplashViewState()
    data class WarningState(val message: String?) : SplashViewState()
    data class UpdateState(
        val message: String,
        val url: String,
        val data : CheckVersionResponse
    ) : SplashViewState()

}
