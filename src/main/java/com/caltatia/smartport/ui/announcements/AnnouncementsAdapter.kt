/*
 * Shows announcement rows (a title, then a name with the formatted creation date) and passes taps
 * and reaching the last row to the callbacks it was built with. Each holder is bound with an item
 * from the adapter's private list, which updateAdapter replaces as a whole.
 */
package com.caltatia.smartport.ui.announcements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.databinding.RowLayoutAnnouncementBinding
import com.caltatia.smartport.network.responses.DuyuruModel
import com.caltatia.smartport.utils.DateUtils

class AnnouncementsAdapter(private val onItemClick: (DuyuruModel) -> Unit,
                           private val onBottomReached: () -> Unit) :
    RecyclerView.Adapter<AnnouncementsAdapter.AnnouncementsViewHolder>() {

    private val dataList = arrayListOf<DuyuruModel>()

    inner class AnnouncementsViewHolder(private val binding: RowLayoutAnnouncementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Binding the last position calls onBottomReached, which the caller uses to fetch the next
        // page. With 20 items, binding position 19 triggers it.
        fun bind(announcement: DuyuruModel, position: Int) {
            if (position == itemCount - 1)
                onBottomReached()
            binding.apply {
                tvTitle.text = announcement.title
                tvDepartmentName.text =
                    "${announcement.name} ${DateUtils.formatServerDateToString(announcement.createdate, DateUtils.FORMAT_DOTS_DD_MM_YYYY_HH_mm)}"
            }
            // The listener is set on every bind, so a recycled row reports the item it now shows.
            itemView.setOnClickListener {
                onItemClick(announcement)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementsViewHolder {
        val binding = RowLayoutAnnouncementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnnouncementsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnnouncementsViewHolder, position: Int) =
        holder.bind(dataList[position], position)

    override fun getItemCount() = dataList.size

    /**
     * Copies the items into the adapter's own list and redraws every row, so later changes to the
     * caller's list show only after the next call.
     */
    fun updateAdapter(list: List<DuyuruModel>) {
        dataList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }
}
