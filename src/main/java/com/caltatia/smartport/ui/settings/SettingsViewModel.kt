/*
 * Sends the device's announcement choice to the server and turns each emitted resource into a
 * SettingsViewState on the exposed LiveData. Each call adds one more subscription to
 * compositeDisposable, and states go out through postValue, which can be called from any thread.
 */
package com.caltatia.smartport.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.InsertTokenPNRequest
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

class SettingsViewModel : BaseViewModel() {

    // View state
    private val viewState: MutableLiveData<SettingsViewState> = MutableLiveData()
    /**
     * Read-only view of viewState, so only this class posts states.
     */
    val getViewState: LiveData<SettingsViewState>
        get() = viewState

    fun requestInsertTokenPN(announcementStatus: Int) {
        compositeDisposable.addAll(
            remoteDataSource.insertTokenPN(InsertTokenPNRequest(deviceId = SessionManager.deviceId, announcement = announcementStatus))
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.LOADING -> viewState.postValue(SettingsViewState.LoadingState)
                        Status.SUCCESS -> {
                            // apply returns the same user after setting the field; with no user,
                            // null is passed to updateUser.
                            val updateUser = SessionManager.user.apply {
                                this?.announcement = announcementStatus
                            }
                            SessionManager.updateUser(updateUser)
                            // The stored user is updated before SuccessState is posted, so a
                            // setupUI run after it sees the new value.
                            viewState.postValue(SettingsViewState.SuccessState)
                        }
                        Status.ERROR -> viewState.postValue(SettingsViewState.ErrorState(resource.message!!))
                    }
                }
        )
    }
}
