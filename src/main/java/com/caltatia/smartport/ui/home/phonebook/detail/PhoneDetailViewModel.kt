/*
 * Holds the guide entry the detail screen displays; updateSelectedGuide must run before
 * selectedGuide is read, since reading the unset lateinit property throws.
 */
package com.caltatia.smartport.ui.home.phonebook.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.network.responses.GuideModel
import com.caltatia.smartport.ui.base.BaseViewModel

class PhoneDetailViewModel : BaseViewModel() {

    private val viewState = MutableLiveData<PhoneDetailViewState>()
    val getViewState: LiveData<PhoneDetailViewState>
        get() = viewState

    lateinit var selectedGuide: GuideModel
        private set

    fun updateSelectedGuide(value: GuideModel) {
        selectedGuide = value
    }
}
