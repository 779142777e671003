/*
 * Shows PersonIdItem rows in a RecyclerView, using one row layout for the whole list, chosen once
 * by the constructor flag. ListAdapter diffs submitted lists with PersonIdDiffUtils,
 * onCreateViewHolder builds the holder for the chosen layout, and onBindViewHolder hands each item
 * to that holder's own bind method.
 */
package com.caltatia.smartport.ui.home.work.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.caltatia.smartport.data.models.PersonIdItem
import com.caltatia.smartport.databinding.RowLayoutPersonWithImageBinding
import com.caltatia.smartport.databinding.RowLayoutSimplePersonBinding

class PersonIdAdapter(private val provideImageAndTitle: Boolean) :
    ListAdapter<PersonIdItem, BasePersonIdViewHolder>(PersonIdDiffUtils()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasePersonIdViewHolder {
        // viewType is never read, so every row gets the same layout: true gives image-and-title
        // rows, false gives name-only rows.
        if(provideImageAndTitle) {
            val binding = RowLayoutPersonWithImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PersonIdImageViewHolder(binding)
        } else if(!provideImageAndTitle){
            val binding = RowLayoutSimplePersonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PersonIdSimpleViewHolder(binding)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The safe casts let only the call matching the holder's class run; the other yields null and
     * is skipped.
     */
    override fun onBindViewHolder(holder: BasePersonIdViewHolder, position: Int) {
        (holder as? PersonIdImageViewHolder)?.bindItem(getItem(position))
        (holder as? PersonIdSimpleViewHolder)?.bind(getItem(position))
    }
}
