/*
 * Shows a paged list of announcements with pull-to-refresh, and opens a detail screen for a tapped
 * item. The view model holds the paging state and the list of every page loaded so far. The
 * fragment observes the view model's state: loading turns on the refresh spinner, success redraws
 * the whole list from the view model, and an error shows a dialog. The adapter calls back when a
 * row is tapped and when the last row is bound, and the second callback asks the view model for
 * the next page.
 */
package com.caltatia.smartport.ui.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.FragmentAnnouncementsBinding
import com.caltatia.smartport.network.responses.DuyuruModel
import com.caltatia.smartport.ui.announcements.detail.AnnouncementDetailActivity
import com.caltatia.smartport.ui.base.BaseFragment
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme

class AnnouncementsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built once per fragment, so every onCreateView call returns the same root view.
     */
    private val binding by lazy { FragmentAnnouncementsBinding.inflate(layoutInflater) }

    private val viewModel: AnnouncementsViewModel by viewModels()

    /**
     * Built on first use in setupRecyclerView. A tap opens the detail screen, and binding the last
     * row calls loadMore.
     */
    private val announcementAdapter by lazy {
        AnnouncementsAdapter(::navigateToAnnouncementDetail, ::loadMore)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()

        // Requests the next page that has not been loaded yet, which is page 1 when nothing has
        // been loaded.
        viewModel.requestGetDuyuru()
    }

    private fun setupStatusBar() {
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(requireActivity().window.decorView)

        // Asks for light status bar icons through the insets controller.
        windowInsetsController?.isAppearanceLightStatusBars = false

        // Clears only the legacy light-status-bar bit and keeps every other systemUiVisibility
        // flag as it was.
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.announcements))
            isBackActive(false)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = announcementAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(viewLifecycleOwner) {
            when (it) {
                is AnnouncementsViewState.LoadingState -> showProgress()
                is AnnouncementsViewState.SuccessState -> {
                    dismissProgress()
                    setList()
                }
                is AnnouncementsViewState.ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(contentMessage = it.message, title = getString(R.string.error))
                }
            }
        }
    }

    /**
     * The view model's list holds every page loaded so far, so the adapter is refilled in full
     * rather than appended to. The empty view appears only when that list is empty.
     */
    private fun setList() {
        val announcementList = viewModel.announcementList
        announcementAdapter.updateAdapter(announcementList)
        binding.emptyView.apply {
            setDescription(getString(R.string.any_announcement))
            if (announcementList.isNotEmpty())
                setGone()
            else
                setVisible()
        }
    }

    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Runs on each bind of the last row. The view model ignores the call while a page is still
     * loading or after an empty page has marked the end.
     */
    private fun loadMore() = viewModel.requestGetDuyuru()

    /**
     * Discards every loaded page and starts again from page 1.
     */
    override fun onRefresh() {
        viewModel.refreshAnnouncements()
    }

    private fun navigateToAnnouncementDetail(announcement: DuyuruModel) {
        startActivity(AnnouncementDetailActivity.createIntent(requireContext(), announcement))
    }
}
