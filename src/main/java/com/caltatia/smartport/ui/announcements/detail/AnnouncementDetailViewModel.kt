/*
 * Keeps the announcement picked for the detail screen, set once by the activity and read back by
 * it, and exposes view state only as read-only `LiveData`.
 */
package com.caltatia.smartport.ui.announcements.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltatia.smartport.network.responses.DuyuruModel
import com.caltatia.smartport.ui.base.BaseViewModel

class AnnouncementDetailViewModel : BaseViewModel() {
    private val viewState: MutableLiveData<AnnouncementDetailViewState> = MutableLiveData()
    val getViewState: LiveData<AnnouncementDetailViewState> get() = viewState

    /**
     * Reading this before `updateSelectedAnnouncement` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var selectedAnnouncement: DuyuruModel
        private set

    fun updateSelectedAnnouncement(value: DuyuruModel){
        selectedAnnouncement = value
    }
}
