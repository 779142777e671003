/*
 * Shows one notification passed in the intent and lets the user accept or decline it. Accepting
 * goes through NotificationDetailViewModel, and the observed view state drives the progress
 * dialog, the alerts and closing the screen. Declining opens RejectDescriptionActivity for a
 * result. Both successful paths finish this screen with RESULT_OK. The notification must be stored
 * in the view model before setupUI runs, because setupUI reads it back.
 */
package com.caltatia.smartport.ui.notifications.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityNotificationDetailBinding
import com.caltatia.smartport.network.responses.BildirimModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.DateUtils
import com.caltatia.smartport.utils.getDataExtra
import com.caltatia.smartport.utils.showAlertDialogTheme

class NotificationDetailActivity: BaseActivity() {
    companion object{
        /**
         * The extra key under which createIntent stores the notification and onCreate reads it
         * back.
         */
        const val BUNDLE_NOTIFICATION_MODEL = "BUNDLE_NOTIFICATION_MODEL"

        fun createIntent(context: Context, notification: BildirimModel) =
            Intent(context, NotificationDetailActivity::class.java).apply {
                putExtra(BUNDLE_NOTIFICATION_MODEL, notification)
            }
    }
    private val binding by lazy {
        ActivityNotificationDetailBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<NotificationDetailViewModel>()

    /**
     * Registered as a property so it exists before the activity is started, which the Activity
     * Result API needs.
     */
    private val rejectResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Only an OK result from the reject screen closes this one. A cancelled or backed-out
        // result leaves the detail screen open.
        if (it.resultCode == Activity.RESULT_OK) returnResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The extra is asserted non-null, so starting this activity without createIntent throws
        // here. This call must come before setupUI, which reads the same model from the view
        // model.
        viewModel.updateSelectedNotification(
            intent.getDataExtra(BUNDLE_NOTIFICATION_MODEL)!!
        )
        setupStatusBar()
        setupToolbar()
        setupObservers()
        setupUI()
    }

    private fun setupStatusBar(){
        // Clears the light-status-bar appearance both through the insets controller and through
        // the legacy decor-view flag.
        ViewCompat.getWindowInsetsController(window.decorView)?.run {
            isAppearanceLightStatusBars = false
        }
        val flags= window.decorView.systemUiVisibility
        // ANDing with the inverted flag clears only the light-status-bar bit and keeps every other
        // bit already set.
        window.decorView.systemUiVisibility=
            flags.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    }

    private fun setupToolbar(){
        with(binding.toolbar){
            setTitle(getString(R.string.notification_detail))
            isBackActive(true)
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers(){
        // Only LoadingState shows the progress dialog. Every other state dismisses it before
        // acting.
        viewModel.getViewState.observe(this){ viewState->
            when(viewState){
                is NotificationDetailViewState.LoadingState->{
                    showProgressDialog()
                }
                is NotificationDetailViewState.ErrorState->{
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        contentMessage = viewState.message,
                    )
                }
                is NotificationDetailViewState.SuccessState->{
                    dismissProgressDialog()
                    // A confirmed accept closes the screen with RESULT_OK, the same result the
                    // reject path returns.
                    returnResult()
                }
                is NotificationDetailViewState.WarningState->{
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        title = getString(R.string.warning),
                        contentMessage = viewState.message,
                    )
                }
            }
        }
    }

    private fun setupUI(){
        val selectedNotification =  viewModel.getSelectedNotification()
        with(binding){
            with(formViewTicketNo){
                setFormTitle(getString(R.string.ticket_no))
                setFormValue(selectedNotification.ticketNo.toString())
            }
            with(formViewTicketRequester){
                setFormTitle(getString(R.string.ticket_requester))
                // orEmpty turns a null field into an empty string, so missing data shows a blank
                // value.
                setFormValue(selectedNotification.ticketRequester.orEmpty())
            }
            with(formViewBranch){
                setFormTitle(getString(R.string.branch))
                setFormValue(selectedNotification.workBranchCode.orEmpty())
            }
            with(formViewTicketType){
                setFormTitle(getString(R.string.ticket_type))
                setFormValue(selectedNotification.ticketType.orEmpty())
            }
            tvTicketDefinition.text = getString(R.string.ticket_definition)
            tvTicketDefinitionDetail.text = selectedNotification.ticketDefinition.orEmpty()
            with(formViewDate){
                setFormTitle(getString(R.string.date))
                // The server date is reformatted to the dotted pattern. If the formatter returns
                // null, the value is left empty.
                setFormValue(
                    DateUtils.formatServerDateToString(
                        selectedNotification.date,
                        DateUtils.FORMAT_DOTS_DD_MM_YYYY_HH_mm
                    ).orEmpty()
                )
            }
            buttonAccept.setOnClickListener {
                // This only starts the request. The outcome comes back through the view state
                // observer in setupObservers.
                viewModel.requestSetIsIstemOnay()
            }
            buttonDecline.setOnClickListener {
                // Declining makes no request here. The reject screen handles it and reports back
                // through rejectResult.
                navigateToRejectDescription(selectedNotification)
            }
        }
    }

    private fun navigateToRejectDescription(notification: BildirimModel){
        rejectResult.launch(
            RejectDescriptionActivity.createIntent(this, notification)
        )
    }

    private fun returnResult(){
        setResult(Activity.RESULT_OK)
        finish()
    }
}
