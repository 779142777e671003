/*
 * Drives a multi-step leave-request form. The user picks a permission type, then dates and hours,
 * then the approver, deputy and people to inform, and finally sends the request.
 * PermissionViewModel holds every form value and issues the requests. The observers registered in
 * onCreate fill the list dialogs, write the calculated day or hour count, or open the next step
 * when results arrive. The start, end, explanation and extra field types of the chosen
 * PermissionTypes decide which FormViews appear, and each FormView is revealed only after the
 * previous value has been passed to the view model. onButtonPressed checks the collected values
 * and only then asks the view model to insert the request.
 */
package com.caltatia.smartport.ui.home.permission

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltatia.smartport.R
import com.caltatia.smartport.custom.FormView
import com.caltatia.smartport.data.enums.CalendarFieldEndType
import com.caltatia.smartport.data.enums.CalendarFieldStartType
import com.caltatia.smartport.data.enums.ExplanationFieldType
import com.caltatia.smartport.data.enums.ExtraFieldType
import com.caltatia.smartport.data.enums.PermissionFormClickTypes
import com.caltatia.smartport.data.enums.PermissionFormElements
import com.caltatia.smartport.data.enums.PermissionTypes
import com.caltatia.smartport.data.models.PersonIdItem
import com.caltatia.smartport.databinding.ActivityPermissionBinding
import com.caltatia.smartport.network.responses.IsistemBilgilendirilecekModel
import com.caltatia.smartport.network.responses.YoneticiIzinListModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.ui.home.work.adapter.PersonIdAdapter
import com.caltatia.smartport.ui.listdialog.ListDialog
import com.caltatia.smartport.utils.DateUtils
import com.caltatia.smartport.utils.RecyclerItemTouchHelper
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar

/**
 * Screen for creating a permission request. Almost every step is a chain: a click or picker
 * callback updates the view model, and the block passed to that update reveals or fills the next
 * FormView.
 */
class PermissionActivity : BaseActivity(){
    companion object {
        /**
         * Plain explicit intent with no extras, so the screen always starts from an empty form and
         * its own type request.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PermissionActivity::class.java)
        }
    }

    /**
     * Inflated lazily on first access. setContentView(binding.root) in onCreate is that first
     * access, so every later binding use sees the same view tree.
     */
    private val binding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped view model from the viewModels delegate. Form values kept there outlive a
     * configuration change, while the views and dialogs here are rebuilt.
     */
    private val viewModel: PermissionViewModel by viewModels()
    /**
     * Holds the approval list dialog that is currently open, so the approval observers can push
     * search results into it. It stays null until the approval field is first clicked, and the
     * observers use ?. so results arriving earlier are dropped.
     */
    private var approvalListDialog: ListDialog<YoneticiIzinListModel>? = null
    private var deputiseListDialog: ListDialog<YoneticiIzinListModel>? = null
    private var activityTypeDialog: ListDialog<String>? = null
    private var infoListDialog: ListDialog<IsistemBilgilendirilecekModel>? = null
    /**
     * Shows viewModel.infoPersonList. Swipes and INFO selections change that list directly and
     * then call notifyDataSetChanged on this adapter.
     */
    private val adapterInfo by lazy { PersonIdAdapter(false) }
    /**
     * The picker fields are assigned only inside the matching show functions. Any code that calls
     * show or setOnDismissListener on them must run after that assignment.
     */
    lateinit var dpickerStartDate: DatePickerDialog
    lateinit var timePickerStart: TimePickerDialog
    lateinit var dpickerEndDate: DatePickerDialog
    lateinit var timePickerEnd: TimePickerDialog
    lateinit var marriageCalendar: DatePickerDialog

    /**
     * setupRecyclerView runs before initScreen, so the info list is bound before any state
     * arrives. initScreen fires the permission-type request before the observers below are
     * registered, and their first value reaches them once they observe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setupToolbar()
        setupRecyclerView()
        initScreen()
        binding.buttonWorkSend.setOnClickListener { onButtonPressed() }

            // A loading state hides the whole form. A success state opens the type chooser, and a
            // negative answer there closes the activity.
            viewModel.getViewStateType.observe(this) {
                when(it) {
                    is TypeViewState.ErrorState ->{
                        showAlertDialogTheme(title = getString(R.string.error), contentMessage = it.message)
                    }
                    is TypeViewState.LoadingState -> { binding.scrollView.setGone() }
                    is TypeViewState.SuccessState ->{
                        // Cancelability follows isScreenCreated. Once a type is chosen the flag is
                        // set to false, so every later type dialog must be answered or the screen
                        // closed.
                        val isScreenCreated = viewModel.isScreenCreated
                        showDialog(
                            isCancelable = isScreenCreated,
                            message = getString(R.string.permission_request_type),
                            list = it.res,
                            onItemClicked = {permissionsType ->
                                viewModel.updatePermissionType(permissionsType){
                                    // The type is shown and the flag cleared before
                                    // onPermissionTypeSelected. That call then resets every
                                    // dependent field for the new type.
                                    binding.formViewType.setFormValue(permissionsType.detailDefination)
                                    viewModel.isScreenCreated = false
                                    onPermissionTypeSelected()
                                }
                            },
                            onNegativeClicked = {
                                finish()
                            }
                        )
                    }
                }
            }

            // Receives the day or hour count computed from the chosen start and end, after
            // onEndDateHourSelected has asked for it.
            viewModel.getViewStateCalculateDay.observe(this) {
                when(it) {
                    is CalculateDayViewState.LoadingState -> {

                    }
                    is CalculateDayViewState.ErrorState -> {
                        // When the calculation fails, every later step is hidden again and the
                        // real-time field shows a fixed failure text.
                        binding.formViewAppPerson.goneFormElement()
                        binding.formViewDepusitePerson.goneFormElement()
                        binding.formViewInfoPerson.goneFormElement()
                        binding.formViewExtra.goneFormElement()
                        binding.formViewNote.goneFormElement()
                        binding.formViewRealTime.initPermissionFormElement(
                            permissionFormElements = PermissionFormElements.REAL_TIME_HOUR,
                            isEnabled = false,
                        )
                        binding.formViewRealTime.setFormValue("Hesaplanamadı.")
                        // Storing "-" as the day count makes isInputsValid reject the form at its
                        // calculatedDay == "-" rule until another calculation succeeds.
                        viewModel.updateCalculatedDay("-") { }

                    }
                    is CalculateDayViewState.SuccessState -> {
                        // The same result string is always stored as calculatedDay. For HOUR end
                        // types it is also stored as calculatedHour and shown in hour form;
                        // otherwise it is shown as a day count.
                        viewModel.updateCalculatedDay(it.res){
                            val calendarFieldEndType = viewModel.getPermissionType().calendarFieldEndType
                            when(calendarFieldEndType){
                                CalendarFieldEndType.HOUR -> {
                                    // The field is made visible and enabled first, then
                                    // re-initialised with isEnabled false. The computed value is
                                    // therefore displayed but the user cannot edit it.
                                    binding.formViewRealTime.enableFormElement(
                                        PermissionFormElements.REAL_TIME_HOUR
                                    )
                                    viewModel.updateCalculatedHour(it.res){}
                                    binding.formViewRealTime.initPermissionFormElement(
                                        permissionFormElements = PermissionFormElements.REAL_TIME_HOUR,
                                        isEnabled = false,
                                    )
                                    binding.formViewRealTime.setFormValue(viewModel.calculatedHour)
                                    // A successful calculation is what unlocks the approval,
                                    // deputy and info pickers for calculated types.
                                    onRealTimeSelected()
                                }
                                else -> {
                                    binding.formViewRealTime.enableFormElement(
                                        PermissionFormElements.REAL_TIME_DAY
                                    )
                                    binding.formViewRealTime.initPermissionFormElement(
                                        permissionFormElements =  PermissionFormElements.REAL_TIME_DAY,
                                        isEnabled = false,
                                    )
                                    binding.formViewRealTime.setFormValue(viewModel.calculatedDay)
                                    onRealTimeSelected()
                                }
                            }

                        }

                    }
                }
            }

            // Only a success state is handled here. Its list replaces the contents of the approval
            // dialog if one is open.
            viewModel.getViewStateYoneticiList.observe(this) {
                when(it){
                    is YoneticiListViewState.SuccessState -> {
                        approvalListDialog?.updateAdapter(it.res)
                    }
                }
            }

            // One person search serves both dialogs. The success state says whether it answered
            // the approval search or the deputy search, and an empty result changes nothing.
            viewModel.getViewStateIzinPersonList.observe(this) {
                when(it) {
                    is IzinPersonListViewState.EmptyState -> {

                    }
                    is IzinPersonListViewState.SuccessApprovalState -> {
                        approvalListDialog?.updateAdapter(it.res)
                    }
                    is IzinPersonListViewState.SuccessDeputiseState -> {
                        deputiseListDialog?.updateAdapter(it.res)
                    }
                }
            }

            // Results of the deputy list request fired when the deputy field is wired. They reach
            // the deputy dialog only if it already exists.
            viewModel.getViewStateVekaletPersonList.observe(this){
                when(it) {
                    is IzinVekaletListViewState.EmptyState -> {

                    }
                    is IzinVekaletListViewState.SuccessState -> {
                        deputiseListDialog?.updateAdapter(it.res)
                    }
                }
            }

            // Search results for the people-to-inform dialog. Error and loading states change
            // nothing on screen.
            viewModel.getViewStateInformationPersons.observe(this){
                when(it) {
                    is InformationPersonsPermissionViewState.ErrorState -> {

                    }
                    is InformationPersonsPermissionViewState.LoadingState -> {

                    }
                    is InformationPersonsPermissionViewState.SuccessState -> {
                        infoListDialog?.updateAdapter(it.res)
                    }
                }
            }

            // Each successful relations load opens a new chooser. The picked relation is stored in
            // the view model and its name is written into the extra field.
            viewModel.getViewStateRelations.observe(this) {
                when(it) {
                    is RelationsViewState.ErrorState -> {

                    }
                    is RelationsViewState.Loading -> {

                    }
                    is RelationsViewState.SuccessState -> {
                        showDialog(
                            message = "Yakınlarım",
                            list = it.res,
                            onItemClicked = {relation ->
                                viewModel.updateRelations(relation){
                                    binding.formViewExtra.setFormValue(relation.detailDefination)
                                }
                            }
                        )
                    }
                }
            }

            // Result of viewModel.insertIzin. Only the success dialog's positive button closes the
            // screen; errors and warnings leave the form as it is so it can be corrected and sent
            // again.
            viewModel.getViewStateInsertIzin.observe(this){
                when(it) {
                    is InsertIzinViewState.InsertIzinErrorState -> {
                        showAlertDialogTheme(
                            title = getString(R.string.error),
                            contentMessage = it.message
                        )
                    }
                    is InsertIzinViewState.InsertIzinLoadingState -> {

                    }
                    is InsertIzinViewState.InsertIzinSuccessState -> {
                        showAlertDialogTheme(
                            contentMessage = "İzin talebi başarılı bir şekilde oluşturuldu.",
                            onPositiveButtonClick = { finish() }
                        )
                    }
                    is InsertIzinViewState.InsertIzinWarningState -> {
                        showAlertDialogTheme(
                            title = getString(R.string.warning),
                            contentMessage = it.warningMessage
                        )
                    }
                }
            }

    }

    /**
     * Forces dark status-bar icons in two ways: through the insets controller and through the
     * older systemUiVisibility flags.
     */
    private fun setupStatusBar(){
        //StatusBar Color
        ViewCompat.getWindowInsetsController(this.window.decorView)?.isAppearanceLightStatusBars =
            false
        // Masking with the inverse clears only the light-status-bar bit and keeps every other flag
        // already set on the decor view.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * The toolbar back arrow goes through onBackPressedDispatcher, so it behaves exactly like the
     * system back action.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.permission_request))
            isBackActive(true)
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Swiping a row removes that index from viewModel.infoPersonList and then redraws the whole
     * adapter. The list passed to the handler is the one the view model later turns into mail
     * addresses.
     */
    private fun setupRecyclerView() {
        val itemTouchHelper = ItemTouchHelper(
            RecyclerItemTouchHelper {
                viewModel.infoPersonList.removeAt(it)
                adapterInfo.notifyDataSetChanged()
            }
        )
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewInfo)
        binding.recyclerViewInfo.apply {
            adapter = adapterInfo
            layoutManager = LinearLayoutManager(this@PermissionActivity)
        }
        // The same list object that swipes and INFO picks change is handed to the adapter here.
        adapterInfo.submitList(viewModel.infoPersonList)
    }

    /**
     * At start only the type field is shown. The description box and send button stay hidden until
     * showSendAndDescription finds the required people chosen.
     */
    private fun initScreen() {
        binding.formViewType.enableFormElement(PermissionFormElements.PERMISSION_TYPE)
        binding.formViewType.setOnClicks((PermissionFormElements.PERMISSION_TYPE.permissionFormClickTypes))
        binding.textInputDescription.setGone()
        binding.buttonWorkSend.setGone()
        // The success of this request opens the type chooser through the getViewStateType
        // observer.
        viewModel.getIzinTipleriRequest()
    }

    /**
     * Runs after every type choice. It hides all dependent fields and calls clearFrom before
     * configuring anything, so values left from a previous type neither show nor get sent.
     */
    private fun onPermissionTypeSelected(){
        binding.scrollView.setVisible()
        val permissionType = viewModel.getPermissionType()
        binding.formViewStartDate.goneFormElement()
        binding.formViewEndDate.goneFormElement()
        binding.formViewRealTime.goneFormElement()
        binding.formViewAppPerson.goneFormElement()
        binding.formViewDepusitePerson.goneFormElement()
        binding.formViewInfoPerson.goneFormElement()
        binding.formViewNote.goneFormElement()
        binding.formViewExtra.goneFormElement()
        viewModel.clearFrom()


        // DATE, DATE_HOUR and TOMORROW show a START_DATE element that opens the start calendar.
        // HOUR shows START_HOUR with the same click. EMPTY and NO_END leave the start field
        // hidden.
        when(permissionType.calendarFieldStartType){
            CalendarFieldStartType.DATE -> {
                binding.formViewStartDate.disableFormElement(PermissionFormElements.START_DATE)
                binding.formViewStartDate.enableFormElement(PermissionFormElements.START_DATE)
                binding.formViewStartDate.setOnClicks(PermissionFormClickTypes.CALENDAR_START)
            }
            CalendarFieldStartType.DATE_HOUR -> {
                binding.formViewStartDate.disableFormElement(PermissionFormElements.START_DATE)
                binding.formViewStartDate.enableFormElement(PermissionFormElements.START_DATE)
                binding.formViewStartDate.setOnClicks(PermissionFormClickTypes.CALENDAR_START)

                // DATE_HOUR also initialises START_HOUR on the same FormView after START_DATE,
                // without wiring a second click.
                binding.formViewStartDate.disableFormElement(PermissionFormElements.START_HOUR)
                binding.formViewStartDate.enableFormElement(PermissionFormElements.START_HOUR)
            }
            CalendarFieldStartType.HOUR  -> {
                binding.formViewStartDate.disableFormElement(PermissionFormElements.START_HOUR)
                binding.formViewStartDate.enableFormElement(PermissionFormElements.START_HOUR)
                binding.formViewStartDate.setOnClicks(PermissionFormClickTypes.CALENDAR_START)
            }
            CalendarFieldStartType.TOMORROW -> {
                binding.formViewStartDate.disableFormElement(PermissionFormElements.START_DATE)
                binding.formViewStartDate.enableFormElement(PermissionFormElements.START_DATE)
                binding.formViewStartDate.setOnClicks(PermissionFormClickTypes.CALENDAR_START)
            }
            CalendarFieldStartType.EMPTY  -> Unit
            CalendarFieldStartType.NO_END  -> Unit
        }

        // DATE and DATE_HOUR end types get a clickable END_DATE. HOUR shows END_HOUR without a
        // click here; onStartDateHourSelected wires it later. INACTIVE shows END_DATE disabled,
        // and TOMORROW and HOUR_INPUT stay hidden.
        when(permissionType.calendarFieldEndType){
            CalendarFieldEndType.DATE -> {
                binding.formViewEndDate.disableFormElement(PermissionFormElements.END_DATE)
                binding.formViewEndDate.enableFormElement(PermissionFormElements.END_DATE)
                binding.formViewEndDate.setOnClicks(PermissionFormClickTypes.CALENDAR_END)
            }

            CalendarFieldEndType.DATE_HOUR -> {
                binding.formViewEndDate.disableFormElement(PermissionFormElements.END_DATE)
                binding.formViewEndDate.enableFormElement(PermissionFormElements.END_DATE)
                binding.formViewEndDate.setOnClicks(PermissionFormClickTypes.CALENDAR_END)

                binding.formViewEndDate.disableFormElement(PermissionFormElements.END_HOUR)
                binding.formViewEndDate.enableFormElement(PermissionFormElements.END_HOUR)
            }

            CalendarFieldEndType.HOUR -> {
                binding.formViewEndDate.disableFormElement(PermissionFormElements.END_HOUR)
                binding.formViewEndDate.enableFormElement(PermissionFormElements.END_HOUR)
            }

            CalendarFieldEndType.TOMORROW -> Unit
            CalendarFieldEndType.HOUR_INPUT -> Unit
            CalendarFieldEndType.INACTIVE -> {
                binding.formViewEndDate.disableFormElement(PermissionFormElements.END_DATE)
            }
            CalendarFieldEndType.EMPTY -> {
                binding.formViewEndDate.goneFormElement()
            }
        }

        if(permissionType.explanationFieldType == ExplanationFieldType.EMPTY)
            binding.formViewNote.goneFormElement()
        if(permissionType.extraFieldType == ExtraFieldType.EMPTY)
            binding.formViewExtra.goneFormElement()

        // Clears any description typed for an earlier type and hides the send block and the info
        // list until the new type's steps are completed again.
        binding.textInputDescription.text = null
        binding.textInputLayout.setGone()
        binding.buttonWorkSend.setGone()
        binding.recyclerViewInfo.setGone()

    }

    /**
     * Called once a start date is picked. The end field then opens the end picker whatever the end
     * type; onEndDateClicked decides what that click does.
     */
    private fun onStartDateHourSelected(){
        binding.formViewEndDate.disableFormElement(PermissionFormElements.END_DATE)
        binding.formViewEndDate.enableFormElement(PermissionFormElements.END_DATE)
        binding.formViewEndDate.setOnClicks(PermissionFormClickTypes.CALENDAR_END)
    }

    /**
     * Shows the real-time field in hour or day form, then asks for the calculation. A blank hour
     * falls back to a default: an empty startHour with endHour "17:30" is sent as 08:00 to 17:30.
     */
    private fun onEndDateHourSelected(){
        when(viewModel.getPermissionType().calendarFieldEndType){
            CalendarFieldEndType.HOUR -> {
                binding.formViewRealTime.disableFormElement(PermissionFormElements.REAL_TIME_HOUR)
                binding.formViewRealTime.enableFormElement(PermissionFormElements.REAL_TIME_HOUR)
            }
            else -> {
                binding.formViewRealTime.disableFormElement(PermissionFormElements.REAL_TIME_DAY)
                binding.formViewRealTime.enableFormElement(PermissionFormElements.REAL_TIME_DAY)
            }
        }

        // DATE_HOUR end types never ask for an end hour, so for them endHour is blank here unless
        // set earlier and the 18:00 default is sent.
        viewModel.getIzinHesaplaRequest(
            startHour = viewModel.startHour.ifBlank {"08:00"  },
            endHour = viewModel.endHour.ifBlank { "18:00"  },
            startDate = viewModel.startDate,
            endDate = viewModel.endDate
        )
    }

    /**
     * Reveals only the person pickers the type's flags ask for. The visibility check keeps a field
     * that is already shown from being re-initialised. For approval and deputy it also stops the
     * list request that setOnClicks fires from being sent again.
     */
    private fun onRealTimeSelected() {
        val permissionType = viewModel.getPermissionType()
        if(permissionType.isHaveApprovalPerson && binding.formViewAppPerson.visibility != View.VISIBLE) {
            binding.formViewAppPerson.disableFormElement(PermissionFormElements.APPROVAL)
            binding.formViewAppPerson.enableFormElement(PermissionFormElements.APPROVAL)
            binding.formViewAppPerson.setOnClicks(PermissionFormClickTypes.APPROVAL)
        }

        if(permissionType.isHaveDeputise && binding.formViewDepusitePerson.visibility != View.VISIBLE) {
            binding.formViewDepusitePerson.disableFormElement(PermissionFormElements.DEPUTISE)
            binding.formViewDepusitePerson.enableFormElement(PermissionFormElements.DEPUTISE)
            binding.formViewDepusitePerson.setOnClicks(PermissionFormClickTypes.DEPUTISE)
        }

        if(permissionType.isHaveInfoPerson && binding.formViewInfoPerson.visibility != View.VISIBLE) {
            binding.formViewInfoPerson.disableFormElement(PermissionFormElements.INFO)
            binding.formViewInfoPerson.enableFormElement(PermissionFormElements.INFO)
            binding.formViewInfoPerson.setOnClicks(PermissionFormClickTypes.INFO)

        }
    }

    /**
     * Attached only from inside the date callback, so closing the start picker without choosing a
     * date does not move the form on.
     */
    private val onPickerStartDateDismiss = DialogInterface.OnDismissListener {
        val permissionType = viewModel.getPermissionType()

        when(permissionType.calendarFieldStartType) {
            CalendarFieldStartType.DATE -> Unit
            // showTimePickerStart must run before show because it assigns the lateinit picker. Its
            // dismiss then writes the combined date and hour into the start field.
            CalendarFieldStartType.DATE_HOUR -> {
                showTimePickerStart()
                timePickerStart.show(supportFragmentManager, "timePickerStart")
                timePickerStart.setOnDismissListener(onPickerStarHourDismiss)
            }
            CalendarFieldStartType.HOUR -> {
                showTimePickerStart()
                timePickerStart.show(supportFragmentManager, "timePickerStart")
                timePickerStart.setOnDismissListener(onPickerStarHourDismiss)
            }
            // TOMORROW types get no end picker. The end date is the start date plus one day in
            // dotted dd.MM.yyyy form, the end field is shown disabled, and the calculation is
            // requested at once.
            CalendarFieldStartType.TOMORROW -> {
                binding.formViewEndDate.disableFormElement(PermissionFormElements.END_DATE)
                val calendar = DateUtils.addCalendarDay(viewModel.startDate)
                val tomorrow = DateUtils.calendarToFormattedString(DateUtils.FORMAT_DOTS_DD_MM_YYYY, calendar)
                viewModel.updateEndDate(tomorrow){
                    binding.formViewEndDate.setFormValue(viewModel.endDate)
                }
                onEndDateHourSelected()
            }
            // The end date is set to today's date in the same dotted format, and the calculation
            // is requested straight away.
            CalendarFieldStartType.EMPTY -> {
                binding.formViewEndDate.disableFormElement(PermissionFormElements.END_DATE)
                val today = DateUtils.getToday()
                val todayString = DateUtils.calendarToFormattedString(DateUtils.FORMAT_DOTS_DD_MM_YYYY, today)
                viewModel.updateEndDate(todayString){
                    binding.formViewEndDate.setFormValue(viewModel.endDate)
                }
                onEndDateHourSelected()
            }
            // NO_END types drop the end field and turn the note field into an HOUR_INPUT. Its
            // EXPLANATION_INPUT click type wires no listener.
            CalendarFieldStartType.NO_END -> {
                binding.formViewEndDate.goneFormElement()
                binding.formViewNote.enableFormElement(PermissionFormElements.HOUR_INPUT)
                binding.formViewNote.setOnClicks(PermissionFormClickTypes.EXPLANATION_INPUT)
            }
        }

        // isEndDateGone overrides whatever the branch above did to the end field.
        if(permissionType.isEndDateGone){
            binding.formViewEndDate.goneFormElement()
        }

        // For types whose time is not calculated, the real-time field becomes an editable
        // HOUR_INPUT. The person pickers are revealed at once instead of after a calculation
        // result; getCalculatedHour later reads this field for OUTSIDE_WORK.
        if(!permissionType.calculateRealTime){
            binding.formViewRealTime.disableFormElement(PermissionFormElements.HOUR_INPUT)
            binding.formViewRealTime.enableFormElement(PermissionFormElements.HOUR_INPUT)
                .initPermissionFormElement(
                    permissionFormElements = PermissionFormElements.HOUR_INPUT,
                    isEnabled = true
                )
            binding.formViewRealTime.setOnClicks(PermissionFormClickTypes.PERMISSION_REAL_INPUT)
            onRealTimeSelected()
        }
    }
    /**
     * Runs after the start time picker closes. It replaces the hour-only text set by the time
     * callback with "date hour", for example a picked date followed by 09:05.
     */
    private val onPickerStarHourDismiss = DialogInterface.OnDismissListener {
        binding.formViewStartDate.setFormValue("${viewModel.startDate} ${viewModel.startHour}")
    }

    /**
     * Every date-bearing start type, including HOUR, opens the date picker first. The hour picker
     * is chained from its dismiss listener, and EMPTY starts do nothing on click.
     */
    private fun onStartDateClicked(){
        when(viewModel.getPermissionType().calendarFieldStartType) {
            CalendarFieldStartType.DATE -> {
                showDatePickerStart()
            }
            CalendarFieldStartType.DATE_HOUR -> {
                showDatePickerStart()
            }
            CalendarFieldStartType.HOUR -> {
                showDatePickerStart()
            }
            CalendarFieldStartType.TOMORROW -> {
                showDatePickerStart()
            }
            CalendarFieldStartType.EMPTY -> Unit
            CalendarFieldStartType.NO_END -> {
                showTimePickerStart()
            }

        }
    }

    /**
     * A new picker is built on every click, preset to the last chosen start date. minDate of today
     * means no past start can be picked.
     */
    private fun showDatePickerStart(){
        dpickerStartDate = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth ->

                val calendar = DateUtils.createCalendar(
                    year = year,
                    month = monthOfYear,
                    date = dayOfMonth
                )

                val date = DateUtils.calendarToFormattedString(
                    pattern = DateUtils.FORMAT_DOTS_DD_MM_YYYY,
                    calendar = calendar
                )

                // A new start date always clears endDate, so an end picked earlier cannot end up
                // before the new start. The dismiss listener is attached only after a date has
                // been chosen.
                viewModel.updateStartDate(date){
                    binding.formViewStartDate.setFormValue(viewModel.startDate)
                    onStartDateHourSelected()
                    viewModel.updateEndDate(""){

                    }
                    dpickerStartDate.setOnDismissListener(onPickerStartDateDismiss)
                }
            },
            DateUtils.getLastSelectedDate(viewModel.startDate)
        )
        dpickerStartDate.minDate = DateUtils.getToday()
        dpickerStartDate.show(supportFragmentManager, "dpickerStartDate")
    }

    /**
     * Builds the start time picker in 24-hour mode without showing it; callers show it. Hour and
     * minute are zero-padded and seconds are ignored, so 9 and 5 are stored as "09:05".
     */
    private fun showTimePickerStart(){
        timePickerStart = TimePickerDialog.newInstance(
            {view, hourOfDay, minute, second ->
                val hourStr =  if(hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
                val minuteStr = if(minute < 10) "0$minute" else minute.toString()

                viewModel.updateStartHour(value = "$hourStr:$minuteStr"){
                    binding.formViewStartDate.setFormValue(viewModel.startHour)
                }
            },
            true
        )
    }

    /**
     * Builds and shows a new end date picker, preset to the last chosen end date.
     */
    private fun showDatePickerEnd() {
        dpickerEndDate = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth ->

                val calendar = DateUtils.createCalendar(
                    year = year,
                    month = monthOfYear,
                    date = dayOfMonth
                )

                val endDate = DateUtils.calendarToFormattedString(
                    pattern = DateUtils.FORMAT_DOTS_DD_MM_YYYY,
                    calendar = calendar
                )


                viewModel.updateEndDate(endDate){
                    binding.formViewEndDate.setFormValue(viewModel.endDate)
                    dpickerEndDate.setOnDismissListener(onPickerEndDateDismiss)
                }
            },
            DateUtils.getLastSelectedDate(viewModel.endDate)
        )
        // The earliest allowed end is the parsed start date. If startDate is empty or does not
        // parse, the calendar keeps the current moment, so no past end date can be picked.
        dpickerEndDate.minDate = Calendar.getInstance().apply {
            if(viewModel.startDate.isNotEmpty()){
                val date = DateUtils.stringToDate(viewModel.startDate)
                if(date != null){
                    time = date
                }
            }
        }
        dpickerEndDate.show(supportFragmentManager, "dpickerEndDate")
    }

    /**
     * After an end date is picked, HOUR end types go on to the end time picker. Every other type
     * requests the calculation right away.
     */
    private val onPickerEndDateDismiss = DialogInterface.OnDismissListener {
        when(viewModel.getPermissionType().calendarFieldEndType){
            CalendarFieldEndType.HOUR -> {
                showTimePickerEnd()
                timePickerEnd.show(supportFragmentManager, "timePickerEnd")
                timePickerEnd.setOnDismissListener(onPickerEndHourDismiss)
            }
            else -> {
                onEndDateHourSelected()
            }
        }
    }

    /**
     * Same padding as the start picker: 7 and 30 become "07:30". Only the hour is shown until the
     * dismiss listener writes the combined text.
     */
    private fun showTimePickerEnd(){
        timePickerEnd = TimePickerDialog.newInstance(
            {view, hourOfDay, minute, second ->
                val hourStr =  if(hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()
                val minuteStr = if(minute < 10) "0$minute" else minute.toString()
                viewModel.updateEndHour(value = "$hourStr:$minuteStr"){
                    binding.formViewEndDate.setFormValue(viewModel.endHour)
                }
            },
            true
        )
    }

    /**
     * HOUR end types have no end date of their own, so the start date is copied into endDate and
     * the request covers a single day. Both branches show "date hour" and request the calculation.
     */
    private val onPickerEndHourDismiss = DialogInterface.OnDismissListener {
        when(viewModel.getPermissionType().calendarFieldEndType){
            CalendarFieldEndType.HOUR -> {
                viewModel.updateEndDate(viewModel.startDate){
                    binding.formViewEndDate.setFormValue("${viewModel.endDate} ${viewModel.endHour}")
                }
                onEndDateHourSelected()
            }
            else -> {
                binding.formViewEndDate.setFormValue("${viewModel.endDate} ${viewModel.endHour}")
                onEndDateHourSelected()
            }
        }
    }

    /**
     * Only DATE, DATE_HOUR and HOUR end types react to a click. HOUR goes straight to the time
     * picker, and every other end type ignores the click.
     */
    private fun onEndDateClicked(){
        when(viewModel.getPermissionType().calendarFieldEndType){
            CalendarFieldEndType.DATE -> {
                showDatePickerEnd()
            }
            CalendarFieldEndType.DATE_HOUR -> {
                showDatePickerEnd()
            }
            CalendarFieldEndType.HOUR -> {
                showTimePickerEnd()
                timePickerEnd.show(supportFragmentManager, "timePickerEnd")
                timePickerEnd.setOnDismissListener(onPickerEndHourDismiss)
            }
            else -> Unit
        }
    }

    /**
     * Stores the chosen marriage date in dotted form and shows it in the extra field. minDate of
     * today means no past date can be picked.
     */
    private fun onMarriageCalendarClicked() {
        marriageCalendar = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth ->
                val calendar = DateUtils.createCalendar(
                    year = year,
                    month = monthOfYear,
                    date = dayOfMonth
                )

                val date = DateUtils.calendarToFormattedString(
                    pattern = DateUtils.FORMAT_DOTS_DD_MM_YYYY,
                    calendar = calendar
                )
                viewModel.updateMarriageDate(date){
                    binding.formViewExtra.setFormValue(viewModel.marriageDate)
                }
            },
            DateUtils.getLastSelectedDate(viewModel.marriageDate)
        )

        marriageCalendar.minDate = DateUtils.getToday()
        marriageCalendar.show(supportFragmentManager, "marriageCalendar")
    }

    /**
     * Runs after each approval or deputy pick. It sets up the note and extra fields for the type,
     * then shows the send block once the required people are chosen.
     */
    private fun onApprovalAndDeputiseSelected() {
        val permissionType = viewModel.getPermissionType()
        when(permissionType.explanationFieldType) {
            ExplanationFieldType.INPUT -> {
                binding.formViewNote.disableFormElement(PermissionFormElements.EXPLANATION_INPUT)
                binding.formViewNote.enableFormElement(PermissionFormElements.EXPLANATION_INPUT)
                    .initPermissionFormElement(
                        permissionFormElements = PermissionFormElements.EXPLANATION_INPUT,
                        isEnabled = true
                    )
            }
            ExplanationFieldType.ACTIVITY -> {
                binding.formViewNote.disableFormElement(PermissionFormElements.ACTIVITY_TYPE)
                binding.formViewNote.enableFormElement(PermissionFormElements.ACTIVITY_TYPE)
                binding.formViewNote.setOnClicks(PermissionFormClickTypes.ACTIVITY_TYPE)
            }
            ExplanationFieldType.EMPTY -> {
                binding.formViewNote.goneFormElement()
            }
        }

        // INPUT leaves the extra field as it was, and EMPTY hides it. The other cases show it with
        // its own element and, except for PROJECT_CODE, a click handler.
        when(permissionType.extraFieldType) {
            ExtraFieldType.MARRIAGE -> {
                binding.formViewExtra.disableFormElement(PermissionFormElements.MARRIAGE_CALENDAR)
                binding.formViewExtra.enableFormElement(PermissionFormElements.MARRIAGE_CALENDAR)
                binding.formViewExtra.setOnClicks(PermissionFormClickTypes.MARRIAGE_CALENDAR)
            }
            ExtraFieldType.PROJECT_CODE -> {
                binding.formViewExtra.disableFormElement(PermissionFormElements.PROJECT_CODE)
                binding.formViewExtra.enableFormElement(PermissionFormElements.PROJECT_CODE)
                    .initPermissionFormElement(
                        permissionFormElements = PermissionFormElements.PROJECT_CODE,
                        isEnabled = true
                    )
            }
            ExtraFieldType.EMPTY -> binding.formViewExtra.goneFormElement()
            ExtraFieldType.INPUT -> Unit
            ExtraFieldType.RELATIONS -> {
                binding.formViewExtra.disableFormElement(PermissionFormElements.RELATIONS)
                binding.formViewExtra.enableFormElement(PermissionFormElements.RELATIONS)
                binding.formViewExtra.setOnClicks(PermissionFormClickTypes.RELATIONS)
            }
        }

        // WORK_FROM_HOME, ABROAD, OUTSIDE_WORK and FORGOT_CARD need only an approver. Any other
        // type needs both an approver and a deputy, so MARRIAGE with only an approver keeps the
        // send button hidden.
        if ((viewModel.getPermissionType() == PermissionTypes.WORK_FROM_HOME) || (viewModel.getPermissionType() == PermissionTypes.ABROAD) || (viewModel.getPermissionType() == PermissionTypes.OUTSIDE_WORK) || (viewModel.getPermissionType() == PermissionTypes.FORGOT_CARD)) {
            if (viewModel.approvalPerson != null) {
                showSendAndDescription()
            }
        } else {
            if (viewModel.approvalPerson != null && viewModel.deputisePerson != null) {
                showSendAndDescription()
            }
        }

    }

    /**
     * Shows the view and initialises it as enabled. It returns the same FormView so callers can
     * chain a further initPermissionFormElement call.
     */
    private fun FormView.enableFormElement(permissionFormElements: PermissionFormElements): FormView {
        this.setVisible()
        this.initPermissionFormElement(
            permissionFormElements = permissionFormElements,
            isEnabled = true
        )
        return this
    }

    /**
     * Shows the view with the element initialised as disabled. Most callers follow it at once with
     * enableFormElement on the same element.
     */
    private fun FormView.disableFormElement(permissionFormElements: PermissionFormElements) {
        this.setVisible()
        this.initPermissionFormElement(
            permissionFormElements = permissionFormElements,
            isEnabled = false
        )
    }

    // Hides the form view and resets its form element
    private fun FormView.goneFormElement() {
        this.setGone()
        this.initPermissionFormElement(
            permissionFormElements = null
        )
    }

    /**
     * Wires the value click of a FormView. Branches with empty bodies set no listener, so any
     * listener the view already had stays in place.
     */
    private fun FormView.setOnClicks(permissionFormElements: PermissionFormClickTypes){
        when(permissionFormElements){
            // Asking for the types again reopens the type chooser through the getViewStateType
            // observer.
            PermissionFormClickTypes.PERMISSION_REQUEST ->
                this.setFormValueOnClickListener { viewModel.getIzinTipleriRequest() }
            PermissionFormClickTypes.CALENDAR_START ->
                this.setFormValueOnClickListener { onStartDateClicked() }
            PermissionFormClickTypes.CALENDAR_END ->
                this.setFormValueOnClickListener { onEndDateClicked() }
            PermissionFormClickTypes.TIME_START ->  {}
            PermissionFormClickTypes.TIME_END ->  {}
            PermissionFormClickTypes.TIME_REQUEST ->  {}
            PermissionFormClickTypes.PERMISSION_REAL_TIME_HOUR -> {}
            PermissionFormClickTypes.PERMISSION_REAL_TIME_DAY -> {}
            PermissionFormClickTypes.PERMISSION_REAL_INPUT -> {}
            // The approver list request fires as soon as the field is wired, not on click. Each
            // click then builds a new dialog seeded with approvalInitList, and typing in it runs
            // the approval search.
            PermissionFormClickTypes.APPROVAL -> {
                viewModel.getYoneticiIzinListRequest()
                this.setFormValueOnClickListener {
                    approvalListDialog = ListDialog(
                        onClick = {
                            viewModel.updateApprovelPerson(it){
                                // The picked person's name is shown, and the note, extra and send
                                // steps are re-evaluated.
                                binding.formViewAppPerson.setFormValue(it.fullName)
                                onApprovalAndDeputiseSelected()
                            }
                        },
                        onTextChange = {
                            viewModel.getIzinPersonListRequest(searchKey = it, isApproval = true)
                        },
                        title = "KİŞİ LİSTESİ",
                        initList = viewModel.approvalInitList
                    )
                    approvalListDialog?.show(supportFragmentManager,"ApprovalListDialog")
                }
            }
            // Works like APPROVAL, with the deputy list request fired when the field is wired and
            // the deputy search run on typing.
            PermissionFormClickTypes.DEPUTISE -> {
                viewModel.getIzinVekaletListRequest(1)
                this.setFormValueOnClickListener {
                    deputiseListDialog = ListDialog(
                        onClick = {
                            viewModel.updateDeputisePerson(it){
                                binding.formViewDepusitePerson.setFormValue(it.fullName)
                                onApprovalAndDeputiseSelected()
                            }
                        },
                        onTextChange = {
                            viewModel.getIzinPersonListRequest(searchKey = it, isApproval = false)
                        },
                        title = "KİŞİ LİSTESİ",
                        initList = viewModel.deputiseInitList
                    )
                    deputiseListDialog?.show(supportFragmentManager,"DepusiteListDialog")
                }
            }
            // The info dialog starts with no list and is filled only by the search on typing. Each
            // pick is appended to infoPersonList as name, id and email, and the list view is
            // shown.
            PermissionFormClickTypes.INFO -> {
                this.setFormValueOnClickListener {
                    infoListDialog = ListDialog(
                        onClick = {
                            viewModel.updateInfoPersonList(
                                personIdItem = PersonIdItem(
                                    fullName = it.fullName,
                                    id = it.userId,
                                    email = it.email
                                )
                            )
                            adapterInfo.notifyDataSetChanged()
                            binding.recyclerViewInfo.setVisible()
                        },
                        onTextChange = {
                            viewModel.getIsIstemBilgilendirilecek(searchText = it, pageNumber = 1)
                        },
                        title = "KİŞİ LİSTESİ"
                    )
                    infoListDialog?.show(supportFragmentManager,"InfoListDialog")
                }
            }
            PermissionFormClickTypes.MARRIAGE_CALENDAR -> {
                this.setFormValueOnClickListener { onMarriageCalendarClicked() }
            }
            // Activity types come from viewModel.getFaaliyetTuru, and the chosen string is stored
            // as the note and shown in the note field.
            PermissionFormClickTypes.ACTIVITY_TYPE -> {
                this.setFormValueOnClickListener {
                    activityTypeDialog = ListDialog(
                        onClick = {
                            viewModel.updateNote(it){
                                binding.formViewNote.setFormValue(it)
                            }
                        },
                        title = "Faaliyet Türü",
                        initList = viewModel.getFaaliyetTuru()
                    )
                    activityTypeDialog?.show(supportFragmentManager,"activityTypeDialog")
                }

            }
            PermissionFormClickTypes.EXPLANATION_INPUT -> {

            }
            PermissionFormClickTypes.EXPLANATION_CLICKABLE -> {

            }
            // The click only requests the relations. The chooser itself is opened by the
            // getViewStateRelations observer when they arrive.
            PermissionFormClickTypes.RELATIONS -> {
                this.setFormValueOnClickListener{
                    viewModel.getIzinYakinList()
                }
            }
        }
    }

    /**
     * getEndDate, getCalculatedDay and getCalculatedHour write OUTSIDE_WORK values, and getNote a
     * typed note, back into the view model while the arguments are built. They run before
     * insertIzin, so the insert reads those same values.
     */
    private fun onButtonPressed(){
        val isInputsValid = isInputsValid(
            permissionTypeId = viewModel.getPermissionType().code,
            startDate = viewModel.startDate,
            endDate = getEndDate(),
            approvalPersonId = viewModel.approvalPerson?.userId ?: "",
            deputisePersonId = viewModel.deputisePerson?.userId ?: "",
            startHour = viewModel.startHour,
            endhour = viewModel.endHour,
            description = binding.textInputDescription.text.toString(),
            emergencyNo = "",
            marriageDate = viewModel.marriageDate,
            infoPersonsMail = getInformationArrayList(),
            calculatedDay = getCalculatedDay(),
            calculatedHour = getCalculatedHour(),
            note = getNote(),
            relation = viewModel.relation?.detailDefination ?: ""
        )

        // The flag is the second value of the pair. The typed description is copied into the view
        // model, and the insert is called inside that update's block.
        if(isInputsValid.second) {
            viewModel.updateDescription(binding.textInputDescription.text.toString()) {
                viewModel.insertIzin()
            }
        } else {
            showAlertDialogTheme(
                title = getString(R.string.error),
                contentMessage = isInputsValid.first
            )
        }
    }

    /**
     * Collects only the email of each person to inform, in list order. An empty list fails
     * validation for types other than the four exempt ones.
     */
    private fun getInformationArrayList(): ArrayList<String> {
        val list = arrayListOf<String>()
        viewModel.infoPersonList.forEach {
            list.add(it.email)
        }
        return list
    }

    /**
     * For OUTSIDE_WORK the hour count is whatever the user typed into the real-time field. For
     * example, "3" is stored and then range-checked by isInputsValid.
     */
    private fun getCalculatedHour(): String {
        return if(viewModel.getPermissionType() == PermissionTypes.OUTSIDE_WORK){
            viewModel.updateCalculatedHour(binding.formViewRealTime.getFormValue()){}
            viewModel.calculatedHour
        } else {
            viewModel.calculatedHour
        }
    }

    /**
     * ACTIVITY notes were stored when the activity type was picked, so only typed notes need
     * copying. For other explanation types the stored note is returned unchanged.
     */
    private fun getNote(): String {
        // A typed (INPUT) explanation is copied into the view model before it is read back.
        if (viewModel.getPermissionType().explanationFieldType == ExplanationFieldType.INPUT) {
            viewModel.updateNote(binding.formViewNote.getFormValue()){}
        }
        return viewModel.note
    }

     /**
      * OUTSIDE_WORK is always sent with a day count of "1". That also replaces a "-" left by a
      * failed calculation, so the calculatedDay == "-" rule does not block it.
      */
     private fun getCalculatedDay(): String {
        return if(viewModel.getPermissionType() == PermissionTypes.OUTSIDE_WORK){
            viewModel.updateCalculatedDay("1"){}
            viewModel.calculatedDay
        } else {
            viewModel.calculatedDay
        }
    }

    /**
     * OUTSIDE_WORK has no end picker, so its end date is the start date.
     */
    private fun getEndDate(): String {
        return if(viewModel.getPermissionType() == PermissionTypes.OUTSIDE_WORK){
            viewModel.updateEndDate(viewModel.startDate){}
            viewModel.endDate
        } else {
            viewModel.endDate
        }
    }

    /**
     * Reveals the description input, its layout and the send button together. Only
     * onApprovalAndDeputiseSelected calls this.
     */
    private fun showSendAndDescription(){
        binding.apply {
            textInputLayout.setVisible()
            textInputDescription.setVisible()
            buttonWorkSend.setVisible()
        }
    }

    /**
     * Rules are checked in order and the first failing one returns its message with false;
     * otherwise it returns an empty message and true. With both start date and approver missing,
     * only the start-date message is shown.
     */
    private fun isInputsValid(
       permissionTypeId : String,
       startDate : String,
       endDate : String,
       approvalPersonId : String,
       deputisePersonId : String,
       startHour : String,
       endhour : String,
       description : String,
       calculatedDay : String,
       calculatedHour : String,
       marriageDate : String,
       infoPersonsMail : ArrayList<String>,
       relation : String,
       emergencyNo: String,
       note : String
    ): Pair<String,Boolean> {
        return when {
            startDate.isEmpty() -> Pair("Lütfen Başlangıç Tarihini Seçiniz",false)
            // Only OUTSIDE_WORK may have an empty end date; getEndDate normally fills it from the
            // start date before this check.
            viewModel.getPermissionType() != PermissionTypes.OUTSIDE_WORK && endDate.isEmpty() -> Pair("Lütfen Bitiş Tarihini Seçiniz",false)
            approvalPersonId.isEmpty() -> Pair("Lütfen Onaylayacak Kişiyi Seçiniz",false)
            (viewModel.getPermissionType() != PermissionTypes.WORK_FROM_HOME && viewModel.getPermissionType() != PermissionTypes.ABROAD && viewModel.getPermissionType() != PermissionTypes.OUTSIDE_WORK  && viewModel.getPermissionType() != PermissionTypes.FORGOT_CARD) && deputisePersonId.isEmpty() -> Pair("Lütfen Vekalet Edecek kişiyi Seçiniz",false)
            // For OUTSIDE_WORK an hour count is required. For every other type a day count is
            // required on the next line.
            viewModel.getPermissionType() == PermissionTypes.OUTSIDE_WORK && calculatedHour.isEmpty() -> Pair("İzne Esas Saat Sayısını giriniz.",false)
            viewModel.getPermissionType() != PermissionTypes.OUTSIDE_WORK && calculatedDay.isEmpty() -> Pair("İzne Esas gün Sayısı dolu olmalıdır",false)
            viewModel.getPermissionType() == PermissionTypes.OVERWORK  && startHour.isEmpty() -> Pair("Lütfen Başlangıç Saatini Seçiniz",false)
            viewModel.getPermissionType() == PermissionTypes.OVERWORK  && endhour.isEmpty() -> Pair("Lütfen Bitiş Saatini Seçiniz",false)
            // Reached only when calculatedHour is not empty. The typed hour must lie between 0 and
            // 23 inclusive, so "23" passes and "24" is rejected.
            viewModel.getPermissionType() == PermissionTypes.OUTSIDE_WORK && (calculatedHour.toInt() < 0 || calculatedHour.toInt() > 23) -> Pair("Lütfen geçerli bir saat giriniz",false)
            (viewModel.getPermissionType() != PermissionTypes.WORK_FROM_HOME && viewModel.getPermissionType() != PermissionTypes.ABROAD  && viewModel.getPermissionType() != PermissionTypes.OUTSIDE_WORK  && viewModel.getPermissionType() != PermissionTypes.FORGOT_CARD) && infoPersonsMail.isEmpty() -> Pair("Lütfen Bilgilendirilecek Kişi(leri) Seçiniz.",false)
            // "-" is the marker stored when the day calculation failed, so the request cannot be
            // sent until a calculation succeeds.
            viewModel.calculatedDay == "-" -> Pair("İzin tarihleri hesaplanamadı. Lütfen farklı tarihler giriniz.",false)
            viewModel.getPermissionType() == PermissionTypes.MARRIAGE && marriageDate.isEmpty() -> Pair("Lütfen Evlilik Tarihini Seçiniz",false)
            else -> Pair("",true)
        }
    }
}
