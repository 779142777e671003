/*
 * Renders phone book entries as rows and reports taps and the end of the list through its two
 * callbacks. updateAdapter replaces all rows and redraws them, and binding the last row is what
 * asks for the next page.
 */
package com.caltatia.smartport.ui.home.phonebook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.databinding.RowLayoutGuideBinding
import com.caltatia.smartport.network.responses.GuideModel
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible

class PhoneBookAdapter(
    private val onItemClick: (GuideModel) -> Unit,
    private val onBottomReached: () -> Unit
) : RecyclerView.Adapter<PhoneBookAdapter.GuideViewHolder>() {

    /**
     * The adapter's own copy of the rows, so later changes to the caller's list show only after
     * the next updateAdapter.
     */
    private val dataList = mutableListOf<GuideModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val binding = RowLayoutGuideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GuideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size

    fun updateAdapter(list: List<GuideModel>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class GuideViewHolder(val binding: RowLayoutGuideBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(guideModel: GuideModel, position: Int) {
            // Fires on every bind of the last row, for example position 19 of 20 rows, including
            // rebinds after a full redraw. The view model drops the extra calls.
            if (position == dataList.size - 1) {
                onBottomReached()
            }

            with(binding) {
                tvNameSurname.text = guideModel.fullName
                tvDepartmentName.text = guideModel.belongsToLocation

                // A number made only of spaces counts as empty. Both branches set visibility
                // because holders are recycled and would otherwise keep the previous row's state.
                if (guideModel.phone.trim().isNotEmpty()) {
                    ivCall.setVisible()
                    tvPhoneNumber.setVisible()
                    tvPhoneNumber.text = guideModel.phone
                } else {
                    ivCall.setGone()
                    tvPhoneNumber.setGone()
                }

                row.setOnClickListener { onItemClick(guideModel) }
            }
        }
    }
}
