package com.caltatia.smartport.ui.news.detail

/**
 * Represents the different states of the news detail screen.
 * This sealed class is used with the MVVM pattern to handle UI state changes.
 */
sealed class NewsDetailViewState {
    // Represents the loading state
    data object LoadingState: NewsDetailViewState()
    
    // Represents the success state
    data object SuccessState: NewsDetailViewState()
    
    // Represents the error state with a message
    data class ErrorState(val message: String): NewsDetailViewState()

}
