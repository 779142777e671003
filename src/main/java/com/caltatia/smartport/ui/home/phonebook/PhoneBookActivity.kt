/*
 * Shows a searchable, paged phone book list and opens an entry's detail screen when a row is
 * tapped. A search sent from the keyboard stores the key in PhoneViewModel and reloads its list
 * from page one. Reaching the last row in the adapter asks the view model for the next page. The
 * view model reports each step as a GuideViewState, which turns into the progress bar, a redraw
 * from the view model's list, or an error dialog.
 */
package com.caltatia.smartport.ui.home.phonebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityPhoneBookBinding
import com.caltatia.smartport.network.responses.GuideModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.ui.home.phonebook.detail.PhoneDetailActivity
import com.caltatia.smartport.utils.hideKeyboard
import com.caltatia.smartport.utils.showAlertDialogTheme

class PhoneBookActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PhoneBookActivity::class.java)
        }
    }

    /**
     * Inflated on first use, by setContentView in onCreate, so every later access reuses the same
     * views.
     */
    private val binding: ActivityPhoneBookBinding by lazy {
        ActivityPhoneBookBinding.inflate(layoutInflater)
    }

    private val viewModel: PhoneViewModel by viewModels()

    private val phoneBookAdapter by lazy {
        PhoneBookAdapter(
            onItemClick = { guideModel -> navigateToPhoneDetail(guideModel) },
            onBottomReached = { loadMore() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupStatusBar()
        setupToolbar()
        setupRecyclerView()
        setupSearch()
        setupObservers()
    }

    private fun setupStatusBar() {
        // Clears the light-status-bar setting through the insets controller and through the older
        // system UI flags; ANDing with the inverted flag drops only that bit and keeps the others.
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(getString(R.string.phone_book_title))
            isBackActive(true)
            onBackClick {
                // Going through the dispatcher handles the toolbar press the same way as the
                // system back button.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            adapter = phoneBookAdapter
            layoutManager = LinearLayoutManager(this@PhoneBookActivity)
        }
    }

    private fun setupSearch() {
        with(binding) {
            // Clearing resets paging, drops a page still loading and empties the shown rows but
            // sends no request. The view model's list is cleared only by the next refreshGuide.
            inputLayout.setEndIconOnClickListener {
                editTextSearch.setText("")
                viewModel.resetPageNumber()
                hideLoading()
                viewModel.updateSearchKey("")
                phoneBookAdapter.updateAdapter(emptyList())
            }

            editTextSearch.run {
                requestFocus()
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            hideKeyboard(this)
                            val searchKey = text.toString()
                            // At least three characters are needed: "ab" is ignored, while "abc"
                            // is stored and searched. A short key still returns true, so the
                            // search action counts as handled.
                            if (searchKey.length > 2) {
                                viewModel.updateSearchKey(searchKey)
                                searchPhone()
                            }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Observed with the activity as owner, so states arrive only while it is started, and the
        // latest state is delivered again after the activity is recreated.
        viewModel.getViewState.observe(this) { guideViewState ->
            when (guideViewState) {
                is GuideViewState.LoadingState -> {
                    showLoading()
                }

                is GuideViewState.SuccessState -> {
                    hideLoading()
                    // The view model's list holds every page loaded since the last refresh, so the
                    // adapter gets the whole list, not just the new page.
                    phoneBookAdapter.updateAdapter(viewModel.guideList)
                }

                is GuideViewState.ErrorState -> {
                    hideLoading()

                    showAlertDialogTheme(
                        title = getString(R.string.error),
                        contentMessage = guideViewState.message
                    )
                }
            }
        }
    }

    private fun showLoading() {
        with(binding) {
            progressBar.show()
        }
    }

    private fun hideLoading() {
        with(binding) {
            progressBar.hide()
        }
    }

    private fun searchPhone() {
        // Starts again from page one with the key stored by updateSearchKey.
        viewModel.refreshGuide()
    }

    private fun loadMore() {
        // The view model ignores this after the last page, or while a page is still loading.
        viewModel.requestGetGuide()
    }

    private fun navigateToPhoneDetail(guideModel: GuideModel) {
        startActivity(PhoneDetailActivity.createIntent(context = this, guideModel))
    }
}
