/*
 * Drives the login screen as a chain of remote calls, each started from the previous call's
 * success branch. The chain runs from input validation to login, then user info, then a consent
 * check. Session data is written into SessionManager along the way. Every outcome reaches the view
 * only as a LoginViewState posted to viewState. A failed step ends the chain with a Warning, Error
 * or Validation state.
 */
package com.caltatia.smartport.ui.login

import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.R
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.InsertMobileAppUserRequest
import com.caltatia.smartport.network.requests.LoginRequest
import com.caltatia.smartport.network.responses.LoginResponse
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.LangUtils
import com.caltatia.smartport.utils.applyThreads

class LoginViewModel : BaseViewModel() {

    /**
     * Kept private so only this class posts states; observers get the read-only getViewState.
     */
    private val viewState = MutableLiveData<LoginViewState>()
    val getViewState: LiveData<LoginViewState> get() = viewState

    /**
     * Validation must run first because the branch below reads the errorList it has just rebuilt.
     */
    fun login(userName: String, password: String) {
        loginValidation(userName, password)
        if (errorList.isEmpty())
            requestLogin(userName, password)
        else
            viewState.postValue(LoginViewState.ValidationState(errorList))
    }

    /**
     * The user name is trimmed here and again when stored, so "  user1 " is sent and saved as
     * "user1"; the password is sent as typed.
     */
    private fun requestLogin(userName: String, password: String) {
        compositeDisposable.add(
            remoteDataSource.login(
                LoginRequest(
                    userName.trim(),
                    password,
                    SessionManager.deviceId
                )
            ).applyThreads().subscribe {
                // LOADING is the only step in the chain that posts LoadingState; the later calls
                // leave it showing until a final state arrives.
                when (it.status) {
                    Status.LOADING -> {
                        viewState.postValue(LoginViewState.LoadingState)
                    }
                    Status.SUCCESS -> {
                        // On SUCCESS, data is assumed non-null; a failed login with a body posts
                        // WarningState with the server message, which may be null.
                        if (it.data!!.isSuccess) {
                            // PersonId is written here before requestInsertMobileAppUser reads it
                            // further down the chain.
                            saveTokenAndPersonId(it.data!!, userName.trim())
                            SessionManager.updateRememberMe(true)
                            requestGetUserInfo()

                        } else {
                            viewState.postValue(
                                LoginViewState.WarningState(
                                    it.data!!.message
                                )
                            )
                        }
                    }
                    Status.ERROR -> {
                        // ErrorState needs a non-null message, so an ERROR resource without one
                        // would throw here.
                        viewState.postValue(LoginViewState.ErrorState(it.message!!))
                    }
                }
            })
    }

    private fun requestGetUserInfo() {
        compositeDisposable.add(remoteDataSource.getUserInfo()
            .applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        // Only the first user entry is used; a null or empty list posts
                        // ErrorState.
                        val userInfo = it.data!!.userInfo?.firstOrNull()
                        if (userInfo != null) {
                            SessionManager.updateUser(userInfo)
                            // Both calls start at once and neither waits for the other; only the
                            // consent check posts a state.
                            requestInsertMobileAppUser()
                            requestGetKvkkUserConfirm()
                        } else {
                            viewState.postValue(
                                LoginViewState.ErrorState(
                                    it.data!!.message
                                )
                            )
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(LoginViewState.ErrorState(it.message!!))
                    }
                }
            })
    }

    private fun requestGetKvkkUserConfirm() {
        compositeDisposable.add(remoteDataSource.getKvkkUserConfirm()
            .applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        // A count of 0 sends the user to the consent screen, and any other count
                        // finishes the login.
                        if (it.data!!.confirmCount == 0) {
                            viewState.postValue(LoginViewState.KVKKState)
                        } else {
                            viewState.postValue(LoginViewState.SuccessState)
                        }
                    }
                    Status.ERROR -> {
                        viewState.postValue(LoginViewState.ErrorState(it.message!!))
                    }
                }
            })
    }

    private fun requestInsertMobileAppUser() {
        // The response is ignored, so a failure here does not change what the screen shows.
        compositeDisposable.add(
            remoteDataSource.insertMobileAppUser(
                InsertMobileAppUserRequest(
                    SessionManager.personId,
                    LangUtils.languageCode,
                    "1.1.4",
                    SessionManager.deviceId,
                    LangUtils.getDeviceLanguage(),
                    SessionManager.deviceInfo,
                    "Android",
                    Build.VERSION.RELEASE,
                    SessionManager.fcmToken,
                    "8"
                )
            )
                .applyThreads()
                .subscribe {

                })
    }

    private fun loginValidation(userName: String, password: String) {
        clearErrorList()
        // The user name is trimmed before the check, but the password is not, so a password of
        // three spaces passes and an empty one adds the password warning.
        if (TextUtils.isEmpty(userName.trim()))
            addError(R.string.username_empty_warning)
        if (TextUtils.isEmpty(password))
            addError(R.string.password_empty_warning)

    }

    private fun saveTokenAndPersonId(response: LoginResponse, userName: String) {
        // The stored person id is the trimmed user name, not a value taken from the response.
        SessionManager.updateToken(response.token)
        SessionManager.updatePersonId(userName)
    }
}
