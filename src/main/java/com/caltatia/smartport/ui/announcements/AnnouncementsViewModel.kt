/*
 * Loads announcements page by page from the remote source, appends each page to a public list and
 * reports progress through a LiveData view state. Three fields guard the paging: the page number,
 * an end flag set by an empty page, and the request in flight. Because of them, requestGetDuyuru
 * can be called repeatedly and starts a request only when one is allowed. refreshAnnouncements
 * resets all three fields and the list, then loads again.
 */
package com.caltatia.smartport.ui.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.requests.PageNumberRequest
import com.caltatia.smartport.network.responses.DuyuruModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads
import io.reactivex.disposables.Disposable

class AnnouncementsViewModel : BaseViewModel() {

    /**
     * The number of the last page asked for. Zero means none has been asked for yet, so the first
     * request is for page 1.
     */
    private var pageNumber = 0
    private var isLastPage = false
    /**
     * The page request still in flight, if any. A refresh disposes it, so a late page of the old
     * list is dropped, and no later page is asked for while it runs.
     */
    private var pageRequest: Disposable? = null

    private val viewState = MutableLiveData<AnnouncementsViewState>()
    val getViewState: LiveData<AnnouncementsViewState> = viewState

    val announcementList = arrayListOf<DuyuruModel>()

    private fun increasePageNumber() {
        pageNumber += 1
    }

    private fun decreasePageNumber() {
        pageNumber -= 1
    }

    fun refreshAnnouncements() {
        pageRequest?.dispose()
        pageNumber = 0
        isLastPage = false
        announcementList.clear()
        requestGetDuyuru()
    }

    fun requestGetDuyuru() {
        // Proceeds only before the end is reached and when no request is pending. The second check
        // is true when pageRequest is null or disposed, and an RxJava lambda subscriber reports
        // disposed once its stream has ended.
        if (!isLastPage && pageRequest?.isDisposed != false) {
            increasePageNumber()
            compositeDisposable.addAll(
                remoteDataSource.getDuyuru(PageNumberRequest(pageNumber)).applyThreads()
                    .subscribe {
                        when (it.status) {
                            Status.LOADING -> viewState.postValue(AnnouncementsViewState.LoadingState)
                            Status.SUCCESS -> it.data!!.duyuruList.let { response ->
                                announcementList.addAll(response)
                                // An empty page marks the end. From then on, requestGetDuyuru does
                                // nothing until a refresh.
                                if (response.isEmpty())
                                    isLastPage = true
                                viewState.postValue(AnnouncementsViewState.SuccessState)
                            }
                            Status.ERROR -> {
                                // Steps back so the next call retries the failed page. A failure
                                // on page 3 leaves pageNumber at 2, and the next call asks for
                                // page 3 again.
                                decreasePageNumber()
                                viewState.postValue(
                                    AnnouncementsViewState.ErrorState(
                                        it.message!!
                                    )
                                )
                            }
                        }
                    }.also { pageRequest = it })
        }
    }
}
