/*
 * Shows notification rows in a RecyclerView, filling each row with title, requester and formatted
 * date, and passing taps and arrival at the last row to the two constructor callbacks.
 * updateAdapter replaces the whole backing list and redraws every row. Binding the final position
 * calls onBottomReached, which lets the owner fetch another page.
 */
package com.caltatia.smartport.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.databinding.RowLayoutNotificationBinding
import com.caltatia.smartport.network.responses.BildirimModel
import com.caltatia.smartport.utils.DateUtils

class NotificationsAdapter(
    private val onItemClick: (BildirimModel) -> Unit,
    private val onBottomReached: () -> Unit
) :
    RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder>() {

    /**
     * Owned by the adapter: updateAdapter copies the caller's elements in, so later changes to the
     * caller's list show only after the next update.
     */
    private val dataList = mutableListOf<BildirimModel>()

    inner class NotificationsViewHolder(
        private val binding: RowLayoutNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: BildirimModel, position: Int) = with(binding) {
            // Fires every time the last row is bound, not just once. With 20 items, every bind of
            // position 19 calls it, including rebinds after notifyDataSetChanged, so the receiver
            // must ignore calls it does not need.
            if (position == itemCount - 1) {
                onBottomReached()
            }

            tvNotificationTitle.text = notification.ticketType.orEmpty()
            tvCreatedBy.text = notification.ticketRequester.orEmpty()
            // A null result from the formatter shows as empty text.
            tvDate.text = DateUtils.formatServerDateToString(notification.date, DateUtils.FORMAT_DOTS_DD_MM_YYYY_HH_mm)
                .orEmpty()
            itemView.setOnClickListener {
                onItemClick(notification)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        return RowLayoutNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            NotificationsViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size

    fun updateAdapter(list: List<BildirimModel>) {
        dataList.clear()
        dataList.addAll(list)
        // Rebinds all visible rows, which runs the last-row check again.
        notifyDataSetChanged()
    }
}
