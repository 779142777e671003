/*
 * Holder for the simple layout; bind writes only the item's full name into its text view.
 */
package com.caltatia.smartport.ui.home.work.adapter

import com.caltatia.smartport.data.models.PersonIdItem
import com.caltatia.smartport.databinding.RowLayoutSimplePersonBinding

open class PersonIdSimpleViewHolder(val binding: RowLayoutSimplePersonBinding) :
    BasePersonIdViewHolder(binding) {

    fun bind(item: PersonIdItem) {
        binding.tvFullName.text = item.fullName
    }

}
