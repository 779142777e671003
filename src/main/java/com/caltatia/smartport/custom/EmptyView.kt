/*
 * A LinearLayout that shows an icon and a description from its inflated layout. Its setters
 * default to the info icon and to empty text.
 */
package com.caltatia.smartport.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.LayoutEmptyViewBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val _binding by lazy { LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Reading _binding here forces the lazy inflation, so the child views exist as soon as the
     * constructor ends.
     */
    init {
        LayoutEmptyViewBinding.bind(_binding.root)
        requestLayout()
    }

    fun setIcon(resId: Int = R.drawable.ic_info) {
        _binding.ivIcon.setImageResource(resId)
    }

    fun setDescription(description: String = "") {
        _binding.tvDescription.setText(description)
    }
}
