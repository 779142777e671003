/*
 * Binds a fixed list of SelectionDialogItem to RecyclerView rows: onCreateViewHolder inflates a
 * row without attaching it, onBindViewHolder hands the item at that position to the holder, and a
 * tap on the row passes that item to onItemClick.
 */
package com.caltatia.smartport.custom.selectionbottomsheet

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltatia.smartport.data.models.SelectionDialogItem
import com.caltatia.smartport.databinding.RowLayoutSelectionBinding

/**
 * The rows of [SelectionBottomSheetDialog]: each item's name, in its own colour when it has one.
 */
class SelectionAdapter(
    private val selectionList: List<SelectionDialogItem>,
    private val onItemClick: (SelectionDialogItem) -> Unit
) : RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder>() {

    /**
     * Inner, so each holder can call the adapter's onItemClick.
     */
    inner class SelectionViewHolder(private val binding: RowLayoutSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectionDialogItem) {
            binding.tvSelectionName.text = item.name
            // A null textColor leaves the colour as it is; otherwise the string must be one
            // Color.parseColor accepts, such as #FF0000, or the call throws
            // IllegalArgumentException.
            item.textColor?.let { binding.tvSelectionName.setTextColor(Color.parseColor(it)) }
            binding.row.setOnClickListener { onItemClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder =
        SelectionViewHolder(RowLayoutSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) = holder.bind(selectionList[position])

    override fun getItemCount(): Int = selectionList.size
}
