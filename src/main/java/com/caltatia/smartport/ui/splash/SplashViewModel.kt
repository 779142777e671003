/*
 * Runs up to three requests in a chain, each added to the shared disposable so that clearing the
 * view model cancels them. Each step ends by posting one state or by starting the next request.
 * The user is loaded only after a successful check with no update and a remembered token, and the
 * consent check runs only for a loaded user.
 */
package com.caltatia.smartport.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.caltatia.smartport.application.Constants
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.CheckVersionRequest
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

/**
 * Checks the version with the store, then, for a remembered session, loads the user and the KVKK
 * state. SuccessState means "go on": to Main when a user is loaded, otherwise to Login.
 */
class SplashViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<SplashViewState>()
    val getViewState: LiveData<SplashViewState> = viewState

    fun checkVersion() {
        compositeDisposable.add(
            remoteDataSource.checkVersion(
                Constants.API_SERVICE_KEY,
                Constants.API_SERVICE_PASSWORD,
                CheckVersionRequest("Smartport", "1.1.4", "Android")
            ).applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(SplashViewState.LoadingState)
                    Status.SUCCESS -> {
                        val response = it.data!!
                        val result = response.result
                        // Order matters: a server-side failure wins over an update, and an update
                        // wins over login. For example, success true and isUpdate true with a
                        // remembered token gives UpdateState, and the user is never loaded.
                        when {
                            !response.success -> viewState.postValue(SplashViewState.WarningState(response.resultText))
                            // Shows the release note when present, otherwise the response's
                            // resultText, otherwise an empty string; a missing link becomes empty.
                            result?.isUpdate == true -> viewState.postValue(
                                SplashViewState.UpdateState(result.releaseNote ?: response.resultText.orEmpty(), result.downloadLink.orEmpty(), response)
                            )
                            // Both must hold: remember-me is on and the token is non-empty.
                            // Otherwise SuccessState lets the splash choose Login or Main by its
                            // own check.
                            SessionManager.isRememberMeActive && SessionManager.token.isNotEmpty() -> requestGetUserInfo()
                            else -> viewState.postValue(SplashViewState.SuccessState)
                        }
                    }
                    Status.ERROR -> viewState.postValue(SplashViewState.ErrorState(it.message!!))
                }
            })
    }

    private fun requestGetUserInfo() {
        compositeDisposable.add(remoteDataSource.getUserInfo().applyThreads().subscribe {
            when (it.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    // Only the first entry of the user list is used; an empty or null list posts
                    // the response message as an error.
                    val userInfo = it.data!!.userInfo?.firstOrNull()
                    if (userInfo != null) {
                        SessionManager.updateUser(userInfo)
                        requestGetKvkkUserConfirm()
                    } else {
                        viewState.postValue(SplashViewState.ErrorState(it.data.message))
                    }
                }
                Status.ERROR -> viewState.postValue(SplashViewState.ErrorState(it.message!!))
            }
        })
    }

    private fun requestGetKvkkUserConfirm() {
        compositeDisposable.add(remoteDataSource.getKvkkUserConfirm().applyThreads().subscribe {
            when (it.status) {
                Status.LOADING -> {}
                // A count of zero sends the user to the consent page through KVKKState. Any other
                // count, including a negative one, posts SuccessState.
                Status.SUCCESS -> viewState.postValue(
                    if (it.data!!.confirmCount == 0) SplashViewState.KVKKState else SplashViewState.SuccessState
                )
                Status.ERROR -> viewState.postValue(SplashViewState.ErrorState(it.message!!))
            }
        })
    }
}
