/*
 * Shared ViewHolder supertype letting one adapter hold either person row.
 */
package com.caltatia.smartport.ui.home.work.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BasePersonIdViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
