/*
 * Colors a character range of a SpannableString in place and returns the same instance, so calls
 * can be chained.
 */
package com.caltatia.smartport.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

fun SpannableString.color(color: String, start: Int, end: Int): SpannableString {
    this.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
