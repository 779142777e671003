/*
 * Sends a confirmation for the session's device id through the inherited remoteDataSource and
 * turns each emitted resource status into a KvkkViewState on getViewState for the screen to
 * observe. The subscription is added to the inherited compositeDisposable, so it is disposed along
 * with the others held there. Each call to requestInsertKvkkUserConfirm starts a separate request.
 */
package com.caltatia.smartport.ui.kvkk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.InsertKvkkUserConfirmRequest
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

class KvkkViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<KvkkViewState>()
    /**
     * Observers get a read-only view; only this class posts states.
     */
    val getViewState: LiveData<KvkkViewState> = viewState

    fun requestInsertKvkkUserConfirm() {
        compositeDisposable.addAll(
            remoteDataSource.insertKvkkUserConfirm(
                InsertKvkkUserConfirmRequest(
                    deviceId = SessionManager.deviceId
                )
            )
                .applyThreads()
                .subscribe { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            // postValue can run off the main thread; if several values are posted
                            // before it runs, only the latest is delivered.
                            viewState.postValue(
                                KvkkViewState.LoadingState
                            )
                        }
                        Status.SUCCESS -> {
                            viewState.postValue(
                                KvkkViewState.SuccessState
                            )
                        }
                        // An error resource is expected to carry a message; the !! below throws if
                        // it is null.
                        Status.ERROR -> {
                            viewState.postValue(
                                KvkkViewState.ErrorState(
                                    resource.message!!
                                )
                            )
                        }
                    }
                }
        )
    }

}
