/*
 * Screen that sends the setIsIstemOnay request for one notification and reports the outcome to
 * whoever launched it. createIntent stores the notification under NotificationDetailActivity's
 * extra key, and onCreate hands it to RejectDescriptionViewModel before the button can trigger the
 * request. The view model's states then drive the screen: loading hides the form behind a progress
 * dialog, success finishes with RESULT_OK, and an error restores the form and shows a dialog.
 */
package com.caltatia.smartport.ui.notifications.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityRejectDescriptionBinding
import com.caltatia.smartport.network.responses.BildirimModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.getDataExtra
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme

class RejectDescriptionActivity : BaseActivity() {

    companion object {
        fun createIntent(
            context: Context,
            notification: BildirimModel
        ) = Intent(context, RejectDescriptionActivity::class.java).apply {
            putExtra(NotificationDetailActivity.BUNDLE_NOTIFICATION_MODEL, notification)
        }
    }

    private val binding by lazy { ActivityRejectDescriptionBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<RejectDescriptionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The !! crashes the activity if it was started without the notification extra, so launch
        // it through createIntent. This runs before the click listener is set, so the view model's
        // lateinit field is filled before any request reads it.
        viewModel.updateSelectedNotification(intent.getDataExtra(NotificationDetailActivity.BUNDLE_NOTIFICATION_MODEL)!!)
        setupStatusBar()
        setupToolbar()
        setupObservers()
        binding.button.setOnClickListener {
            viewModel.requestSetIsIstemOnay()
        }
    }

    private fun setupStatusBar() {
        window.decorView.let { view ->
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = false
        }
        // Clear the light status bar flag so the status bar icons stay light
        var flags = window.decorView.systemUiVisibility
        // Clears only the light-status-bar bit and keeps every other system UI flag as it was.
        flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.notification_approval))
            isBackActive(true)
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        // The view model outlives configuration changes, so a recreated activity gets the latest
        // state again. For example, a pending LoadingState shows the progress dialog again.
        viewModel.getViewState.observe(this){
            when (it) {
                is RejectDescriptionViewState.LoadingState -> showLoading()
                is RejectDescriptionViewState.SuccessState -> {
                   hideLoading()
                    returnResult()
                }
                is RejectDescriptionViewState.ErrorState -> {
                    hideLoading()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        it.message
                    )
                }
            }
        }
    }

    private fun showLoading() {
        showProgressDialog()
        // While the form is gone, its button cannot be tapped again until a result arrives.
        binding.linearLayoutContainer.setGone()
    }

    private fun hideLoading() {
        dismissProgressDialog()
        binding.linearLayoutContainer.setVisible()
    }

    private fun returnResult() {
        // RESULT_OK tells the launching screen the request succeeded. Leaving with back keeps the
        // default RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }
}
