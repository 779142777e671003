/*
 * Shows one phone-book entry passed in through the launching intent. createIntent packs a
 * GuideModel as an extra, and onCreate reads it back and stores it in the view model before
 * styling the status bar and toolbar and filling the layout. setupUI must run after
 * updateSelectedGuide, because it reads selectedGuide. Each detail row is made visible only when
 * its value is non-empty, and tapping the email or phone rows hands the shown text to an outside
 * mail chooser or dialer.
 */
package com.caltatia.smartport.ui.home.phonebook.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityPhoneDetailBinding
import com.caltatia.smartport.network.responses.GuideModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.getDataExtra
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible

class PhoneDetailActivity : BaseActivity() {

    companion object {
        const val BUNDLE_GUIDE_ITEM = "BUNDLE_GUIDE_ITEM"

        fun createIntent(
            context: Context, guideModel: GuideModel
        ): Intent = Intent(context, PhoneDetailActivity::class.java).apply {
            putExtra(BUNDLE_GUIDE_ITEM, guideModel)
        }
    }

    private val binding by lazy { ActivityPhoneDetailBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<PhoneDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // If the extra is absent and getDataExtra yields null, the !! throws, so this screen
        // should be started through createIntent, which puts the extra under the same key.
        viewModel.updateSelectedGuide(intent.getDataExtra(BUNDLE_GUIDE_ITEM)!!)
        setupStatusBar()
        setupToolbar()
        setupUI()
    }

    private fun setupStatusBar() {
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            isAppearanceLightStatusBars = false
        }

        window.decorView.apply {
            // The and with inv() clears only the light-status-bar bit and keeps every other flag,
            // so the icons stay light also where the deprecated visibility flags are read.
            systemUiVisibility =
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    private fun setupToolbar() = binding.toolbar.apply {
        setTitle(getString(R.string.phone_book_title))
        isBackActive(true)
        onBackClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupUI() = viewModel.selectedGuide.run {
        binding.textViewFullName.text = fullName
        binding.textViewDepartmentName.text = jobTitle

        if (belongsToLocation.isNotEmpty()) {
            binding.frameLayoutLocation.setVisible()
            binding.textViewLocationValue.text = belongsToLocation
        }

        if (organization.isNotEmpty()) {
            binding.frameLayoutDepartment.setVisible()
            binding.textViewDepartmentValue.text = organization
        }

        if (jobTitle.isNotEmpty()) {
            binding.frameLayoutTitle.setVisible()
            binding.textViewTitleValue.text = jobTitle
        }

        if (eMail.isNotEmpty()) {
            binding.frameLayoutEmail.setVisible()
            binding.textViewEmailValue.text = eMail
        }

        if (phone.trim().isNotEmpty()) {
            // Values are split on commas: "111,222,333" shows 111 in the first row and 333 in the
            // second, and " 222" style leading spaces are kept because the parts are not trimmed.
            val phoneArrays = phone.split(",")
            if (phoneArrays.isEmpty()) {
                binding.frameLayoutPhone.setGone()
            } else {
                binding.frameLayoutPhone.setVisible()
                binding.textViewPhoneValue.text = phoneArrays.first()
                if (phoneArrays.size > 1) {
                    binding.frameLayoutPhoneSecond.setVisible()
                    binding.textViewPhoneSecondValue.text = phoneArrays.last()
                }
            }
        }

        // These listeners pass the text currently shown in each row rather than the model fields.
        binding.frameLayoutEmail.setOnClickListener {
            navigateToEmail(binding.textViewEmailValue.text.toString())
        }

        binding.frameLayoutPhone.setOnClickListener {
            navigateToCall(binding.textViewPhoneValue.text.toString())
        }

        binding.frameLayoutPhoneSecond.setOnClickListener {
            navigateToCall(binding.textViewPhoneSecondValue.text.toString())
        }
    }

    private fun navigateToEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The intent does not have a URI, so declare the "text/html" MIME type
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email)) // recipients
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)))
    }

    private fun navigateToCall(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        startActivity(intent)
    }
}
