/*
 * This ViewModel collects a user's choices for a work request, loads the pick lists for each
 * choice, checks the form, and submits it, optionally followed by a second biomedical (BioPro)
 * record. The UI stores each selection through the update setters; the list loaders read earlier
 * selections as request parameters, so organization, department and work type should be chosen in
 * that order, and likewise branch, floor, room and device. Each loader maps its response into
 * DialogListItem rows and posts a WorkViewState. insertIsIstem validates the stored state, then
 * submits the request and, for a BioPro-active branch, chains insertBioPro with the returned
 * request id.
 */
package com.caltatia.smartport.ui.home.work

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.caltatia.smartport.R
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.data.models.PersonIdItem
import com.caltatia.smartport.network.requests.GetIsIstemDepartmanRequest
import com.caltatia.smartport.network.requests.GetIsIstemIsTipiRequest
import com.caltatia.smartport.network.requests.GetIsistemBilgilendirilecekRequest
import com.caltatia.smartport.network.requests.GetOnaylacakListRequest
import com.caltatia.smartport.network.requests.InsertBioProRequest
import com.caltatia.smartport.network.requests.InsertIsIstemWithFilesRequest
import com.caltatia.smartport.network.responses.FacilityBio
import com.caltatia.smartport.network.responses.InforEnvanter
import com.caltatia.smartport.network.responses.InforFloorBio
import com.caltatia.smartport.network.responses.InforRoomBio
import com.caltatia.smartport.network.responses.InsertBioProResponse
import com.caltatia.smartport.network.responses.IsIstemDepartmanModel
import com.caltatia.smartport.network.responses.IsIstemIsTipiModel
import com.caltatia.smartport.network.responses.IsIstemOrganizasyonModel
import com.caltatia.smartport.network.responses.IsistemBilgilendirilecekModel
import com.caltatia.smartport.network.responses.OnaylayacakListModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

class WorkViewModel : BaseViewModel() {

    /**
     * Current selections; null means nothing chosen yet. They are read as parameters by the
     * dependent list loaders, and by validation and submission. Replacing one selection does not
     * clear the selections that depend on it.
     */
    private var organizationValue: IsIstemOrganizasyonModel? = null
    private var departmentValue: IsIstemDepartmanModel? = null
    private var workTypeValue: IsIstemIsTipiModel? = null
    private var branchValue: FacilityBio? = null
    private var locationValue: InforFloorBio? = null
    private var roomValue: InforRoomBio? = null
    private var deviceValue: InforEnvanter? = null

    /**
     * Chosen people are only ever appended here. There is no de-duplication, so choosing the same
     * person twice sends them twice.
     */
    val infoPersonList = mutableListOf<PersonIdItem>()
    val appPersonList = mutableListOf<PersonIdItem>()

    /**
     * Only updateFileName can set this, but anyone can read it. The three file fields stay empty
     * strings until set and are sent unchanged in the insert request.
     */
    var fileName = ""
        private set
    private var fileMimeType = ""
    private var fileContent = ""

    /**
     * Callers see a read-only view of this state. Every update uses postValue, and LiveData may
     * coalesce posts made before the main thread runs, so a LoadingState quickly followed by a
     * result may reach observers only as the result.
     */
    private val viewState = MutableLiveData<WorkViewState>()
    val getViewState: LiveData<WorkViewState> = viewState

    /**
     * Read-only view of the chosen branch. insertIsIstemWithFiles uses it to decide whether the
     * BioPro record is also created.
     */
    val branch: FacilityBio?
        get() = branchValue


    /**
     * Passing null clears the organization. Validation then reports it, and dependent loaders send
     * the text "null" as its id.
     */
    fun updateOrganization(organizasyonModel: IsIstemOrganizasyonModel?) {
        organizationValue = organizasyonModel
    }

    fun updateDepartment(departmanModel: IsIstemDepartmanModel?) {
        departmentValue = departmanModel
    }

    fun updateWorkType(isIstemIsTipiModel: IsIstemIsTipiModel?) {
        workTypeValue = isIstemIsTipiModel
    }

    fun updateBranch(facilityBio: FacilityBio?) {
        branchValue = facilityBio
    }

    fun updateLocation(inforFloorBio: InforFloorBio?) {
        locationValue = inforFloorBio
    }

    fun updateRoom(inforRoomBio: InforRoomBio?) {
        roomValue = inforRoomBio
    }

    fun updateDevice(inforEnvanter: InforEnvanter?) {
        deviceValue = inforEnvanter
    }

    /**
     * Appends without checking for duplicates. Nothing shown removes entries.
     */
    fun updateInfoPersonList(personIdItem: PersonIdItem) {
        infoPersonList.add(personIdItem)
    }

    fun updateAppPersonList(personIdItem: PersonIdItem) {
        appPersonList.add(personIdItem)
    }

    fun updateFileContent(data: String) {
        fileContent = data
    }

    fun updateFileName(name: String) {
        fileName = name
    }

    fun updateMimeType(text: String) {
        fileMimeType = text
    }

    /**
     * Validation fills errorList; when errorList has any entry, a ValidationState is posted and no
     * network call is made. Only a clean form reaches insertIsIstemWithFiles, whose !!
     * dereferences on organization, department and work type depend on this check.
     */
    fun insertIsIstem(explanation: String) {
        insertIsIstemValidation(explanation)
        if (errorList.isNotEmpty()) {
            viewState.postValue(WorkViewState.ValidationState(errorList))
            return
        }
        insertIsIstemWithFiles(explanation)
    }

    /**
     * Each loader follows this shape: the response is paired with a list built from it, then the
     * status decides which state to post. If the response data or its inner list is null, the list
     * is empty. The ERROR branch requires a non-null message.
     */
    fun getIsIstemOrganization() {
        compositeDisposable.addAll(remoteDataSource.getIsIstemOrganizasyon()
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<IsIstemOrganizasyonModel>>()
                // map is used only for its side effect of filling the list; its own result is
                // discarded.
                it.data?.organizationList?.map { model ->
                    list.add(DialogListItem(rowName = model.fullName, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetOrganizationSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * With no organization chosen, the safe call gives null and toString() turns it into the text
     * "null", which the request then carries.
     */
    fun getIsIstemDepartment() {
        compositeDisposable.addAll(remoteDataSource.getIsIstemDepartmant(
            GetIsIstemDepartmanRequest(organizationValue?.id.toString())
        )
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<IsIstemDepartmanModel>>()
                it.data?.isIstemDepartmentList?.map { model ->
                    list.add(DialogListItem(rowName = model.department, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetDepartmentSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * Depends on both earlier selections. Either missing one is sent as the text "null".
     */
    fun getIsIstemWorkType() {
        compositeDisposable.addAll(remoteDataSource.getIsIstemWorkType(
            GetIsIstemIsTipiRequest(
                orgId = organizationValue?.id.toString(),
                deptId = departmentValue?.departmentId.toString()
            )
        )
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<IsIstemIsTipiModel>>()
                it.data?.isTipiList?.map { model ->
                    list.add(DialogListItem(rowName = model.workTypeName, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetWorkTypeSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    fun getFacilitiesBio() {
        compositeDisposable.addAll(remoteDataSource.getFacilitiesBio()
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<FacilityBio>>()
                // return@map skips only the current model. SessionManager.user?.location!! is
                // evaluated only for branches that are not BioPro-active, because ||
                // short-circuits; for those it throws if the user or location is null. For
                // example, location "izmir" keeps a branch named "Izmir Merkez", since the match
                // is case-insensitive.
                it.data?.data?.map { model ->
                    // Only BioPro-active branches or the user's own location are offered
                    if (!(model.isBioProActive || model.subeAdi.lowercase()
                            .contains(SessionManager.user?.location!!.lowercase()))
                    ) return@map
                    list.add(DialogListItem(rowName = model.subeAdi, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetBranchSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * With no branch chosen, an empty short code is sent.
     */
    fun getInforFloorBio() {
        compositeDisposable.addAll(remoteDataSource.getInforFloorBio(branchValue?.subeKisaKod ?: "")
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<InforFloorBio>>()
                it.data?.data?.map { model ->
                    list.add(DialogListItem(rowName = model.konumAdi, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetLocationSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * Needs both the branch short code and the chosen floor's konum; each falls back to an empty
     * string.
     */
    fun getInforRoomBio() {
        compositeDisposable.addAll(remoteDataSource.getInforRoomBio(
            branchValue?.subeKisaKod ?: "",
            locationValue?.konum ?: ""
        )
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<InforRoomBio>>()
                it.data?.data?.map { model ->
                    list.add(DialogListItem(rowName = model.bolum, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetRoomSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * The room's locationCode selects the inventory; an empty string is sent when no room is
     * chosen.
     */
    fun getInforEnvanter() {
        compositeDisposable.addAll(remoteDataSource.getInforEnvanter(roomValue?.locationCode ?: "")
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<InforEnvanter>>()
                it.data?.data?.map { model ->
                    list.add(DialogListItem(rowName = model.equipmentGroupName, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetDeviceSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * This is a search: searchText filters by name and pageNumber defaults to 1. LOADING is
     * ignored, so no LoadingState is posted for these lookups.
     */
    fun getIsIstemBilgilendirilecek(searchText: String, pageNumber: Int = 1) {
        compositeDisposable.addAll(remoteDataSource.getIsIstemBilgilendirilecek(
            GetIsistemBilgilendirilecekRequest(
                fullName = searchText,
                pageNumber = pageNumber
            )
        )
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<IsistemBilgilendirilecekModel>>()
                it.data?.infoPersonsList?.map { model ->
                    list.add(DialogListItem(rowName = model.fullName, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> return@subscribe
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetInformationPersonsSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * Same as the information-person search, but the caller must always pass the page number.
     */
    fun getOnaylayacakKisiList(searchText: String, pageNumber: Int) {
        compositeDisposable.addAll(remoteDataSource.getOnaylayacakkisiList(
            GetOnaylacakListRequest(
                fullName = searchText,
                pageNumber = pageNumber
            )
        )
            .applyThreads()
            .map {
                val list = arrayListOf<DialogListItem<OnaylayacakListModel>>()
                it.data?.appPersonsLists?.map { model ->
                    list.add(DialogListItem(rowName = model.adSoyad, dataObject = model))
                }
                it to list
            }
            .subscribe {
                when (it.first.status) {
                    Status.LOADING -> return@subscribe
                    Status.SUCCESS -> viewState.postValue(
                        WorkViewState.GetApprovalPersonsSuccessState(
                            it.second
                        )
                    )
                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.first.message!!))
                }
            })
    }

    /**
     * Called only from insertIsIstem after validation passes. Approvers are sent as ids and
     * informed people as e-mail addresses.
     */
    private fun insertIsIstemWithFiles(explanation: String) {
        compositeDisposable.addAll(remoteDataSource.insertIsIstemWithFiles(
            InsertIsIstemWithFilesRequest(
                orgId = organizationValue!!.id.toString(),
                userDepartment = departmentValue!!.departmentId.toString(),
                workType = workTypeValue!!.workTypeId.toString(),
                workDefinition = explanation,
                confirmed = getApprovalPersons(),
                ccPerson = getInfoPersons(),
                fileName = fileName,
                fileMimeType = fileMimeType,
                fileContent = fileContent
            )
        )
            .applyThreads()
            .subscribe {
                when (it.status) {
                    Status.LOADING -> viewState.postValue(WorkViewState.LoadingState)
                    // A SUCCESS status with result false is a server-side refusal, shown as a
                    // WarningState with the server's text. When result is true and the branch is
                    // BioPro-active, SuccessState is delayed until insertBioPro completes.
                    Status.SUCCESS -> {
                        val data = it.data!!
                        if (data.result) {
                            if (branch?.isBioProActive == true) {
                                // The new request's id links the BioPro record to it.
                                insertBioPro(data.isIstemId.toInt(), explanation)
                            } else {
                                viewState.postValue(WorkViewState.SuccessState)
                            }
                        } else {
                            viewState.postValue(WorkViewState.WarningState(data.resultText))
                        }
                    }

                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.message!!))
                }
            })
    }

    /**
     * The !! dereferences assume a device, room and branch are chosen. Validation requires the
     * location, room and device only when the work type is a biomedical request and the branch is
     * BioPro-active. The room's locationCode is parsed with toInt(), which throws on a non-numeric
     * code.
     */
    private fun insertBioPro(isIstemId: Int, explanation: String) {
        compositeDisposable.addAll(remoteDataSource.insertBioPro(
            InsertBioProRequest(
                isIstemId = isIstemId,
                description = explanation,
                equipmentId = deviceValue!!.equipmentId,
                roomId = roomValue!!.locationCode.toInt(),
                shortCode = branchValue!!.subeKisaKod
            )
        )
            .applyThreads()
            .subscribe {
                when (it.status) {
                    // LOADING is ignored here, so the LoadingState posted by the first insert
                    // stays the last state until this call finishes.
                    Status.LOADING -> return@subscribe
                    Status.SUCCESS -> {
                        val data: InsertBioProResponse = it.data!!
                        if (data.result) {
                            viewState.postValue(WorkViewState.SuccessState)
                        } else {
                            viewState.postValue(WorkViewState.WarningState(data.resultText))
                        }
                    }

                    Status.ERROR -> viewState.postValue(WorkViewState.ErrorState(it.message!!))
                }
            })
    }

    /**
     * Rebuilds errorList from scratch on every call, so stale errors never carry over. Errors
     * accumulate rather than stopping at the first: with nothing chosen and the text "Leak", four
     * errors result (organization, department, work type, short definition).
     */
    fun insertIsIstemValidation(explanation: String) {
        clearErrorList()
        if (organizationValue == null)
            addError(R.string.organization_empty_warning)
        if (departmentValue == null)
            addError(R.string.department_empty_warning)
        if (workTypeValue == null)
            addError(R.string.work_type_empty_warning)
        else {
            // Branch checks apply only to biomedical work types. Floor, room and device are
            // required only when the chosen branch is BioPro-active; a biomedical request on an
            // inactive branch needs only the branch.
            if (workTypeValue!!.isBioMedicalRequest) {
                if (branchValue == null) {
                    addError(R.string.branch_empty_warning)
                } else if (branchValue!!.isBioProActive) {
                    if (locationValue == null) {
                        addError(R.string.location_1_empty_warning)
                    }
                    if (roomValue == null) {
                        addError(R.string.location_2_empty_warning)
                    }
                    if (deviceValue == null) {
                        addError(R.string.device_empty_warning)
                    }
                }
            }
        }
        // The length is counted in characters: "Leak" (4) fails and "Leaks" (5) passes. Whitespace
        // counts too.
        if (explanation.length < 5)
            addError(R.string.work_definition_short_warning)
    }

    /**
     * Builds a new list of approver ids in the order they were added. It is empty when no approver
     * was chosen.
     */
    private fun getApprovalPersons(): ArrayList<String> {
        val list = arrayListOf<String>()

        if (appPersonList.isNotEmpty()) {
            for (i in appPersonList) {
                list.add(i.id)
            }
        }
        return list
    }

    /**
     * Unlike the approver list, this collects e-mail addresses, not ids, which is what the
     * request's ccPerson field receives.
     */
    private fun getInfoPersons(): ArrayList<String> {
        val list = arrayListOf<String>()
        if (infoPersonList.isNotEmpty()) {
            for (i in infoPersonList) {
                list.add(i.email)
            }
        }
        return list
    }

}
