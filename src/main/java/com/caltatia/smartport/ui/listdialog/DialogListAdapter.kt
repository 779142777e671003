/*
 * Displays a generic list of DialogListItem rows, showing each row's name and reporting taps
 * through onItemClick. updateAdapter replaces the whole list and redraws every row. Binding the
 * last row calls onBottomReached, so the caller learns when the end of the list has been shown.
 */
package com.caltatia.smartport.ui.listdialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.databinding.RowLayoutDialogListBinding

class DialogListAdapter<T>(
    private val onItemClick: (DialogListItem<T>) -> Unit,
    private val onBottomReached: () -> Unit
) : RecyclerView.Adapter<DialogListAdapter<T>.DialogListViewHolder>() {

    private val dataList: MutableList<DialogListItem<T>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogListViewHolder {
        val binding = RowLayoutDialogListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DialogListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DialogListViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateAdapter(list: List<DialogListItem<T>>) {
        this.dataList.clear()
        this.dataList.addAll(list)
        this.notifyDataSetChanged()
    }

    inner class DialogListViewHolder(val binding: RowLayoutDialogListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DialogListItem<T>, position: Int) {
            // Runs whenever the last position is bound, e.g. position 19 of 20 items, so it can
            // fire again on rebinds or when scrolling back.
            if (position == itemCount - 1) {
                onBottomReached()
            }
            binding.tvItem.text = item.rowName

            // The listener is set again on every bind, so a recycled view reports its current
            // item.
            itemView.setOnClickListener {
                onItemClick(item)
            }
        }
    }

}
