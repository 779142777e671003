/*
 * Builds a bottom sheet from DialogSelectionBinding with a fixed title, a cancel label that only
 * dismisses, and a vertical list backed by SelectionAdapter over the caller's items. The adapter's
 * row callback is where dismissal and the onSelect hand-off are joined.
 */
package com.caltatia.smartport.custom.selectionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.caltatia.smartport.R
import com.caltatia.smartport.data.models.SelectionDialogItem
import com.caltatia.smartport.databinding.DialogSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet of choices from the bottom of the screen; a choice closes it and is handed to onSelect.
 */
class SelectionBottomSheetDialog(
    private val selectionList: List<SelectionDialogItem>,
    private val onSelect: (SelectionDialogItem) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Lazy, so inflation waits until onCreateView first reads it, when the fragment's
     * layoutInflater can be used.
     */
    private val binding by lazy { DialogSelectionBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view from super is discarded; the sheet shows binding.root instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.select)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.rvDialog.apply {
            // LinearLayoutManager's default orientation is vertical, so items stack one per row.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SelectionAdapter(selectionList) { item ->
                dismiss()
                onSelect(item)
            }
        }
    }
}
