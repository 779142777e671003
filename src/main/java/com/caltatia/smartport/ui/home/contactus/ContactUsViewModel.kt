/*
 * Validates and sends the contact message and loads the list of related units, turning each
 * network status into a ContactUsViewState. Both requests are added to the base class's composite
 * disposable and post their results through one LiveData that the activity observes. The unit
 * chosen in the dialog is stored in selectedUnit and read when the message is built.
 */
package com.caltatia.smartport.ui.home.contactus

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.R
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.network.requests.InsertSDRequest
import com.caltatia.smartport.network.responses.SDBirimlerModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

class ContactUsViewModel : BaseViewModel() {

    /**
     * Kept private and mutable and exposed only as read-only LiveData, so only this class can post
     * states.
     */
    private val viewState = MutableLiveData<ContactUsViewState>()
    val getViewState: LiveData<ContactUsViewState> get() = viewState

    /** The related unit picked in the dialog; until one is picked, the user's own department is sent. */
    var selectedUnit: SDBirimlerModel? = null

    /**
     * The errors come from the error list that insertSDValidation fills just before, so the
     * request is sent only when that list is empty.
     */
    fun insertSD(message: String) {
        insertSDValidation(message)
        when (errorList.isEmpty()) {
            false -> viewState.postValue(ContactUsViewState.ValidationState(errorList))
            true -> requestInsertSD(message)
        }
    }

    fun requestGetSDBirimler() {
        compositeDisposable.addAll(
            remoteDataSource.getSDBirimler().applyThreads().map {
                // The dialog list is built again for every emission. When the response has no
                // data, for example while loading, the list stays empty.
                val list = ArrayList<DialogListItem<SDBirimlerModel>>()
                it.data?.sdBirimList?.map { sdBirimlerModel ->
                    list.add(
                        DialogListItem(
                            rowName = sdBirimlerModel.departmentName,
                            dataObject = sdBirimlerModel
                        )
                    )
                }
                // Pairs the raw response with the built list, so the subscriber can switch on the
                // status and still pass the rows to the success state.
                it to list

            }.subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(ContactUsViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        ContactUsViewState.GetUnitesSuccessState(it.second)
                    )
                    Status.ERROR -> viewState.postValue(
                        ContactUsViewState.ErrorState(
                            message = it.first.message!!
                        )
                    )
                }

            })
    }

    private fun requestInsertSD(message: String) {
        val user = SessionManager.user
        compositeDisposable.addAll(
            remoteDataSource.insertSD(
                InsertSDRequest(
                    unit = selectedUnit?.departmentName ?: user?.department ?: "",
                    name = user?.firstName ?: "",
                    surName = user?.lastName ?: "",
                    phone = "${user?.phoneCode ?: ""}${user?.phoneNo ?: ""}",
                    eMail = user?.email ?: "",
                    message = message,
                )
            ).applyThreads().subscribe {
                // postValue hands each state to the main thread, whatever thread the subscriber
                // runs on.
                when (it.status) {
                    Status.LOADING -> viewState.postValue(ContactUsViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        ContactUsViewState.SuccessState(it.data!!.resultText)
                    )
                    Status.ERROR -> viewState.postValue(
                        ContactUsViewState.ErrorState(message = it.message!!)
                    )
                }
            })
    }

    private fun insertSDValidation(message: String) {
        // Clearing first keeps warnings from an earlier send out of this result.
        clearErrorList()
        // At most one error is added. An empty message gets the empty warning, and any other
        // message under five characters, such as "abcd", gets the length warning. A message of
        // "abcde" passes, and so do five spaces, because nothing is trimmed.
        when {
            (TextUtils.isEmpty(message)) -> {
                addError(R.string.message_empty_warning)
            }
            message.length < 5 -> {
                addError(R.string.message_length_warning)
            }
        }
    }

}
