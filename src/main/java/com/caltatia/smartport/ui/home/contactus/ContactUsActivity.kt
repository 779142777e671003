/*
 * Shows a contact form prefilled with the session user's email and phone, lets the user pick a
 * related unit from a dialog, and sends a message. Clicks are forwarded to ContactUsViewModel, and
 * every ContactUsViewState it posts is rendered here. The loading state hides the form behind a
 * progress dialog, and each other state brings the form back before showing its dialog or list.
 */
package com.caltatia.smartport.ui.home.contactus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.databinding.ActivityContactUsBinding
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.or
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme

class ContactUsActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ContactUsActivity::class.java)
    }

    /**
     * Inflated lazily on first access, so the setContentView call in onCreate creates it before
     * any view is touched.
     */
    private val binding by lazy {
        ActivityContactUsBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<ContactUsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setupToolbar()
        setupObservers()
        setupUI()
    }
    private fun setupStatusBar() {
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false //false means light status bar icons
        // Clears only the light-status-bar bit with a bitwise and of its inverse, keeping the
        // other system UI flags the decor view already has.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    private fun setupToolbar() = with(binding.toolbar) {
        setTitle(getString(R.string.contact_us_title))
        isBackActive(true)
        onBackClick {
            // Routes the toolbar back button through the dispatcher, so any registered back
            // callbacks run before the activity finishes.
            super.onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupObservers() {
        // The observer is tied to this activity's lifecycle, so states posted while it is stopped
        // are delivered when it becomes active again.
        viewModel.getViewState.observe(this) {
            when (it) {
                is ContactUsViewState.LoadingState -> {
                    showLoading()
                }
                is ContactUsViewState.GetUnitesSuccessState -> {
                    hideLoading()
                    // Picking a row stores the unit in the view model, which the send request
                    // reads, and shows its department name in the field.
                    showDialog(
                        title = getString(R.string.unit_list),
                        list = it.res,
                        onSelect = {
                            viewModel.selectedUnit = it
                            binding.fvDepartment.setFormValue(it.departmentName)
                        })
                }
                is ContactUsViewState.SuccessState -> {
                    hideLoading()
                    showAlertDialogTheme(contentMessage = it.message.or(getString(R.string.contact_us_success_message)))
                }
                is ContactUsViewState.ErrorState -> {
                    hideLoading()
                    showAlertDialogTheme(getString(R.string.error), it.message)
                }
                is ContactUsViewState.WarningState -> {
                    hideLoading()
                    showAlertDialogTheme(getString(R.string.warning), it.message)
                }
                is ContactUsViewState.ValidationState -> {
                    hideLoading()
                    // Validation errors arrive as string resource ids; each is resolved and the
                    // results are joined one per line into a single warning.
                    showAlertDialogTheme(
                        getString(R.string.warning),
                        it.validationErrorList.joinToString(separator = "\n") { str ->
                            getString(str)
                        }
                    )
                }
            }
        }
    }

    private fun setupUI() = with(binding) {
        with(fvPhone) {
            setFormTitle(getString(R.string.phone))
            initFormValue()
        }
        with(fvEmail) {
            setFormTitle(getString(R.string.e_mail))
            initFormValue()
        }
        with(fvDepartment) {
            setFormTitle(getString(R.string.related_unit))
            // Tapping the field starts a fetch of the unit list, and the picker dialog opens only
            // when the success state for that fetch arrives.
            initFormValue(getString(R.string.select), onClick = {
                viewModel.requestGetSDBirimler()
            })
        }
        // The message text is read when the button is clicked, and all checks on it happen in the
        // view model.
        binding.btnSend.setOnClickListener { viewModel.insertSD(edtMessage.text.toString()) }

        val user = SessionManager.user
        fvEmail.setFormValue(user?.email)
        // Code and number are joined with no separator, and a missing part becomes empty, so a
        // null user gives an empty phone.
        fvPhone.setFormValue("${user?.phoneCode ?: ""}${user?.phoneNo ?: ""}")

    }

    private fun showLoading() {
        showProgressDialog()
        // Hiding the container keeps the form from being edited or submitted again while a request
        // is running.
        binding.llContainer.setGone()
    }

    private fun hideLoading() {
        dismissProgressDialog()
        binding.llContainer.setVisible()
    }

}
