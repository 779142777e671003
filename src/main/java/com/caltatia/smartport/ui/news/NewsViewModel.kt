package com.caltatia.smartport.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.PageNumberRequest
import com.caltatia.smartport.network.responses.HaberModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.ui.news.NewsViewState.ErrorState
import com.caltatia.smartport.ui.news.NewsViewState.LoadingState
import com.caltatia.smartport.ui.news.NewsViewState.SuccessState
import com.caltatia.smartport.utils.applyThreads
import io.reactivex.disposables.Disposable

class NewsViewModel : BaseViewModel() {
    /**
     * Holds the last requested page. Zero means none yet, so the first request asks for page 1.
     */
    private var pageNumber = 0
    private var isLastPage = false
    /**
     * The page request still in flight, if any. A refresh disposes it, so a late page of the old
     * list is dropped, and no later page is asked for while it runs.
     */
    private var pageRequest: Disposable? = null

    private fun increasePageNumber() = pageNumber++

    private fun decreasePageNumber() = pageNumber--

    private val viewState = MutableLiveData<NewsViewState>()
    val getViewState: LiveData<NewsViewState> get() = viewState

    val newsList = arrayListOf<HaberModel>()

    fun refreshNews() {
        pageRequest?.dispose()
        pageNumber = 0
        isLastPage = false
        // The list stays empty until page 1 arrives.
        newsList.clear()

        requestGetHaber()
    }

    fun requestGetHaber() {
        // After an empty page, calls do nothing until refreshNews resets the flag.
        if (isLastPage || pageRequest?.isDisposed == false) return

        // Incremented before the call: 0 → 1 first, 1 → 2 on the next load.
        increasePageNumber()

        val pageNumberRequest = PageNumberRequest(pageNumber)
        val disposable = remoteDataSource.getHaber(pageNumberRequest)
            .applyThreads()
            .subscribe { resource ->
                when (resource.status) {
                    Status.LOADING -> viewState.postValue(LoadingState)
                    Status.SUCCESS -> {
                        // Fails if a success carries no data.
                        val response = resource.data!!
                        newsList.addAll(response.haberList)

                        // An empty page means there is nothing more to load
                        if (response.haberList.isEmpty()) isLastPage = true

                        viewState.postValue(SuccessState)
                    }

                    Status.ERROR -> {
                        // Undoes the increment, e.g. 2 → 1, so a retry asks for page 2 again.
                        decreasePageNumber()
                        viewState.postValue(ErrorState(message = resource.message!!))
                    }

                }
            }
        pageRequest = disposable
        compositeDisposable.addAll(disposable)
    }
}
