/*
 * Keeps the paged training list for the screen, with a page counter and a last-page flag. Each
 * request moves the counter forward and publishes its progress through LiveData. On success the
 * page is appended, and an empty page marks the end. On error the counter is rolled back so the
 * same page can be retried. The activity reads trainingList directly after each SuccessState.
 */
package com.caltatia.smartport.ui.home.trainings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.PageNumberRequest
import com.caltatia.smartport.network.responses.AkademiEgitimModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads
import io.reactivex.disposables.Disposable

class TrainingViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<TrainingsViewState>()
    val getViewState: LiveData<TrainingsViewState> = viewState

    /**
     * Every loaded page in request order. Only a refresh clears it.
     */
    val trainingList = arrayListOf<AkademiEgitimModel>()
    private var isLastPage = false
    /**
     * This is the last page number requested, where 0 means none yet. The first request therefore
     * asks for page 1.
     */
    private var pageNumber = 0
    /**
     * The page request still in flight, if any. A refresh disposes it, so a late page of the old
     * list is dropped, and no later page is asked for while it runs.
     */
    private var pageRequest: Disposable? = null

    private fun increasePageNumber() {
        pageNumber++
    }

    private fun decreasePageNumber() {
        pageNumber--
    }

    /**
     * The in-flight request is disposed first, so an old page can't be appended to the cleared
     * list. Disposing also opens the guard in requestGetAkademiEgitimList, so the next call asks
     * for page 1.
     */
    fun refreshTrainings() {
        pageRequest?.dispose()
        pageNumber = 0
        isLastPage = false
        trainingList.clear()
        requestGetAkademiEgitimList()
    }

    fun requestGetAkademiEgitimList() {
        // A request starts only when the end hasn't been reached and no earlier subscription
        // exists or it is disposed. Repeated onBottom calls are ignored while a page is loading.
        if (!isLastPage && pageRequest?.isDisposed != false) {
            increasePageNumber()
            compositeDisposable.addAll(
                remoteDataSource.getAkademiEgitimList(PageNumberRequest(pageNumber))
                    .applyThreads()
                    .subscribe {
                        when (it.status) {
                            Status.LOADING -> {
                                viewState.postValue(TrainingsViewState.LoadingState)
                            }
                            Status.SUCCESS -> {
                                val akademiEgitimList = it.data!!.akademiEgitimList
                                trainingList.addAll(akademiEgitimList)

                                // An empty page means there is nothing more to load
                                if (akademiEgitimList.isEmpty())
                                    isLastPage = true

                                viewState.postValue(TrainingsViewState.SuccessState)
                            }
                            Status.ERROR -> {
                                // Example: asking for page 3 sets pageNumber to 3, and an error
                                // puts it back to 2. The next call then asks for page 3 again.
                                decreasePageNumber()
                                viewState.postValue(TrainingsViewState.ErrorState(it.message!!))
                            }
                        }
                    }.also { pageRequest = it }
            )
        }
    }
}
