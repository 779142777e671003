/*
 * Shows the signed-in user's name and title, an announcement switch and a logout button. Flipping
 * the switch asks SettingsViewModel to send 1 or 0, and the fragment reacts to the state it posts.
 * On success it calls MainActivity's notification permission check; on error it shows a dialog and
 * re-runs setupUI, so the switch returns to the stored value. SessionManager.user is the shared
 * state, read here and changed by the view model only after the server accepts a change.
 */
package com.caltatia.smartport.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import com.caltatia.smartport.R
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.databinding.FragmentSettingsBinding
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.base.BaseFragment
import com.caltatia.smartport.ui.splash.SplashActivity
import com.caltatia.smartport.utils.showAlertDialogTheme

class SettingsFragment : BaseFragment() {


    // Binding
    private val binding by lazy { FragmentSettingsBinding.inflate(layoutInflater) }

    // View Model
    private val viewModel by viewModels<SettingsViewModel>()

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        setupToolbar()
        setupObservers()
        setupUI()
    }
    //endregion

    //region Setup
    private fun setupStatusBar() {
        val windowInsetsController: WindowInsetsControllerCompat? =
            ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
        // False asks for light status bar icons; clearing the flag below does the same through the
        // older decor view bits.
        windowInsetsController?.isAppearanceLightStatusBars = false

        // Remove SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(getString(R.string.settings))
            isBackActive(false)
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; a
        // SuccessState needs the host to be a MainActivity, since the cast throws otherwise.
        viewModel.getViewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is SettingsViewState.LoadingState -> ""
                is SettingsViewState.SuccessState -> (activity as MainActivity).checkNotificationPermission()
                // The switch goes back to the stored choice; the listener is taken off first, so
                // that putting it back sends nothing, and setupUI attaches it again.
                is SettingsViewState.ErrorState -> {
                    showAlertDialogTheme(getString(R.string.error), viewState.message)
                    binding.switchAnnouncement.setOnCheckedChangeListener(null)
                    setupUI()
                }
            }
        }

    }

    private fun setupUI() {
        SessionManager.user.let { user ->
            val name = user?.firstName ?: ""
            val surname = user?.lastName ?: ""
            val title = user?.title ?: ""
            // With no user both parts are empty, so the text becomes a single space.
            binding.tvUserNameSurname.text = "$name $surname"
            binding.tvUserTitle.text = title
            binding.tvVersion.text = "1.1.4 (35)"
            // A null user also counts as checked, since null != 0; a stored 0 is the only
            // unchecked case.
            binding.switchAnnouncement.isChecked = user?.announcement != 0
            // The listener is set after isChecked, so applying the stored value sends no request;
            // each later change sends one.
            binding.switchAnnouncement.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.requestInsertTokenPN(1)
                } else {
                    viewModel.requestInsertTokenPN(0)
                }
            }
            binding.btnLogout.setOnClickListener { logout() }
        }
    }
    //endregion

    //region Action
    private fun logout() {
        // The session is cleared before the splash activity starts, and this fragment's activity
        // is not finished here.
        SessionManager.clearCache()
        navigateToSplash()
    }
    //endregion

    //region Navigation
    private fun navigateToSplash() {
        startActivity(SplashActivity.createIntent(requireContext()))
    }


    //endregion
}
