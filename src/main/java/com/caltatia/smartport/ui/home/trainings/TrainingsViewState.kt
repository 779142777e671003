/*
 * States the training view model posts and the activity's observer renders.
 */
package com.caltatia.smartport.ui.home.trainings

sealed class TrainingsViewState {
    data object LoadingState : TrainingsViewState()
    data object SuccessState : TrainingsViewState()
    data class ErrorState(val message: String) : TrainingsViewState()
}
