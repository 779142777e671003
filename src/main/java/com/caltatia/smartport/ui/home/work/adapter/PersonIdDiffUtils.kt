package com.caltatia.smartport.ui.home.work.adapter

import androidx.recyclerview.widget.DiffUtil

import com.caltatia.smartport.data.models.PersonIdItem

/**
 * A row stands for one person, known by id; it is redrawn when any of its fields changes.
 */
class PersonIdDiffUtils : DiffUtil.ItemCallback<PersonIdItem>() {
    override fun areItemsTheSame(oldItem: PersonIdItem, newItem: PersonIdItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PersonIdItem, newItem: PersonIdItem): Boolean = oldItem == newItem
}
