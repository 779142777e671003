package com.caltatia.smartport.ui.news.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.network.responses.HaberModel
import com.caltatia.smartport.ui.base.BaseViewModel

/**
 * ViewModel for managing news detail state and data.
 * Holds the currently selected news article to be displayed in the detail screen.
 */
class NewsDetailViewModel : BaseViewModel() {

    // MutableLiveData to track the current view state
    private val viewState = MutableLiveData<NewsDetailViewState>()
    
    // Public LiveData to observe view state changes
    val getViewState: LiveData<NewsDetailViewState> = viewState

    // Currently selected news article to be displayed
    lateinit var selectedNews: HaberModel
        /**
         * Only updateSelectedNews assigns this, and onCreate calls it on every creation from the
         * intent extra.
         */
        private set

    /**
     * Updates the selected news article.
     * 
     * @param value The news article to display
     */
    fun updateSelectedNews(value: HaberModel) {
        // Reading selectedNews before this call throws UninitializedPropertyAccessException.
        selectedNews = value
    }
}
