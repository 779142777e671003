/*
 * Loads the phone book page by page for the current search key and gathers every loaded row in
 * guideList. refreshGuide starts over from page one, and requestGetGuide fetches the next page.
 * pageNumber, isLastPage and pageRequest together decide whether another page may be asked for.
 * Each response is posted to viewState as a GuideViewState.
 */
package com.caltatia.smartport.ui.home.phonebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.GetGuideRequest
import com.caltatia.smartport.network.responses.GuideModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads
import io.reactivex.disposables.Disposable

class PhoneViewModel : BaseViewModel() {
    /**
     * The last page requested, where 0 means none yet. requestGetGuide increments it before
     * sending, so a refresh asks for page 1, then 2, and so on.
     */
    private var pageNumber = 0
    /**
     * Set once a page comes back empty. Only resetPageNumber and refreshGuide clear it.
     */
    private var isLastPage = false
    private var searchKey = ""

    private val viewState = MutableLiveData<GuideViewState>()
    val getViewState: LiveData<GuideViewState>
        get() = viewState

    val guideList = arrayListOf<GuideModel>()

    /**
     * The page request still in flight, if any. A refresh disposes it, so a late page of the old
     * list is dropped, and no later page is asked for while it runs.
     */
    private var pageRequest: Disposable? = null

    fun updateSearchKey(key: String) {
        searchKey = key
    }

    private fun increasePageNumber() {
        pageNumber++
    }

    private fun decreasePageNumber() {
        pageNumber--
    }

    fun resetPageNumber() {
        pageRequest?.dispose()
        pageNumber = 0
        isLastPage = false
    }

    fun refreshGuide() {
        pageRequest?.dispose()
        pageNumber = 0
        isLastPage = false
        guideList.clear()
        requestGetGuide()
    }

    fun requestGetGuide() {
        if (isLastPage || pageRequest?.isDisposed == false) {
            return
        }

        increasePageNumber()

        compositeDisposable.addAll(
            // Api request
            remoteDataSource.getGuide(GetGuideRequest(searchKey, pageNumber))
                .applyThreads()
                .subscribe {
                    when (it.status) {
                        Status.LOADING -> {
                            // postValue lets states be set from any thread, and LiveData delivers
                            // them on the main thread.
                            viewState.postValue(GuideViewState.LoadingState)
                        }

                        Status.SUCCESS -> {
                            // This local list shadows the field, hence the qualified this when
                            // appending.
                            val guideList = it.data!!.guideList
                            this@PhoneViewModel.guideList.addAll(guideList)

                            // Only an empty page ends paging, so a short non-empty page still
                            // allows one more request.
                            if (guideList.isEmpty()) {
                                isLastPage = true
                            }

                            viewState.postValue(GuideViewState.SuccessState)
                        }

                        Status.ERROR -> {
                            // Undoing the increment makes the next request retry the same page: a
                            // failed page 3 is asked for again as page 3.
                            decreasePageNumber()
                            viewState.postValue(GuideViewState.ErrorState(it.message!!))
                        }
                    }
                }.also { pageRequest = it }
        )
    }
}
