/*
 * Login screen that sends the typed credentials to LoginViewModel and reacts to the state it
 * publishes. A click reads both fields and calls login. The observer turns each LoginViewState
 * into a progress dialog, an alert or a navigation. Every state except loading first dismisses the
 * progress dialog, so the loading spinner never outlives a result.
 */
package com.caltatia.smartport.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityLoginBinding
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.ui.kvkk.KvkkActivity
import com.caltatia.smartport.utils.showAlertDialogTheme

class LoginActivity : BaseActivity() {

    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the same view model and its state survive configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setupObservers()
        binding.btnLogin.setOnClickListener { login() }
    }

    private fun setupStatusBar() {
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            // Asks for light status-bar icons, suited to a dark background behind the bar.
            isAppearanceLightStatusBars = false
        }
        // Also clears the legacy light-status-bar bit. Masking with its inverse removes that bit
        // and keeps every other flag.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupObservers() {
        // Bound to this activity's lifecycle, so updates arrive only while it is at least started.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is LoginViewState.LoadingState -> showProgressDialog()
                is LoginViewState.KVKKState -> {
                    dismissProgressDialog()
                    navigateToKVKK()
                }
                is LoginViewState.ErrorState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.error), state.message)
                }
                is LoginViewState.SuccessState -> {
                    dismissProgressDialog()
                    navigateToMain()
                }

                is LoginViewState.WarningState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(getString(R.string.warning), state.message)
                }

                is LoginViewState.ValidationState -> {
                    dismissProgressDialog()
                    showAlertDialogTheme(
                        getString(R.string.warning),
                        state.validationErrorList.joinToString(separator = "\n") { getString(it) }
                    )
                }
            }
        }
    }

    private fun login() {
        viewModel.login(userName = binding.edtUserName.text.toString(), password = binding.edtPassword.text.toString())
    }

    private fun navigateToKVKK() {
        // The login screen stays on the back stack, so returning from the KVKK screen lands here
        // again.
        startActivity(KvkkActivity.createIntent(this))
    }

    private fun navigateToMain() {
        startActivity(MainActivity.createIntent(this))
        // Finishing removes login from the back stack, so Back from the main screen does not
        // reopen it.
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
