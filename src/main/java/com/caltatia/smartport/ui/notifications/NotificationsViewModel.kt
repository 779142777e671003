package com.caltatia.smartport.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.PageNumberRequest
import com.caltatia.smartport.network.responses.BildirimModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads
import io.reactivex.disposables.Disposable

class NotificationsViewModel : BaseViewModel() {

    /**
     * The last page number requested. It starts at 0, so the first request asks for page 1.
     */
    private var pageNumber = 0
    private var isLastPage = false
    /**
     * The page request still in flight, if any. A refresh disposes it, so a late page of the old
     * list is dropped, and no later page is asked for while it runs.
     */
    private var pageRequest: Disposable? = null
    private val viewState = MutableLiveData<NotificationsViewState>()
    val getViewState: LiveData<NotificationsViewState> get() = viewState
    /**
     * Pages are appended in the order they arrive. Only refreshNotifications clears this list.
     */
    val notificationList = arrayListOf<BildirimModel>()


    private fun increasePageNumber() {
        pageNumber++
    }

    private fun decreasePageNumber() {
        pageNumber--
    }

    /**
     * Paging is reset before the request, so it asks for page 1 again. For example, pageNumber 3
     * becomes 0, and page 1 is requested.
     */
    fun refreshNotifications(){
        pageRequest?.dispose()
        pageNumber = 0
        isLastPage = false
        notificationList.clear()
        requestGetBildirim()
    }

    fun requestGetBildirim() {
        if (isLastPage || pageRequest?.isDisposed == false) return
        // Incremented before the call, so the request carries the new number.
        increasePageNumber()
        val data = PageNumberRequest(pageNumber)
        compositeDisposable.addAll(
            remoteDataSource.getBildirim(data).applyThreads().subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(NotificationsViewState.LoadingState)
                    Status.SUCCESS -> {
                        val result = it.data!!.notificationList
                        notificationList.addAll(result)
                        // An empty page means there is nothing more to load
                        if (result.isEmpty()) isLastPage = true
                        viewState.postValue(NotificationsViewState.SuccessState)
                    }
                    Status.ERROR -> {
                        // The failed page will be requested again on the next load
                        decreasePageNumber()
                        viewState.postValue(
                            NotificationsViewState.ErrorState(
                                it.message!!
                            )
                        )
                    }
                }
            }.also { pageRequest = it }
        )
    }
}
