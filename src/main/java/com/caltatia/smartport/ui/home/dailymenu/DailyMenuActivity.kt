/*
 * Shows a daily menu as horizontal pages, one per entry of the view model's menu list, with a date
 * label, arrow buttons and a date picker for moving between pages. onCreate sets up the toolbar,
 * pager and picker, then observes view state and only then requests the menu, so the observer is
 * in place before the first state arrives. Loading hides the date row and pager, success hands
 * viewModel.menuList to the adapter, and an error shows an alert. The picker treats a page index
 * as the number of days after today.
 */
package com.caltatia.smartport.ui.home.dailymenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityDailyMenuBinding
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.DateUtils
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import androidx.viewpager2.widget.ViewPager2

class DailyMenuActivity : BaseActivity() {
    private val binding by lazy { ActivityDailyMenuBinding.inflate(layoutInflater) }
    private val viewModel: MenuViewModel by viewModels()
    /**
     * Assigned in setupCalendar, which onCreate runs before a tap on tvDate can call show.
     */
    private lateinit var dPicker: DatePickerDialog

    private val menuAdapter: MenuAdapter by lazy {
        // Lazy, so the screen width is read on first use in setupViewPager, after resources are
        // available.
        MenuAdapter(getWidthOfScreen())
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()

        setupToolbar()
        setupViewPager()
        setupCalendar()

        setupObservers()

        viewModel.requestGetMenu()
    }

    // endregion

    // region Setup Functions
    private fun setupStatusBar() {
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            isAppearanceLightStatusBars = false
        }
        // ANDing with the inverted flag clears only the light-status-bar bit and keeps the other
        // flags, so dark icons are switched off here too.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setTitle(getString(R.string.daily_menu_title))
            isBackActive(true)
            onBackClick {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupViewPager() = binding.run {
        viewPager.adapter = menuAdapter
        viewPager.registerOnPageChangeCallback(onPageChange)

        ibForward.setOnClickListener {
            // Steps one page without animation.
            viewPager.setCurrentItem(viewPager.currentItem + 1, false)
        }

        ibBack.setOnClickListener {
            viewPager.setCurrentItem(viewPager.currentItem - 1, false)
        }

        tvDate.setOnClickListener {
            dPicker.show(supportFragmentManager, "deneme")
        }
    }

    private fun setupCalendar() {
        dPicker = DatePickerDialog.newInstance { view, year, monthOfYear, dayOfMonth ->
            // Bu callback, kullanıcı tarih seçtiğinde çağrılır.

            // Bugünkü tarihe göre seçilen günün pozisyonunu hesapla.
            val selectedDate = (DateUtils.getToday().clone() as Calendar).apply {
                set(year, monthOfYear, dayOfMonth)
            }
            // Both dates share today's time of day, so the gap is whole days: picking two days
            // ahead gives 172800000 ms / 86400000 = 2.0, which is page 2. Rounding absorbs an
            // hour's shift, for example 47 h / 24 h ≈ 1.96, which rounds to 2.
            val positionDifference =
                ((selectedDate.timeInMillis - DateUtils.getToday().timeInMillis) /
                    TimeUnit.DAYS.toMillis(1).toDouble()).roundToInt()
            binding.viewPager.setCurrentItem(positionDifference, false)
        }

        dPicker.run {
            // Limits picking to today through six days ahead, matching pages 0 to 6.
            minDate = DateUtils.getToday()
            maxDate = DateUtils.addDay(6)
        }

        // Shows the device's current date until the first page callback replaces it.
        binding.tvDate.text = DateUtils.calendarToFormattedString(DateUtils.FORMAT_DOTS_DD_MM_YYYY, Calendar.getInstance())
    }

    // endregion

    // region Observers
    private fun setupObservers() {
        viewModel.getViewState.observe(this) { state ->
            when (state) {
                is MenuViewState.LoadingState -> showLoading()
                is MenuViewState.SuccessState -> {
                    hideLoading()
                    // The adapter receives the list held by the view model, not data carried in
                    // the state.
                    menuAdapter.updateAdapter(viewModel.menuList)
                }

                is MenuViewState.ErrorState -> {
                    hideLoading()
                    showAlertDialogTheme(
                        getString(R.string.error),
                        state.message
                    )
                }
            }
        }
    }
    // endregion

    // region ViewPager Listeners
    private val onPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Called repeatedly during drags with the leftmost visible page as position. It
            // indexes menuList directly, so that list must match what the adapter shows. A null
            // formatted date shows an empty label.
            binding.tvDate.text =
                DateUtils.formatServerDateToString(viewModel.menuList[position].foodDate) ?: ""
        }
    }
    // endregion

    // region Helper Functions
    /**
     * Return the device width .
     *
     * @return width device width
     */
    private fun getWidthOfScreen(): Int {
        val displayMetrics = resources.displayMetrics
        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392.7, truncated to
        // 392.
        return (displayMetrics.widthPixels / displayMetrics.density).toInt()
    }

    private fun showLoading() = binding.run {
        showProgressDialog()
        llDateContainer.setGone()
        flViewPager.setGone()
    }

    private fun hideLoading() = binding.run {
        dismissProgressDialog()
        llDateContainer.setVisible()
        flViewPager.setVisible()
    }
    // endregion

    // region Companion Object
    companion object {
        fun createIntent(context: Context) = Intent(context, DailyMenuActivity::class.java)
    }
    // endregion
}
