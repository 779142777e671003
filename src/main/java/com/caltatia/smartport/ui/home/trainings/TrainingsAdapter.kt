/*
 * Shows training rows from its own copy of the list, which updateAdapter replaces in full. Each
 * row shows the title, type and a date range. Binding the last position calls onBottom to ask for
 * more. A row tap passes that row's model to onItemClick.
 */
package com.caltatia.smartport.ui.home.trainings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.databinding.RowLayoutTrainingBinding
import com.caltatia.smartport.network.responses.AkademiEgitimModel
import com.caltatia.smartport.utils.DateUtils
import com.caltatia.smartport.utils.setInvisible
import com.caltatia.smartport.utils.setVisible

class TrainingsAdapter(
    private val onItemClick: (AkademiEgitimModel) -> Unit,
    private val onBottom: () -> Unit,
) : RecyclerView.Adapter<TrainingsAdapter.TrainingsViewHolder>() {

    /**
     * This is a separate copy, so changes to the caller's list show only after updateAdapter.
     */
    private val dataList: MutableList<AkademiEgitimModel> = mutableListOf()

    inner class TrainingsViewHolder(val binding: RowLayoutTrainingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(training: AkademiEgitimModel, position: Int) {
            val startDate =
                DateUtils.formatServerDateToString(training.startDate, DateUtils.FORMAT_DOTS_DD_MM_YYYY_HH_mm)
            val endDate = DateUtils.formatServerDateToString(training.endDate, DateUtils.FORMAT_DOTS_DD_MM_YYYY_HH_mm)

            // Reaching the last row asks for the next page
            if (position == itemCount - 1) {
                onBottom()
            }

            binding.apply {
                tvTitle.text = training.title
                tvDepartmentName.text = training.typeAkademi

                tvDate.run {
                    // The range is shown only when both dates format to text. Otherwise the date
                    // view is hidden.
                    if (startDate.isNullOrEmpty() || endDate.isNullOrBlank()) {
                        setInvisible()
                    } else {
                        setVisible()
                        text = "$startDate - $endDate"
                    }
                }
            }
            // The listener is set on every bind, so a recycled holder reports the row it now
            // shows.
            itemView.setOnClickListener { onItemClick(training) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingsViewHolder =
        TrainingsViewHolder(
            RowLayoutTrainingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: TrainingsViewHolder, position: Int) =
        holder.bind(dataList[position], position)

    fun updateAdapter(list: MutableList<AkademiEgitimModel>) {
        dataList.clear()
        dataList.addAll(list)
        // Every row is rebound, including the last one, so onBottom can fire again right after an
        // update.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size
}
