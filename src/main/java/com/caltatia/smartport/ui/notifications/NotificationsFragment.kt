/*
 * Shows a paged notification list with pull-to-refresh. onViewCreated wires the status bar,
 * toolbar, swipe, list and observer, then asks the view model for a page. The view model's state
 * LiveData drives the spinner, the list and the error dialog. On success the fragment reads the
 * view model's accumulated notificationList and gives all of it to the adapter. Reaching the last
 * row asks for another page, while a swipe or a return from the detail screen with RESULT_OK
 * restarts from page one.
 */
package com.caltatia.smartport.ui.notifications

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.FragmentNotificationsBinding
import com.caltatia.smartport.network.responses.BildirimModel
import com.caltatia.smartport.ui.base.BaseFragment
import com.caltatia.smartport.ui.notifications.detail.NotificationDetailActivity
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme

class NotificationsFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated once on first use, so every onCreateView returns the same root.
     */
    private val binding by lazy { FragmentNotificationsBinding.inflate(layoutInflater) }
    private val viewModel: NotificationsViewModel by viewModels()
    private val notificationsAdapter by lazy {
        NotificationsAdapter(onItemClick = {
            navigateToNotificationDetail(it)
        }, onBottomReached = {
            loadMore()
        })
    }

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val detailResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode== Activity.RESULT_OK){
            viewModel.refreshNotifications()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        // Asks for the next page; on a fresh view model its counter goes from 0 to 1.
        viewModel.requestGetBildirim()
    }

    private fun setupStatusBar() {
        requireActivity().window.decorView.let {
            // Dark status-bar icons are requested through both the insets controller and the older
            // visibility flags.
            ViewCompat.getWindowInsetsController(it)?.isAppearanceLightStatusBars = false

            val flags = it.systemUiVisibility
            // ANDing with the inverted mask clears only the light-status-bar bit and keeps every
            // other flag set.
            it.systemUiVisibility = flags and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    private fun setupToolbar() = with(binding) {
        toolbar.apply {
            setTitle(getString(R.string.notifications))
            isBackActive(false)
        }
    }

    private fun setupSwipeRefresh() = with(binding) {
        swipeRefreshLayout.setOnRefreshListener(this@NotificationsFragment)
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.adapter = notificationsAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getViewState.observe(viewLifecycleOwner) {
            when (it) {
                is NotificationsViewState.LoadingState -> showProgress()
                is NotificationsViewState.SuccessState -> {
                    dismissProgress()
                    // Each success replaces the adapter's rows with the full accumulated list, not
                    // just the new page.
                    setList()
                }
                is NotificationsViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.error), it.message)
                }
            }
        }
    }

    private fun setList() = with(binding) {
        val list = viewModel.notificationList
        notificationsAdapter.updateAdapter(list)
        emptyView.apply {
            setDescription(getString(R.string.any_notification))
            // The empty view appears only when no notifications have been loaded at all.
            if (list.isEmpty()) setVisible() else setGone()
        }
    }

    private fun showProgress() {
        // The swipe spinner also serves as the loading indicator for page loads started by
        // scrolling.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }


    private fun loadMore() {
        // Ignored by the view model while a page is still in flight or after an empty page has
        // marked the last page.
        viewModel.requestGetBildirim()
    }

    private fun navigateToNotificationDetail(bildirimModel: BildirimModel) {
        detailResult.launch(NotificationDetailActivity.createIntent(requireContext(), bildirimModel))
    }

    override fun onRefresh() {
        // Disposes any in-flight page, clears the list and starts again from page one.
        viewModel.refreshNotifications()
    }


}
