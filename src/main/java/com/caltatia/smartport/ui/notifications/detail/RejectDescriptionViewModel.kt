/*
 * Keeps the selected notification and sends its ticket number with value 2 to
 * remoteDataSource.setIsIstemOnay. It turns each result status the stream emits into a
 * RejectDescriptionViewState on a LiveData. updateSelectedNotification must run before
 * requestSetIsIstemOnay.
 */
package com.caltatia.smartport.ui.notifications.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.SetIsIstemRequest
import com.caltatia.smartport.network.responses.BildirimModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

class RejectDescriptionViewModel : BaseViewModel() {

    /**
     * Reading this before updateSelectedNotification throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedNotification: BildirimModel

    private val viewState = MutableLiveData<RejectDescriptionViewState>()
    val getViewState: LiveData<RejectDescriptionViewState> = viewState

    fun updateSelectedNotification(value: BildirimModel) {
        selectedNotification = value
    }

    fun requestSetIsIstemOnay() {
        compositeDisposable.addAll(
            remoteDataSource.setIsIstemOnay(SetIsIstemRequest(selectedNotification.ticketNo, 2))
                .applyThreads()
                .subscribe { result -> when (result.status) {
                    Status.LOADING -> viewState.postValue(RejectDescriptionViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(RejectDescriptionViewState.SuccessState)
                    Status.ERROR -> viewState.postValue(RejectDescriptionViewState.ErrorState(result.message!!))
                } }
        )
    }
}
