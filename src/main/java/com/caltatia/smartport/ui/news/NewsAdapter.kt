/*
 * Shows news rows in a RecyclerView from its own copy of the list, which updateAdapter replaces as
 * a whole. Each bound row fills in the title, the formatted date and the HTML-rendered group name,
 * and sends taps to onItemClick. Binding the last row calls onBottomReached, so the owner can
 * fetch more rows and push the longer list back.
 */
package com.caltatia.smartport.ui.news

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.databinding.RowLayoutNewsBinding
import com.caltatia.smartport.network.responses.HaberModel
import com.caltatia.smartport.utils.DateUtils

class NewsAdapter(
    private val onItemClick: (HaberModel) -> Unit,
    private val onBottomReached: () -> Unit
) : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {
    /**
     * Filled only by updateAdapter; getItemCount and the last-row check in bind both read its
     * size.
     */
    private val dataList = mutableListOf<HaberModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = RowLayoutNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(list: List<HaberModel>) {
        dataList.clear()
        dataList.addAll(list)
        // No diff is computed, so every row is rebound; the suppression above silences the lint
        // warning about this call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    inner class NewsViewHolder(private val binding: RowLayoutNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Html.fromHtml with a flags argument exists only from API 24, hence the annotation.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        fun bind(news: HaberModel, position: Int) {
            // Reaching the last row asks for the next page
            if (position == itemCount - 1) onBottomReached.invoke()

            with(binding) {
                tvTitle.text = news.title
                tvDate.text = DateUtils.formatServerDateToString(news.createDate)
                tvGroup.text = Html.fromHtml(news.groupName, 0)

                row.setOnClickListener { onItemClick.invoke(news) }
            }
        }
    }
}
