/*
 * Shows the Home tab: a titled toolbar and six tiles, each starting its own activity through that
 * activity's createIntent. The binding is created lazily from the fragment's layoutInflater, and
 * onViewCreated wires the tiles once the view exists.
 */
package com.caltatia.smartport.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.FragmentHomeBinding
import com.caltatia.smartport.ui.base.BaseFragment
import com.caltatia.smartport.ui.home.contactus.ContactUsActivity
import com.caltatia.smartport.ui.home.dailymenu.DailyMenuActivity
import com.caltatia.smartport.ui.home.permission.PermissionActivity
import com.caltatia.smartport.ui.home.phonebook.PhoneBookActivity
import com.caltatia.smartport.ui.home.trainings.TrainingActivity
import com.caltatia.smartport.ui.home.work.WorkActivity

/**
 * The Home tab: six tiles, each opening a work screen.
 */
class HomeFragment : BaseFragment() {

    /**
     * Inflated on first use, which is in onCreateView, with no parent. onCreateView ignores the
     * container and returns this root for the fragment manager to attach.
     */
    private val binding by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            setTitle(getString(R.string.home))
            isBackActive(false)
        }
        // Each click resolves the context only when it happens, and requireContext throws if the
        // fragment has been detached by then.
        binding.llContactUs.setOnClickListener { startActivity(ContactUsActivity.createIntent(requireContext())) }
        binding.llDailyMenu.setOnClickListener { startActivity(DailyMenuActivity.createIntent(requireContext())) }
        binding.llPermissionRequest.setOnClickListener { startActivity(PermissionActivity.createIntent(requireContext())) }
        binding.llPhoneBook.setOnClickListener { startActivity(PhoneBookActivity.createIntent(requireContext())) }
        binding.llTrainings.setOnClickListener { startActivity(TrainingActivity.createIntent(requireContext())) }
        binding.llWorkRequest.setOnClickListener { startActivity(WorkActivity.createIntent(requireContext())) }
    }
}
