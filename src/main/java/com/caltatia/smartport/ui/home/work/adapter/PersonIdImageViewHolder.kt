/*
 * Holder for the image layout; bindItem writes the item's full name and title into their two text
 * views.
 */
package com.caltatia.smartport.ui.home.work.adapter

import com.caltatia.smartport.data.models.PersonIdItem
import com.caltatia.smartport.databinding.RowLayoutPersonWithImageBinding

open class PersonIdImageViewHolder(val binding: RowLayoutPersonWithImageBinding) :
    BasePersonIdViewHolder(binding) {

    fun bindItem(item: PersonIdItem) {
        binding.tvFullName.text = item.fullName
        binding.tvTitle.text = item.title
    }

}
