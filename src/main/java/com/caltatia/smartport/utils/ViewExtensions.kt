package com.caltatia.smartport.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}


// int type
fun Int.getDp(): Int {
    // Uses system metrics and truncates the result, so 100 px at density 2.75 gives 36 dp.
    val density = Resources.getSystem().displayMetrics.density
    return (this / density).toInt()
}

fun Int.getPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    // 10 dp at density 2.75 gives 27 px.
    return (this * density).toInt()
}

/**
 * Closes the keyboard that the view's window shows.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Moves the focus into the field and opens the keyboard for it.
 */
fun Context.requestFakeFocus(editText: EditText) {
    editText.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
