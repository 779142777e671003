/*
 * Runs a work-request form made of a chain of picker fields, two swipe-to-remove person lists, an
 * optional photo or video attachment and a free-text definition that the send button submits. Each
 * picker click calls a WorkViewModel fetch. The result returns as a WorkViewState on getViewState,
 * the observer opens a selection dialog, and the chosen item is stored in the view model. At the
 * same time, every field further down the chain is cleared, disabled or hidden. The chain runs
 * organization, department, work type, branch, location 1, location 2, device, and the last four
 * appear only for some work types and branches. Camera, gallery and video picks all end in
 * setSelectedFile, which stores Base64 content, a generated name and an extension in the view
 * model.
 */
package com.caltatia.smartport.ui.home.work

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltatia.smartport.R
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.custom.FormView
import com.caltatia.smartport.custom.selectionbottomsheet.SelectionBottomSheetDialog
import com.caltatia.smartport.data.enums.WorkFormElements
import com.caltatia.smartport.data.models.PersonIdItem
import com.caltatia.smartport.data.models.SelectionDialogItem
import com.caltatia.smartport.databinding.ActivityWorkBinding
import com.caltatia.smartport.network.responses.IsistemBilgilendirilecekModel
import com.caltatia.smartport.network.responses.OnaylayacakListModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.ui.home.work.adapter.PersonIdAdapter
import com.caltatia.smartport.ui.listdialog.ListDialog
import com.caltatia.smartport.utils.FileUtils
import com.caltatia.smartport.utils.RecyclerItemTouchHelper
import com.caltatia.smartport.utils.color
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.show
import com.caltatia.smartport.utils.showAlertDialogTheme
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.File
import java.util.UUID

class WorkActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate; every later view lookup
     * reuses this same binding.
     */
    private val binding: ActivityWorkBinding by lazy { ActivityWorkBinding.inflate(layoutInflater) }
    private val viewModel: WorkViewModel by viewModels()
    /**
     * Displays the view model's infoPersonList; dialog picks and swipes change that list and then
     * redraw this adapter.
     */
    private val infoAdapter: PersonIdAdapter by lazy {
        PersonIdAdapter(false)
    }
    /**
     * Displays the view model's appPersonList, changed by the approver dialog and by swipes on its
     * own recycler view.
     */
    private val approveAdapter: PersonIdAdapter by lazy {
        PersonIdAdapter(false)
    }

    /**
     * Kept so GetInformationPersonsSuccessState results can be pushed into the dialog currently
     * shown. A new dialog replaces it on each click of the field, and while it is null the safe
     * call drops such results.
     */
    private var personListDialog: ListDialog<IsistemBilgilendirilecekModel>? = null
    /**
     * Same role as personListDialog for approver search results arriving as
     * GetApprovalPersonsSuccessState.
     */
    private var appListDialog: ListDialog<OnaylayacakListModel>? = null
    /**
     * Request code linking openVideoGallery to onActivityResult; only results carrying this code
     * are read there.
     */
    private val REQUEST_VIDEO = 2403

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setupToolbar()
        setupRecyclerViews()
        initScreen()
        setupObservers()
        binding.apply {
            // Only the definition text is read here; selections, persons and the attachment were
            // already stored in the view model as they were made, and the outcome returns through
            // the observer states.
            buttonWorkSend.setOnClickListener {
                send()
            }
        }
    }

    private fun setupStatusBar() {
        val decorView = window.decorView
        // With isAppearanceLightStatusBars false the status bar icons are drawn light; the safe
        // call skips this when no controller is returned.
        ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightStatusBars = false

        // The legacy flag is cleared as well: and-ing with the inverted flag removes only
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps every other visibility flag already set.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.work_request))
            isBackActive(true)
            // Sends the toolbar back arrow through the dispatcher so it behaves like the system
            // back button, including any registered back callbacks.
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerViews() {
        // A swipe removes the item at that adapter position from the view model's list, and
        // notifyDataSetChanged then redraws the whole list so the row disappears.
        val itemTouchHelperInfo =
            ItemTouchHelper(RecyclerItemTouchHelper { position ->
                viewModel.infoPersonList.removeAt(position)
                infoAdapter.notifyDataSetChanged()
            })
        itemTouchHelperInfo.attachToRecyclerView(binding.recyclerViewInfoPersons)

        // The approver list gets its own helper with the same removal logic, so each list removes
        // only from its own view-model list.
        val itemTouchHelperApp =
            ItemTouchHelper(RecyclerItemTouchHelper { position ->
                viewModel.appPersonList.removeAt(position)
                approveAdapter.notifyDataSetChanged()
            })
        itemTouchHelperApp.attachToRecyclerView(binding.recyclerViewAppPersons)

        binding.apply {
            recyclerViewInfoPersons.adapter = infoAdapter
            recyclerViewInfoPersons.layoutManager = LinearLayoutManager(this@WorkActivity)
            // Both adapters are filled once here. Later changes go through the view model's lists
            // plus notifyDataSetChanged, not another submitList.
            infoAdapter.submitList(viewModel.infoPersonList)

            recyclerViewAppPersons.apply {
                adapter = approveAdapter
                layoutManager = LinearLayoutManager(this@WorkActivity)
                approveAdapter.submitList(viewModel.appPersonList)
            }
        }
    }

    /**
     * Only organization starts enabled in the cascade. The six fields after it start disabled and
     * are enabled one at a time as each earlier choice is made, while the person and file fields
     * are independent of the cascade and get their handlers at once.
     */
    private fun initScreen() {
        enableFormElement(binding.formViewOrganization, WorkFormElements.ORGANIZATION)
        setOnClicks(binding.formViewOrganization, WorkFormElements.ORGANIZATION)

        disableFormElement(binding.formViewDepartment, WorkFormElements.DEPARTMENT)
        disableFormElement(binding.formViewWorkType, WorkFormElements.WORK_TYPE)
        disableFormElement(binding.formViewBranch, WorkFormElements.BRANCH)
        disableFormElement(binding.formViewLocation1, WorkFormElements.LOCATION_1)
        disableFormElement(binding.formViewLocation2, WorkFormElements.LOCATION_2)
        disableFormElement(binding.formViewDevice, WorkFormElements.DEVICE)

        enableFormElement(binding.formViewInfoPerson, WorkFormElements.INFO_PERSON)
        enableFormElement(binding.formViewAppPerson, WorkFormElements.APP_PERSON)
        enableFormElement(binding.formViewFile, WorkFormElements.FILE)

        setOnClicks(binding.formViewInfoPerson, WorkFormElements.INFO_PERSON)
        setOnClicks(binding.formViewAppPerson, WorkFormElements.APP_PERSON)
        setOnClicks(binding.formViewFile, WorkFormElements.FILE)

        // Appends a required-field marker and colours only that last character red; a 10-character
        // label becomes 11 characters long, with the red span covering 10 to 11.
        binding.tvWorkDefinition.apply {
            var txt = this.text.toString()
            txt = "$txt*"
            this.text = SpannableString(txt).color("#FF0000", txt.length - 1, txt.length)
        }

    }

    private fun setupObservers() {
        // Every state except LoadingState first dismisses the progress dialog that LoadingState
        // opened, so each fetch shows progress until its result or error arrives.
        viewModel.getViewState.observe(this) { viewState ->
            when (viewState) {
                is WorkViewState.LoadingState -> showProgressDialog()

                is WorkViewState.SuccessState -> {
                    // The activity finishes only from the alert's positive button, so the user
                    // sees the success message before the form closes.
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.success),
                        getString(R.string.work_request_success_message),
                        onPositiveButtonClick = {
                            finish()
                        }
                    )
                }

                is WorkViewState.GetOrganizationSuccessState -> {
                    dismissProgressDialog()
                    // Picking an organization resets all six downstream values to null, enables
                    // department and disables work type and branch. It also hides branch, both
                    // locations and device, so a new organization restarts the chain from
                    // department.
                    showDialog(
                        title = getString(R.string.organization),
                        list = viewState.res,
                        onSelect = { item ->
                            viewModel.updateOrganization(item)

                            viewModel.updateDepartment(null)
                            viewModel.updateWorkType(null)
                            viewModel.updateBranch(null)
                            viewModel.updateLocation(null)
                            viewModel.updateRoom(null)
                            viewModel.updateDevice(null)

                            binding.formViewOrganization.setFormValue(item.fullName)

                            enableFormElement(binding.formViewDepartment, WorkFormElements.DEPARTMENT)
                            setOnClicks(binding.formViewDepartment, WorkFormElements.DEPARTMENT)

                            disableFormElement(binding.formViewWorkType, WorkFormElements.WORK_TYPE)
                            disableFormElement(binding.formViewBranch, WorkFormElements.BRANCH)

                            binding.formViewBranch.setGone()
                            binding.formViewLocation1.setGone()
                            binding.formViewLocation2.setGone()
                            binding.formViewDevice.setGone()
                        }
                    )
                }

                is WorkViewState.GetDepartmentSuccessState -> {
                    dismissProgressDialog()
                    // Applies the same reset one level down: work type becomes the next enabled
                    // field, and the branch, location and device fields are hidden again until a
                    // work type asks for them.
                    showDialog(
                        title = getString(R.string.department),
                        list = viewState.res,
                        onSelect = { item ->
                            viewModel.updateDepartment(item)

                            viewModel.updateWorkType(null)
                            viewModel.updateBranch(null)
                            viewModel.updateLocation(null)
                            viewModel.updateRoom(null)
                            viewModel.updateDevice(null)

                            binding.formViewDepartment.setFormValue(item.department)

                            enableFormElement(binding.formViewWorkType, WorkFormElements.WORK_TYPE)
                            setOnClicks(binding.formViewWorkType, WorkFormElements.WORK_TYPE)

                            disableFormElement(binding.formViewBranch, WorkFormElements.BRANCH)

                            binding.formViewBranch.setGone()
                            binding.formViewLocation1.setGone()
                            binding.formViewLocation2.setGone()
                            binding.formViewDevice.setGone()
                        }
                    )
                }

                is WorkViewState.GetWorkTypeSuccessState -> {
                    dismissProgressDialog()
                    // The branch field is shown and enabled only when the chosen work type has
                    // isBioMedicalRequest set. Otherwise branch, both locations and device are
                    // disabled or hidden, leaving work type as the last choice.
                    showDialog(
                        title = getString(R.string.work_type),
                        list = viewState.res,
                        onSelect = { item ->
                            viewModel.updateWorkType(item)

                            viewModel.updateBranch(null)
                            viewModel.updateLocation(null)
                            viewModel.updateRoom(null)
                            viewModel.updateDevice(null)

                            binding.formViewWorkType.setFormValue(item.workTypeName)

                            if (item.isBioMedicalRequest) {
                                binding.formViewBranch.setVisible()

                                enableFormElement(binding.formViewBranch, WorkFormElements.BRANCH)
                                setOnClicks(binding.formViewBranch, WorkFormElements.BRANCH)
                            } else {
                                disableFormElement(binding.formViewBranch, WorkFormElements.BRANCH)

                                binding.formViewBranch.setGone()
                                binding.formViewLocation1.setGone()
                                binding.formViewLocation2.setGone()
                                binding.formViewDevice.setGone()
                            }
                        }
                    )
                }

                is WorkViewState.GetBranchSuccessState -> {
                    dismissProgressDialog()
                    // isBioProActive decides only whether the location and device fields are
                    // visible. In both cases location 1 is enabled with its click handler, and
                    // location 2 and device are disabled until the steps before them are chosen.
                    showDialog(
                        title = getString(R.string.branch),
                        list = viewState.res,
                        onSelect = { item ->
                            viewModel.updateBranch(item)

                            viewModel.updateLocation(null)
                            viewModel.updateRoom(null)
                            viewModel.updateDevice(null)

                            if (item.isBioProActive) {
                                binding.formViewLocation1.setVisible()
                                binding.formViewLocation2.setVisible()
                                binding.formViewDevice.setVisible()
                            } else {
                                binding.formViewLocation1.setGone()
                                binding.formViewLocation2.setGone()
                                binding.formViewDevice.setGone()
                            }

                            binding.formViewBranch.setFormValue(item.subeAdi)

                            enableFormElement(binding.formViewLocation1, WorkFormElements.LOCATION_1)
                            setOnClicks(binding.formViewLocation1, WorkFormElements.LOCATION_1)

                            disableFormElement(binding.formViewLocation2, WorkFormElements.LOCATION_2)

                            disableFormElement(binding.formViewDevice, WorkFormElements.DEVICE)
                        }
                    )
                }

                is WorkViewState.GetLocationSuccessState -> {
                    dismissProgressDialog()
                    // A location choice makes the location and device fields visible whatever the
                    // branch flag said, enables location 2, and keeps device disabled until a room
                    // is picked.
                    showDialog(
                        title = getString(R.string.location),
                        list = viewState.res,
                        onSelect = { item ->
                            viewModel.updateLocation(item)

                            viewModel.updateRoom(null)
                            viewModel.updateDevice(null)

                            binding.formViewLocation1.setVisible()
                            binding.formViewLocation2.setVisible()
                            binding.formViewDevice.setVisible()

                            binding.formViewLocation1.setFormValue(item.konumAdi)

                            enableFormElement(binding.formViewLocation2, WorkFormElements.LOCATION_2)
                            setOnClicks(binding.formViewLocation2, WorkFormElements.LOCATION_2)

                            disableFormElement(binding.formViewDevice, WorkFormElements.DEVICE)
                        }
                    )
                }

                is WorkViewState.GetRoomSuccessState -> {
                    dismissProgressDialog()
                    // A room choice clears only the device value and enables the device field, the
                    // final step of the chain.
                    showDialog(
                        title = getString(R.string.location),
                        list = viewState.res,
                        onSelect = { item ->
                            viewModel.updateRoom(item)

                            viewModel.updateDevice(null)

                            binding.formViewLocation2.setFormValue(item.bolum)

                            enableFormElement(binding.formViewDevice, WorkFormElements.DEVICE)
                            setOnClicks(binding.formViewDevice, WorkFormElements.DEVICE)
                        }
                    )
                }

                is WorkViewState.GetDeviceSuccessState -> {
                    dismissProgressDialog()
                    // Device is the end of the chain, so nothing further is reset and only its
                    // value and label change.
                    showDialog(
                        title = getString(R.string.device),
                        list = viewState.res,
                        onSelect = { item ->
                            viewModel.updateDevice(item)

                            binding.formViewDevice.setFormValue(item.equipmentGroupName)
                        }
                    )
                }

                is WorkViewState.GetInformationPersonsSuccessState -> {
                    dismissProgressDialog()
                    // Person search results go only into the open dialog's list; no form field
                    // changes.
                    personListDialog?.updateAdapter(viewState.res)
                }

                is WorkViewState.GetApprovalPersonsSuccessState -> {
                    dismissProgressDialog()
                    // Approver search results likewise update only the open approver dialog.
                    appListDialog?.updateAdapter(viewState.res)
                }

                is WorkViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), viewState.message)
                }

                is WorkViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.warning), viewState.message)
                }

                is WorkViewState.ValidationState -> {
                    // validationErrorList holds string resource ids, each resolved and joined one
                    // per line into a single alert; two ids give a two-line message.
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.warning),
                        viewState.validationErrorList.joinToString("\n") { id -> getString(id) }
                    )
                }
            }
        }
    }

    /**
     * Enabled fields receive the enum's own onClickType, and disabled ones get null; click
     * listeners are attached separately through setOnClicks.
     */
    private fun enableFormElement(formView: FormView, workFormElements: WorkFormElements) {
        formView.initWorkFormElement(
            workFormElements,
            true,
            workFormElements.onClickType
        )
    }

    private fun disableFormElement(formView: FormView, workFormElements: WorkFormElements) {
        formView.initWorkFormElement(
            workFormElements,
            false,
            null
        )
    }

    private fun send() {
        viewModel.insertIsIstem(binding.edtWorkDefinition.text.toString())
    }

    /**
     * Binds each field to its action. The cascade fields start a view-model fetch whose result
     * arrives as a view state, the person fields open a searchable ListDialog, and the file field
     * opens the attachment menu.
     */
    private fun setOnClicks(formView: FormView, workFormElements: WorkFormElements) {
        when (workFormElements) {
            WorkFormElements.ORGANIZATION -> {
                formView.setFormValueOnClickListener {
                    viewModel.getIsIstemOrganization()
                }
            }
            WorkFormElements.DEPARTMENT -> {
                formView.setFormValueOnClickListener {
                    viewModel.getIsIstemDepartment()
                }
            }
            WorkFormElements.WORK_TYPE -> {
                formView.setFormValueOnClickListener {
                    viewModel.getIsIstemWorkType()
                }
            }
            WorkFormElements.BRANCH -> {
                formView.setFormValueOnClickListener {
                    viewModel.getFacilitiesBio()
                }
            }
            WorkFormElements.LOCATION_1 -> {
                formView.setFormValueOnClickListener {
                    viewModel.getInforFloorBio()
                }
            }
            WorkFormElements.LOCATION_2 -> {
                formView.setFormValueOnClickListener {
                    viewModel.getInforRoomBio()
                }
            }
            WorkFormElements.DEVICE -> {
                formView.setFormValueOnClickListener {
                    viewModel.getInforEnvanter()
                }
            }
            WorkFormElements.INFO_PERSON -> {
                formView.setFormValueOnClickListener {
                    // Builds a new dialog on every click. Typing calls getIsIstemBilgilendirilecek
                    // with the text and 1, and results return through
                    // GetInformationPersonsSuccessState; tapping a person adds their name, user id
                    // and email to infoPersonList and redraws the list.
                    personListDialog = ListDialog(
                        onClick = {
                            viewModel.updateInfoPersonList(
                                PersonIdItem(
                                    it.fullName,
                                    it.userId,
                                    email = it.email
                                )
                            )
                            infoAdapter.notifyDataSetChanged()
                        },
                        onTextChange = {
                            viewModel.getIsIstemBilgilendirilecek(it, 1)
                        },
                        title = getString(R.string.person_list)
                    )
                    personListDialog?.show(supportFragmentManager, "TAGINFODIALOG")
                }
            }
            WorkFormElements.APP_PERSON -> {
                formView.setFormValueOnClickListener {
                    // Approver picking works the same way but searches with getOnaylayacakKisiList
                    // and stores only adSoyad and the user id, with no email.
                    appListDialog = ListDialog(
                        onClick = {
                            viewModel.updateAppPersonList(
                                PersonIdItem(
                                    it.adSoyad,
                                    it.userId
                                )
                            )
                            approveAdapter.notifyDataSetChanged()
                        },
                        onTextChange = {
                            viewModel.getOnaylayacakKisiList(it, 1)
                        },
                        title = getString(R.string.person_list)
                    )
                    appListDialog?.show(supportFragmentManager, "TAGAPPDIALOG")
                }
            }
            WorkFormElements.FILE -> {
                formView.setFormValueOnClickListener {
                    // The delete option is offered only while a file name is stored; deleting sets
                    // the name to an empty string, which removes the option the next time.
                    showBottomSheetDialog(viewModel.fileName.isNotEmpty())
                }
            }
        }
    }

    companion object {
        /**
         * Callers use this to open the screen; it adds no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, WorkActivity::class.java)
    }

    /**
     * The ids are what the handler below switches on: 1 opens the photo menu and 2 starts the
     * video permission request. The third option, id 3, is in the list only when isFileSelected is
     * true and clears the attachment.
     */
    private fun showBottomSheetDialog(isFileSelected: Boolean) {
        val selectionList: List<SelectionDialogItem>
        if (isFileSelected) {
            selectionList = listOf(
                SelectionDialogItem(
                    "Fotoğraf Ekle",
                    id = 1
                ),
                SelectionDialogItem(
                    "Video Ekle",
                    id = 2
                ),
                SelectionDialogItem(
                    "Sil",
                    id = 3
                )
            )
        } else {
            selectionList = listOf(
                SelectionDialogItem(
                    "Fotoğraf Ekle",
                    id = 1
                ),
                SelectionDialogItem(
                    "Video Ekle",
                    id = 2
                )
            )
        }

        val dialog = SelectionBottomSheetDialog(
            selectionList = selectionList
        ) {
            when (it.id) {
                1 -> {
                    showPhotoBottomSheetDialog()
                }
                2 -> {
                    // Video picking first requests the permissions. The gallery is opened only
                    // from the permission callback when nothing was denied. From Android 13 on,
                    // the storage permissions are never granted, so videos are asked for instead.
                    activityResultLauncher.launch(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) else arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                }
                3 -> {
                    // Delete resets name, content and mime type to empty strings and restores the
                    // default label; the empty name is what later leaves out the delete option.
                    viewModel.updateFileName("")
                    viewModel.updateFileContent("")
                    viewModel.updateMimeType("")
                    binding.formViewFile.setFormValue(getString(R.string.select))
                }
            }
        }
        dialog.show(this)
    }

    /**
     * A second-level menu for photos, where id 1 takes a picture and id 2 picks one from the
     * gallery; both routes end in startForProfileImageResult.
     */
    private fun showPhotoBottomSheetDialog() {
        val dialog = SelectionBottomSheetDialog(
            selectionList = listOf(
                SelectionDialogItem(
                    "Fotoğraf Çek",
                    id = 1
                ),
                SelectionDialogItem(
                    "Fotoğraflarım",
                    id = 2
                )
            )
        ) {
            when (it.id) {
                1 -> {
                    openCamera()
                }

                2 -> {
                    openGallery()
                }
            }
        }
        dialog.show(this)
    }

    private fun openCamera() {
        // The image is cropped square, limited to 800 by 800 pixels and compressed to at most 1024
        // KB before it is returned.
        ImagePicker.with(this)
            .cameraOnly()
            .compress(1024)
            .maxResultSize(800, 800)
            .cropSquare()
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    private fun openGallery() {
        // Applies the same crop, size and compression limits as openCamera, but the source is the
        // gallery only.
        ImagePicker.with(this)
            .galleryOnly()
            .compress(1024)
            .cropSquare()
            .maxResultSize(800, 800)
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    private fun openVideoGallery() {
        // Called only from the permission callback once every requested permission is granted; the
        // pick returns through onActivityResult under REQUEST_VIDEO.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        startActivityForResult(intent, REQUEST_VIDEO)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled picks and other request codes are ignored. The picked Uri is turned into a file
        // path first, and isVideo true makes a missing extension fall back to a video one.
        if (requestCode == REQUEST_VIDEO && resultCode == Activity.RESULT_OK) {
            setSelectedFile(FileUtils.getRealPathFromUri(this, data?.data), true)
        }
    }

    /**
     * Reads the file into Base64 and stores content, a generated name and an extension in the view
     * model. When the path is null, or conversion returns null, nothing is stored and the label is
     * left as it was.
     */
    private fun setSelectedFile(filePath: String?, isVideo: Boolean = false) {
        val content = filePath?.let { FileUtils.convertToBase64(it) }
        // With no user in the session, the nullable first name is concatenated as the text null.
        // The name carries no extension, which goes to updateMimeType instead; /sdcard/a/b.png
        // gives png.
        val fileName = SessionManager.user?.firstName + "_attachment_image_" + UUID.randomUUID()
        // Extension is taken from the file name alone; a name without one takes the fallback below
        val extension = filePath?.let { File(it).extension }?.ifEmpty { null }
        if (content != null) {
            viewModel.updateFileContent(content)
            viewModel.updateFileName(fileName)
            // Without an extension the fallback depends on isVideo, so a video from
            // onActivityResult gets .mp4 and a camera or gallery image gets .jpg.
            viewModel.updateMimeType(extension ?: if (isVideo) ".mp4" else ".jpg")
            binding.formViewFile.setFormValue("1 dosya seçildi")
        }
    }

    //region FilePickerCallbacks

    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // Only RESULT_OK and ImagePicker.RESULT_ERROR are handled, so a canceled pick changes
            // nothing. On success the image Uri's path is used directly as the file path, and the
            // !! throws if the result carries no Uri.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    setSelectedFile(data?.data!!.path)
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_LONG).show()
                }
            }
        }

    /**
     * Both launchers are registered while the activity is being constructed, before onCreate,
     * because the Activity Result API requires registration before the activity starts. A single
     * denied permission is enough to skip the picker.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.containsValue(false)) {
            // The toast is the only reaction to a denial; the permission request is not repeated
            // until the user picks the video option again.
            Toast.makeText(this, "Lütfen ayarlardan uygulama izinlerini açın.", Toast.LENGTH_SHORT)
                .show()
        } else {
            openVideoGallery()
        }
    }

    //endregion
}
