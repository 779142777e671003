/*
 * Wraps the toolbar layout in a FrameLayout subclass, so screens can set the title text, show or
 * hide the back icon, and attach a back action, optionally replacing the icon in the same call.
 */
package com.caltatia.smartport.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.caltatia.smartport.databinding.LayoutToolbarBinding
import com.caltatia.smartport.utils.setGone
import com.caltatia.smartport.utils.setVisible

/**
 * The screens' title bar: a back icon, the title and the logo.
 */
class SmartPortToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToParent true, so the layout's views become children of this FrameLayout
     * on first access.
     */
    private val _binding by lazy { LayoutToolbarBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        // Reading _binding here forces the lazy inflation during construction, so the children
        // exist before any setter runs.
        LayoutToolbarBinding.bind(_binding.root)
    }

    fun setTitle(title: String) {
        _binding.tvToolbarTitle.text = title
    }

    fun isBackActive(isActive: Boolean) {
        if (isActive) _binding.ivBack.setVisible() else _binding.ivBack.setGone()
    }

    fun onBackClick(onClick: () -> Unit) {
        // setOnClickListener replaces any earlier listener, so only the onClick from the latest
        // call runs.
        _binding.ivBack.setOnClickListener { onClick() }
    }

    fun onBackClick(@DrawableRes icon: Int, onClick: () -> Unit) {
        _binding.ivBack.setImageResource(icon)
        onBackClick(onClick)
    }
}
