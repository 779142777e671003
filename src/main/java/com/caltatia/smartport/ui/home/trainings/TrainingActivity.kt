/*
 * Shows a paged list of trainings with pull-to-refresh and reacts to the states the view model
 * posts. onCreate sets up the toolbar, swipe refresh, list and observer, then asks for the first
 * page. On each SuccessState the view model's full list is copied into the adapter. Binding the
 * last row calls loadMore for the next page, and a pull calls refreshTrainings, which starts again
 * from page one. Tapping a row opens its link in another app.
 */
package com.caltatia.smartport.ui.home.trainings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityTraningBinding
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme

class TrainingActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private val binding by lazy { ActivityTraningBinding.inflate(layoutInflater) }
    private val viewModel: TrainingViewModel by viewModels()
    private val trainingsAdapter by lazy {
        // The first lambda runs on a row tap. The trailing lambda is the adapter's onBottom
        // callback, which runs when the last row is bound.
        TrainingsAdapter({ training -> openURL(training.link) }) { loadMore() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clears the light-status-bar look so the status bar icons are drawn light.
        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
        setupObservers()
        viewModel.requestGetAkademiEgitimList()
    }

    private fun setupStatusBar() {
        ViewCompat.getWindowInsetsController(
            window.decorView
        )?.isAppearanceLightStatusBars = false
        // The bitwise and with the inverted flag clears only the light-status-bar bit and keeps
        // the other visibility flags. This repeats what the insets controller did, through the
        // older flag API.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility.and(
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        )
    }

    private fun setupToolbar() = binding.toolbar.run {
        setTitle(getString(R.string.trainings_title))
        isBackActive(true)
        onBackClick { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupSwipeRefresh() = binding.swipeRefreshLayout.setOnRefreshListener(this)

    private fun setupRecyclerView() = binding.recyclerView.run {
        adapter = trainingsAdapter
        layoutManager = LinearLayoutManager(this@TrainingActivity)
    }

    /**
     * Observed with this activity as lifecycle owner, so states are delivered only while the
     * screen is started. Loading turns the swipe spinner on. Success and Error turn it off, and
     * Error also shows the view model's message in a dialog.
     */
    private fun setupObservers() = viewModel.getViewState.observe(this, { viewState ->
        when (viewState) {
            is TrainingsViewState.LoadingState -> showProgress()
            is TrainingsViewState.SuccessState -> {
                dismissProgress()
                setList()
            }
            is TrainingsViewState.ErrorState -> {
                dismissProgress()
                showAlertDialogTheme(
                    getString(R.string.error),
                    viewState.message
                )
            }
        }
    })

    private fun setList() {
        // This reads the view model's whole accumulated list, not just the newest page, so the
        // adapter always gets every loaded row.
        val trainingList = viewModel.trainingList
        trainingsAdapter.updateAdapter(trainingList)

        binding.emptyView.run {
            setDescription(getString(R.string.any_training))
            // The empty view shows only when no training has been loaded at all. Otherwise it is
            // gone.
            trainingList.isEmpty().let {
                when (it) {
                    false -> setGone()
                    else -> setVisible()
                }
            }
        }
    }

    private fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun dismissProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun loadMore() {
        viewModel.requestGetAkademiEgitimList()
    }

    private fun openURL(url: String) {
        // The link is handed to whichever app handles ACTION_VIEW for that URI.
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent -> startActivity(intent) }
    }

    companion object {
        /**
         * This builds a plain intent with no extras, for other screens to start this one.
         */
        fun createIntent(context: Context) = Intent(context, TrainingActivity::class.java)
    }

    override fun onRefresh() {
        // A pull already shows the spinner. It stays on until the restarted request posts Success
        // or Error, and the old rows stay on screen until then.
        viewModel.refreshTrainings()
    }
}
