/*
 * Hosts the news list: it wires a NewsAdapter to NewsViewModel, asks for the first page once the
 * view exists, and redraws from the view model's list on each SuccessState. Binding the last row
 * and swiping to refresh both call back into the view model. The view model ignores a page call
 * while a request is running or after an empty page has come back. LoadingState and ErrorState
 * drive the swipe spinner and an error dialog.
 */
package com.caltatia.smartport.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.FragmentNewsBinding
import com.caltatia.smartport.network.responses.HaberModel
import com.caltatia.smartport.ui.base.BaseFragment
import com.caltatia.smartport.ui.news.NewsViewState.ErrorState
import com.caltatia.smartport.ui.news.NewsViewState.LoadingState
import com.caltatia.smartport.ui.news.NewsViewState.SuccessState
import com.caltatia.smartport.ui.news.detail.NewsDetailActivity
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme

class NewsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created on first use and kept for the fragment's life, so every onCreateView call returns
     * the same root view.
     */
    private val binding by lazy { FragmentNewsBinding.inflate(layoutInflater) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    private val viewModel by viewModels<NewsViewModel>()

    /**
     * Row taps open the detail screen, and binding the last row calls loadMore.
     */
    private val newsAdapter by lazy {
        NewsAdapter(
            onItemClick = ::navigateToNewsDetail,
            onBottomReached = ::loadMore
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()

        // Loads page 1, because pageNumber starts at 0 and is raised before the request is built.
        viewModel.requestGetHaber()
    }

    private fun setupStatusBar() {
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)?.apply {
            isAppearanceLightStatusBars = false
        }
        // Masks out only the light-status-bar bit and keeps any other system UI flags, setting the
        // same thing through the older flag API.
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.news_title))
            isBackActive(false)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupObservers() {
        viewModel.getViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoadingState -> showProgress()
                is SuccessState -> {
                    dismissProgress()
                    // SuccessState carries no data, so setList reads the rows from the view model.
                    setList()
                }

                is ErrorState -> {
                    dismissProgress()
                    showAlertDialogTheme(getString(R.string.error), state.message)
                }
            }
        }
    }

    private fun setList() {
        val list = viewModel.newsList

        // Passes the whole accumulated list, so each page replaces the adapter's rows with all
        // pages so far; with pages of 10 rows, 20 rows are pushed after page 2.
        newsAdapter.updateAdapter(list)

        binding.emptyView.apply {
            setDescription(getString(R.string.any_news))
            // Shown only when no rows have arrived, for example after a refresh whose first page
            // is empty.
            if (list.isEmpty()) setVisible() else setGone()
        }
    }

    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun loadMore() {
        viewModel.requestGetHaber()
    }

    private fun navigateToNewsDetail(item: HaberModel) {
        requireContext().also {
            val intent = NewsDetailActivity.createIntent(it, item)
            startActivity(intent)
        }
    }

    override fun onRefresh() {
        // Disposes any running page request, clears the list and starts again from page 1; the old
        // rows stay on screen until the next SuccessState.
        viewModel.refreshNews()
    }
}
