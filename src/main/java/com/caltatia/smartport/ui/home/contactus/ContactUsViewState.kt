package com.caltatia.smartport.ui.home.contactus

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.responses.SDBirimlerModel

/**
 * The class that provides view state data in contact us screen .
 */
sealed class ContactUsViewState {
    /**
     * Loading Viewstate
     */
    data object LoadingState : ContactUsViewState()

    /**
     * Success viewstate
     */
    data class SuccessState(val message: String?) : ContactUsViewState()

    /**
     * Warning viewstate
     */
    data class WarningState(val message: String?) : ContactUsViewState()

    /**
     * Given response by call to error viewstate
     */
    data class ErrorState(val message: String) : ContactUsViewState()

    /**
     * Validation list viewstate
     */
    data class ValidationState(val validationErrorList: List<Int>) : ContactUsViewState()

    /**
     * Get units success viewstate
     */
    data class GetUnitesSuccessState(val res: List<DialogListItem<SDBirimlerModel>>) :
        ContactUsViewState()
}
