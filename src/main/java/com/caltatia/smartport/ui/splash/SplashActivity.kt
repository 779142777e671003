/*
 * Fills the session's device id and device info when they are still empty, calls FirebaseUtils,
 * starts observing, and then asks the view model to check the version. Success goes to Main when a
 * user is logged in and to Login otherwise, and KVKKState goes to the consent page; both finish
 * this screen. Errors, warnings and updates only show a dialog and leave this screen open.
 */
package com.caltatia.smartport.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.activity.viewModels

import com.caltatia.smartport.R
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.databinding.ActivitySplashBinding
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.ui.kvkk.KvkkActivity
import com.caltatia.smartport.ui.login.LoginActivity
import com.caltatia.smartport.utils.FirebaseUtils
import com.caltatia.smartport.utils.or
import com.caltatia.smartport.utils.showAlertDialogTheme

import java.util.UUID

/**
 * The launcher: registers the device in the session, checks the version and opens the next screen.
 */
class SplashActivity : BaseActivity() {

    companion object {
        /**
         * NEW_TASK lets the application context start it; CLEAR_TASK drops every screen of the
         * old session.
         */
        fun createIntent(context: Context): Intent = Intent(context, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupDevice()
        setupObservers()
        viewModel.checkVersion()
    }

    private fun setupDevice() {
        // Runs only while no id is stored, so once an id is saved it stays the same on later
        // launches. The random UUID is the value handed to or as the alternative to ANDROID_ID.
        if (SessionManager.deviceId.isEmpty()) {
            val androidId: String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            SessionManager.updateDeviceId(androidId.or(UUID.randomUUID().toString()))
        }
        FirebaseUtils(this).setFirebaseUserId()
        // Stored as the manufacturer and the model separated by a space, and only when the info is
        // empty.
        if (SessionManager.deviceInfo.isEmpty()) {
            SessionManager.updateDeviceInfo("${Build.MANUFACTURER} ${Build.MODEL}")
        }
    }

    private fun setupObservers() {
        // Loading does nothing here. For an update, Download opens state.url with ACTION_VIEW, and
        // no screen change follows.
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is SplashViewState.LoadingState -> {}
                is SplashViewState.SuccessState -> navigate(
                    if (SessionManager.isUserLoggedIn()) MainActivity.createIntent(this) else LoginActivity.createIntent(this)
                )
                is SplashViewState.KVKKState -> navigate(KvkkActivity.createIntent(this))
                is SplashViewState.ErrorState -> showAlertDialogTheme(getString(R.string.error), state.message)
                is SplashViewState.WarningState -> showAlertDialogTheme(getString(R.string.warning), state.message)
                is SplashViewState.UpdateState -> showAlertDialogTheme(
                    title = getString(R.string.new_version_available),
                    contentMessage = state.message.or(getString(R.string.you_must_update)),
                    positiveButtonTitle = getString(R.string.download),
                    onPositiveButtonClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.url))) }
                )
            }
        }
    }

    /**
     * finish removes the splash so that Back from the next screen does not return to it.
     */
    private fun navigate(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
