/*
 * Loads the consent text from a fixed address into the web view, and the button asks the view
 * model to record consent. The view model's states then drive the screen. Loading shows the
 * blocking progress dialog, success opens the main screen, and an error closes the dialog and
 * shows the message.
 */
package com.caltatia.smartport.ui.kvkk

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.caltatia.smartport.R
import com.caltatia.smartport.application.Constants
import com.caltatia.smartport.databinding.ActivityKvkkBinding
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.showAlertDialogTheme

/**
 * The data-protection consent page; approving it records the consent and opens the main screen.
 */
class KvkkActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, KvkkActivity::class.java)
    }

    private val binding by lazy { ActivityKvkkBinding.inflate(layoutInflater) }
    private val viewModel: KvkkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        setupObservers()
        binding.webView.loadUrl(Constants.KVKK_URL)
        binding.button.setOnClickListener { viewModel.requestInsertKvkkUserConfirm() }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.kvkk))
            isBackActive(false)
        }
    }

    private fun setupObservers() {
        // With the activity as owner, states are delivered only while it is started, and observing
        // stops when it is destroyed.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is KvkkViewState.LoadingState -> showProgressDialog()
                is KvkkViewState.SuccessState -> {
                    dismissProgressDialog()
                    startActivity(MainActivity.createIntent(this))
                    // Closes the login screen below too, so Back on the main screen leaves the app.
                    finishAffinity()
                }
                is KvkkViewState.ErrorState -> {
                    dismissProgressDialog()
                    // The error state's message appears under the error title. The user stays on
                    // this page and can tap the button again.
                    showAlertDialogTheme(getString(R.string.error), state.message)
                }
            }
        }
    }
}
