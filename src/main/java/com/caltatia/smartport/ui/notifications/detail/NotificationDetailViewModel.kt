/*
 * Holds the notification chosen by the detail screen and sends its approval request. The remote
 * call emits Resource values, and each status is mapped to a view state posted on LiveData. A
 * server reply whose result is false becomes a warning rather than an error.
 */
package com.caltatia.smartport.ui.notifications.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.SetIsIstemRequest
import com.caltatia.smartport.network.responses.BildirimModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

class NotificationDetailViewModel: BaseViewModel() {
    /**
     * This must be set through updateSelectedNotification before getSelectedNotification or
     * requestSetIsIstemOnay runs. Otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedNotification: BildirimModel

    fun getSelectedNotification() = selectedNotification

    fun updateSelectedNotification(value: BildirimModel){
        selectedNotification = value
    }

    /**
     * Written only inside this class; the activity observes it through the read-only getViewState.
     */
    private val viewState = MutableLiveData<NotificationDetailViewState>()
    val getViewState: LiveData<NotificationDetailViewState> = viewState

    fun requestSetIsIstemOnay(){
        // The ticket number of the selected notification is sent as workId.
        val request = SetIsIstemRequest(
            workId = selectedNotification.ticketNo,
            status = 1,
        )
        // The subscription is kept in compositeDisposable from BaseViewModel.
        compositeDisposable.addAll(
            remoteDataSource.setIsIstemOnay(request)
                .applyThreads()
                .subscribe{ resource->
                    when(resource.status){
                        Status.LOADING->{
                            // postValue may be called from any thread; observers receive the value
                            // on the main thread.
                            viewState.postValue(NotificationDetailViewState.LoadingState)
                        }
                        Status.SUCCESS->{
                            // A SUCCESS resource is asserted to carry data.
                            val response = resource.data!!
                            // The request can succeed in transport yet be refused by the server.
                            // Then resultText is shown as a warning and the screen stays open.
                            if(response.result){
                                viewState.postValue(NotificationDetailViewState.SuccessState)
                            }else{
                                viewState.postValue(
                                    NotificationDetailViewState.WarningState(response.resultText)
                                )
                            }
                        }
                        Status.ERROR->{
                            viewState.postValue(
                                NotificationDetailViewState.ErrorState(resource.message!!)
                            )
                        }
                    }
                }
        )
    }
}
