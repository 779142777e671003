/*
 * Holds the fields of a leave-request form, loads the choice lists the form offers, and sends the
 * completed form to the server. Each `update*` method stores one value and then runs the caller's
 * callback. Each `get*Request`-style method calls `remoteDataSource`, turns the response into
 * `DialogListItem` lists and posts a view state to its own LiveData. `permissionType` must be set
 * through `updatePermissionType` before calling `getPermissionType` or `insertIzin`, because both
 * force it non-null. `clearFrom` empties the form but keeps the chosen type and the loaded lists.
 */
package com.caltatia.smartport.ui.home.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.caltatia.smartport.data.enums.PermissionTypes
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.data.models.PersonIdItem
import com.caltatia.smartport.network.requests.FullNamePageNumberRequest
import com.caltatia.smartport.network.requests.GetIsistemBilgilendirilecekRequest
import com.caltatia.smartport.network.requests.GetIzinGunHesaplaRequest
import com.caltatia.smartport.network.requests.InsertIzinRequest
import com.caltatia.smartport.network.requests.PageNumberRequest
import com.caltatia.smartport.network.responses.IsistemBilgilendirilecekModel
import com.caltatia.smartport.network.responses.IzinTipiModel
import com.caltatia.smartport.network.responses.IzinYakinListModel
import com.caltatia.smartport.network.responses.YoneticiIzinListModel
import com.caltatia.smartport.ui.base.BaseViewModel
import com.caltatia.smartport.utils.applyThreads

/**
 * Form fields have private setters, so only the `update*` methods and `clearFrom` change them,
 * while the fragment reads them directly.
 */
class PermissionViewModel: BaseViewModel() {
    /**
     * Every view state follows the same pattern: a private `MutableLiveData` written with
     * `postValue`, exposed through a read-only `LiveData` getter, so observers cannot push states
     * themselves.
     */
    private val viewStateType = MutableLiveData<TypeViewState>()
    val getViewStateType: LiveData<TypeViewState>
        get() = viewStateType

    private val viewStateCalculateDay = MutableLiveData<CalculateDayViewState>()
    val getViewStateCalculateDay: LiveData<CalculateDayViewState>
        get() = viewStateCalculateDay

    private val viewStateYoneticiList = MutableLiveData<YoneticiListViewState>()
    val getViewStateYoneticiList: LiveData<YoneticiListViewState>
        get() = viewStateYoneticiList

    private val viewStateIzinPersonList = MutableLiveData<IzinPersonListViewState>()
    val getViewStateIzinPersonList: LiveData<IzinPersonListViewState>
        get() = viewStateIzinPersonList

    private val viewStateVekaletPersonList = MutableLiveData<IzinVekaletListViewState>()
    val getViewStateVekaletPersonList: LiveData<IzinVekaletListViewState>
        get() = viewStateVekaletPersonList

    private val viewStateRelations = MutableLiveData<RelationsViewState>()
    val getViewStateRelations: LiveData<RelationsViewState>
        get() = viewStateRelations

    private val viewStateInsertIzin = MutableLiveData<InsertIzinViewState>()
    val getViewStateInsertIzin: LiveData<InsertIzinViewState>
        get() = viewStateInsertIzin

    private val viewStateInformationPersons= MutableLiveData<InformationPersonsPermissionViewState>()
    val getViewStateInformationPersons: LiveData<InformationPersonsPermissionViewState>
        get() = viewStateInformationPersons

    /**
     * Text fields start as empty strings, and `insertIzin` sends them as they are, so a field the
     * user never filled reaches the server as "".
     */
    var startDate = ""
        private set
    var endDate = ""
        private set
    /**
     * Stays null until `updatePermissionType` runs; `getIzinHesaplaRequest` then sends "" as the
     * type, while `getPermissionType` and `insertIzin` throw.
     */
    private var permissionType: IzinTipiModel? = null
    var note = ""
        private set
    var calculatedDay = ""
        private set
    /**
     * Has no public getter; only `updateDescription` writes it, and only `insertIzin` reads it.
     */
    private var description = ""
    var calculatedHour = ""
        private set
    var startHour = ""
        private set
    var endHour = ""
        private set
    var emergencyNo = ""
        private set
    var marriageDate = ""
        private set
    /**
     * Read from outside through the `approvalPerson` alias; `insertIzin` sends its `userId`, or ""
     * when no person is chosen.
     */
    private var approvelPerson: YoneticiIzinListModel? = null
    var deputisePerson: YoneticiIzinListModel? = null
        private set
    var relation: IzinYakinListModel? = null
        private set
    /**
     * Appended to by `updateInfoPersonList` without any duplicate check, so adding the same person
     * twice sends their e-mail twice.
     */
    val infoPersonList = mutableListOf<PersonIdItem>()
    val approvalPerson get() = approvelPerson

    /**
     * Replaced with the first page of `getYoneticiIzinListRequest` on every success, so the screen
     * can show the initial choices again without a new request.
     */
    val approvalInitList = mutableListOf<DialogListItem<YoneticiIzinListModel>>()
    private val approvalPersonList = mutableListOf<DialogListItem<YoneticiIzinListModel>>()

    /**
     * Replaced, not extended, by each successful `getIzinVekaletListRequest`, so loading page 2
     * discards the items from page 1.
     */
    val deputiseInitList = mutableListOf<DialogListItem<YoneticiIzinListModel>>()
    private val deputisePersonList = mutableListOf<DialogListItem<YoneticiIzinListModel>>()

    var isScreenCreated = true


    /**
     * Each `update*` method assigns first and then calls `onUpdate` synchronously, so the callback
     * already sees the new value.
     */
    fun updatePermissionType(value: IzinTipiModel, onUpdate: () -> Unit) {
        this.permissionType = value
        onUpdate()
    }

    fun updateStartDate(value: String, onUpdate: () -> Unit) {
        this.startDate = value
        onUpdate()
    }

    fun updateStartHour(value: String, onUpdate: () -> Unit) {
        this.startHour = value
        onUpdate()
    }

    fun updateEndDate(value: String, onUpdate: () -> Unit) {
        this.endDate = value
        onUpdate()
    }

    fun updateEndHour(value: String, onUpdate: () -> Unit) {
        this.endHour = value
        onUpdate()
    }

    fun updateCalculatedDay(value: String, onUpdate: () -> Unit) {
        this.calculatedDay = value
        onUpdate()
    }

    fun updateCalculatedHour(value: String, onUpdate: () -> Unit) {
        this.calculatedHour = value
        onUpdate()
    }

    fun updateApprovelPerson(value: YoneticiIzinListModel, onUpdate: () -> Unit) {
        approvelPerson = value
        onUpdate()
    }

    /**
     * Clears before adding, so passing `approvalInitList` itself would empty it and then add
     * nothing.
     */
    fun updateApprovalInitList(list: List<DialogListItem<YoneticiIzinListModel>>) {
        approvalInitList.clear()
        approvalInitList.addAll(list)
    }

    fun updateApprovalPersonList(list: List<DialogListItem<YoneticiIzinListModel>>) {
        approvalPersonList.clear()
        approvalPersonList.addAll(list)
    }

    fun updateDeputisePerson(value: YoneticiIzinListModel, onUpdate: () -> Unit) {
        this.deputisePerson = value
        onUpdate()
    }

    fun updateDeputiseInitList(list: List<DialogListItem<YoneticiIzinListModel>>) {
        deputiseInitList.clear()
        deputiseInitList.addAll(list)
    }

    fun updateDeputisePersonList(list: List<DialogListItem<YoneticiIzinListModel>>) {
        deputisePersonList.clear()
        deputisePersonList.addAll(list)
    }

    /**
     * Adds one entry per call; entries are only removed by `clearFrom`.
     */
    fun updateInfoPersonList(personIdItem: PersonIdItem) {
        infoPersonList.add(personIdItem)
    }

    fun updateMarriageDate(value: String, onUpdate: () -> Unit) {
        this.marriageDate = value
        onUpdate()
    }

    fun updateRelations(value: IzinYakinListModel, onUpdate: () -> Unit) {
        this.relation = value
        onUpdate()
    }

    fun updateNote(value: String, onUpdate: () -> Unit) {
        this.note = value
        onUpdate()
    }

    fun updateDescription(value: String, onUpdate: () -> Unit) {
        this.description = value
        onUpdate()
    }

    // Maps the selected permission type's detail value to its enum entry
    fun getPermissionType(): PermissionTypes{
       // Returns the first entry whose code equals the selected type's detail value; if none
       // matches, `!!` throws a NullPointerException.
       return PermissionTypes.entries.find {
           it.code == permissionType?.detailValue
       }!!
    }

    /**
     * Resets every form field except `permissionType`, and leaves the init lists, the person lists
     * and `isScreenCreated` unchanged, so `getPermissionType` still works after a reset.
     */
    fun clearFrom() {
        approvelPerson = null
        deputisePerson = null
        startDate = ""
        endDate = ""
        note = ""
        calculatedDay = ""
        description = ""
        calculatedHour = ""
        startHour = ""
        endHour = ""
        emergencyNo = ""
        marriageDate = ""
        infoPersonList.clear()
        relation = null
    }

    fun getIzinTipleriRequest() {
        // Loading is posted before subscribing, so the UI shows it even before the stream emits
        // anything.
        viewStateType.postValue(TypeViewState.LoadingState)
        compositeDisposable.addAll(
            remoteDataSource.getIzinTipleri()
                .applyThreads()
                .map {
                    // A null data gives an empty list, not an error.
                    val list = mutableListOf<DialogListItem<IzinTipiModel>>()
                    // `map` is used only for its side effect on `list`; a null `data` or list
                    // leaves `list` empty, and each item is labelled with `detailDefination`.
                    it.data?.izinTipiList?.map { model ->
                        list.add(
                            DialogListItem(
                                model.detailDefination,
                                dataObject = model
                            )
                        )
                    }
                    // Pairs the raw response with the built list, so the subscriber can read both
                    // the status and the message from `first`.
                    it to list
                }.subscribe { pair ->
                    when (pair.first.status) {
                        Status.LOADING -> viewStateType.postValue(TypeViewState.LoadingState)
                        Status.SUCCESS -> viewStateType.postValue(TypeViewState.SuccessState(pair.second))
                        // `message!!` throws if an error response has no message; `subscribe` here
                        // takes only a success handler, so such a throw goes to RxJava's global
                        // error handler.
                        Status.ERROR -> viewStateType.postValue(TypeViewState.ErrorState(pair.first.message!!))
                    }
                }
        )
    }

      /**
       * Hours default to 08:00 and 18:00, so calling with dates only asks for whole working days.
       * The result is only posted, not stored: the caller has to pass it to `updateCalculatedDay`
       * before `insertIzin`.
       */
      fun getIzinHesaplaRequest(startHour: String = "08:00", endHour: String = "18:00", startDate: String, endDate: String) {
        val request = GetIzinGunHesaplaRequest(
            permissionType?.detailValue ?: "",
            startHour,
            endHour,
            startDate,
            endDate,
        )

        compositeDisposable.addAll(
            remoteDataSource.getIzinGunHesapla(request)
                .applyThreads()
                .subscribe { response ->
                    when (response.status) {
                        // No loading state is posted for this request, so the screen shows nothing
                        // while it runs.
                        Status.LOADING -> {

                        }

                        // `data!!` throws if a successful response carries no data.
                        Status.SUCCESS -> {
                            viewStateCalculateDay.postValue(
                                CalculateDayViewState.SuccessState(
                                    response.data!!.dayCount
                                )
                            )
                        }

                        // Posts a fixed text whatever the server's message was.
                        Status.ERROR -> {
                           viewStateCalculateDay.postValue(CalculateDayViewState.ErrorState("Hesaplanamadı."))
                        }
                    }
                }
        )
    }

    /**
     * Always asks for page 1. Each label is "fullName - title", and the title is also passed as
     * the item's second field.
     */
    fun getYoneticiIzinListRequest() {
        compositeDisposable.addAll(
            remoteDataSource.getYoneticiIzinList(
                PageNumberRequest(pageNumber = 1)
            )
                .applyThreads()
                .map {
                    val list = mutableListOf<DialogListItem<YoneticiIzinListModel>>()
                    it.data?.izinPersonList?.map { model ->
                        list.add(
                            DialogListItem(
                                model.fullName + " - " + model.title, model.title, model
                            )
                        )
                    }
                    it to list
                }.subscribe { pair ->
                    when (pair.first.status) {
                        // Loading and error are ignored, so a failed request leaves the previous
                        // list state in place.
                        Status.LOADING -> {}
                        Status.SUCCESS -> {
                            viewStateYoneticiList.postValue(YoneticiListViewState.SuccessState(pair.second))
                            // Copies the same list into `approvalInitList` after posting it.
                            updateApprovalInitList(pair.second)
                        }

                        Status.ERROR -> {}
                    }
                })
    }

    /**
     * Same mapping as the manager list, but the page is chosen by the caller.
     */
    fun getIzinVekaletListRequest(pageNumber: Int) {
        compositeDisposable.addAll(
            remoteDataSource.getIzinVekaletList(
                PageNumberRequest(pageNumber = pageNumber)
            )
                .applyThreads()
                .map {
                    val list = mutableListOf<DialogListItem<YoneticiIzinListModel>>()
                    it.data?.izinPersonList?.map { model ->
                        list.add(
                            DialogListItem(
                                model.fullName + " - " + model.title, model.title, model
                            )
                        )
                    }
                    it to list
                }.subscribe { pair ->
                    when (pair.first.status) {
                        Status.LOADING -> {}
                        Status.SUCCESS -> {
                            viewStateVekaletPersonList.postValue(IzinVekaletListViewState.SuccessState(pair.second))
                            // Overwrites `deputiseInitList` with only this page's items.
                            updateDeputiseInitList(pair.second)
                        }

                        Status.ERROR -> {}
                    }
                })
    }

    /**
     * Searches by name on page 1 and labels items with `fullName` alone. One request serves both
     * pickers, and `isApproval` picks the success state, so the observer tells the two apart by
     * the state's type.
     */
    fun getIzinPersonListRequest(searchKey: String, isApproval: Boolean) {
        compositeDisposable.addAll(
            remoteDataSource.getIzinPersonList(
                fullNamePageNumberRequest = FullNamePageNumberRequest(pageNumber = 1, fullName = searchKey)
            )
                .applyThreads()
                .map {
                    val list = mutableListOf<DialogListItem<YoneticiIzinListModel>>()
                    it.data?.izinPersonList?.map { model ->
                        list.add(
                            DialogListItem(
                                model.fullName, model.title, model
                            )
                        )
                    }
                    it to list
                }.subscribe { pair ->
                    when (pair.first.status) {
                        Status.LOADING -> {}
                        Status.SUCCESS -> {
                            // Search results only go to the LiveData; the init lists keep the
                            // unfiltered first page.
                            if (isApproval) {
                                viewStateIzinPersonList.postValue(
                                    IzinPersonListViewState.SuccessApprovalState(pair.second)
                                )
                            } else {
                                viewStateIzinPersonList.postValue(
                                    IzinPersonListViewState.SuccessDeputiseState(pair.second)
                                )
                            }
                        }

                        Status.ERROR -> {}
                    }
                })
    }


    /**
     * Loads the relation choices; the chosen one's `detailValue` is later sent as `relation`, or
     * "" when none is chosen.
     */
    fun getIzinYakinList() {

        compositeDisposable.addAll(
            remoteDataSource.getIzinYakinList()
                .applyThreads()
                .map {
                    val list = mutableListOf<DialogListItem<IzinYakinListModel>>()
                    it.data?.yakinList?.map { model ->
                        list.add(
                            DialogListItem(
                                model.detailDefination, dataObject = model
                            )
                        )
                    }
                    it to list
                }.subscribe { pair ->
                    when (pair.first.status) {
                        Status.LOADING -> {

                        }

                        Status.SUCCESS -> {
                            viewStateRelations.postValue(
                                RelationsViewState.SuccessState(
                                    pair.second
                                )
                            )
                        }

                        // Same `message!!` rule as for the type list: a missing message throws.
                        Status.ERROR -> {
                            viewStateRelations.postValue(
                                RelationsViewState.ErrorState(
                                    pair.first.message!!
                                )
                            )
                        }
                    }
                }
        )
    }

    /**
     * `pageNumber` defaults to 1, so a plain search returns the first page of matches.
     */
    fun getIsIstemBilgilendirilecek(searchText: String, pageNumber: Int = 1) {

        compositeDisposable.addAll(
            remoteDataSource.getIsIstemBilgilendirilecek(
                GetIsistemBilgilendirilecekRequest(
                    searchText, pageNumber
                )
            )
                .applyThreads()
                .map {
                    // Labels each person "fullName - title" and keeps the whole model as the
                    // item's data.
                    val list = mutableListOf<DialogListItem<IsistemBilgilendirilecekModel>>()
                    it.data?.infoPersonsList?.map { model ->
                        list.add(
                            DialogListItem(
                                model.fullName + " - " + model.title, dataObject = model
                            )
                        )
                    }
                    it to list
                }.subscribe { pair ->
                    when (pair.first.status) {
                        Status.LOADING -> {

                        }

                        Status.SUCCESS -> {
                            viewStateInformationPersons.postValue(
                                InformationPersonsPermissionViewState.SuccessState(
                                    pair.second
                                )
                            )
                        }

                        Status.ERROR -> {
                            viewStateInformationPersons.postValue(
                                InformationPersonsPermissionViewState.ErrorState(
                                    pair.first.message!!
                                )
                            )
                        }
                    }
                }
        )
    }

    /**
     * `permissionType?.detailValue!!` throws before any request is made when no type is chosen. A
     * missing approver, deputy or relation is sent as "", and the e-mail list is built from
     * `infoPersonList` at call time.
     */
    fun insertIzin(){
        compositeDisposable.addAll(
            remoteDataSource.insertIzin(
                InsertIzinRequest(
                    permissionTypeId = permissionType?.detailValue!!,
                    approvalPersonId = approvelPerson?.userId ?: "",
                    deputisePersonId = deputisePerson?.userId ?: "",
                    startDate = startDate,
                    endDate = endDate,
                    note = note,
                    calculatedDay = calculatedDay,
                    description = description,
                    calculatedHour = calculatedHour,
                    startHour = startHour,
                    endhour = endHour,
                    emergencyNo = emergencyNo,
                    marriageDate = marriageDate,
                    infoPersonsMail = getInformationArrayList(),
                    relation = relation?.detailValue ?: ""
                )
            ).applyThreads()
                .subscribe { result->
                   when (result.status) {
                    // Unlike `getIzinTipleriRequest`, loading is shown only if the source itself
                    // emits a LOADING status.
                    Status.LOADING -> viewStateInsertIzin.postValue(
                        InsertIzinViewState.InsertIzinLoadingState
                    )

                    Status.ERROR -> {
                        viewStateInsertIzin.postValue(
                            InsertIzinViewState.InsertIzinErrorState(
                              result.message!!
                            )
                        )
                    }

                    Status.SUCCESS -> {
                        // A transport-level success can still be refused by the server: `result`
                        // false posts a warning with `resultText`, and true posts success.
                        // `data!!` throws if no data came back.
                        if (!result.data!!.result)
                            viewStateInsertIzin.postValue(
                                InsertIzinViewState.InsertIzinWarningState(result.data.resultText)
                            )
                        else{
                            viewStateInsertIzin.postValue(InsertIzinViewState.InsertIzinSuccessState)
                        }
                    }
                }
            }
        )
    }

    // E-mail addresses of the persons to be informed
    private fun getInformationArrayList(): ArrayList<String> {
        // Keeps the order of `infoPersonList` and any duplicates; an empty person list gives an
        // empty `ArrayList`.
        val list = arrayListOf<String>()
        for (item in infoPersonList) {
            list.add(item.email)
        }
        return list
    }

    /**
     * Builds a new fixed list on every call. Each item uses the same string as its label and as
     * its data object, so the chosen value is the displayed text itself.
     */
    fun getFaaliyetTuru(): List<DialogListItem<String>> {
        return listOf(
            "Yüksek Lisans Eğitimi için",
            "Doktora Eğitimi için",
            "Laboratuvar için",
            "Analiz için",
            "Test ve Deney Çalışmalar için",
            "Diğer Ar-Ge veya Tasarım Merkezlerinde Yapılan Çalışmalar için",
            "Saha Araştırması için",
            "Prototip Geliştirmeye Yönelik Faaliyetler için",
            "Bilimsel İçerikli Etkinlik için",
        ).map {
            DialogListItem(
                it,
                dataObject = it
            )
        }
    }

}
