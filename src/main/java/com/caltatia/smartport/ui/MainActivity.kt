/*
 * Swaps one fragment into the container for each selected tab, through the bottom navigation's
 * listener. onCreate sets the layout and installs that listener. On a fresh start it then selects
 * Home, which runs the listener and shows the first fragment; after a restore, the fragment
 * manager keeps the previous fragment. Last, it asks for the notification permission where the
 * system needs it.
 */
package com.caltatia.smartport.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityMainBinding
import com.caltatia.smartport.ui.announcements.AnnouncementsFragment
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.ui.home.HomeFragment
import com.caltatia.smartport.ui.news.NewsFragment
import com.caltatia.smartport.ui.notifications.NotificationsFragment
import com.caltatia.smartport.ui.settings.SettingsFragment

/**
 * The main screen: the bottom navigation shows one tab's fragment at a time.
 */
class MainActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Registered as a field so that it is in place before the activity starts, as the result API
     * requires. The result is ignored, so a denial changes nothing here.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The listener must be set before the selection below, or selecting Home would show no
        // fragment.
        setupBottomNavigation()
        if (savedInstanceState == null) {
            binding.bottomNavigationView.selectedItemId = R.id.navigation_home
        }
        checkNotificationPermission()
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                R.id.navigation_home -> HomeFragment()
                R.id.navigation_announcement -> AnnouncementsFragment()
                R.id.navigation_news -> NewsFragment()
                R.id.navigation_notification -> NotificationsFragment()
                R.id.navigation_settings -> SettingsFragment()
                else -> return@setOnItemSelectedListener false
            }
            // replace removes whatever fragment the container held, so each tab change creates a
            // new instance. Unknown ids return false and leave the tab unselected.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment).commit()
            true
        }
    }

    /**
     * Android 13 and later ask for the notification permission once it is not granted.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
