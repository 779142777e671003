/*
 * Reads typed values from Intent and Bundle extras. The parcelable readers use the class-checked
 * platform call on Android 13 (TIRAMISU) and later, and an untyped read cast to T before that.
 */
package com.caltatia.smartport.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T> Intent.getDataExtra(key: String): T? {
    return this.extras?.get(key) as T?
}

inline fun <reified T> Intent.getParcelableDataExtra(key: String): T? {
    // From API 33 the platform matches the stored value against the class of T.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableExtra(key, T::class.java)
    } else {
        this.getParcelableExtra<Parcelable>(key) as T?
    }
}

inline fun <reified T> Bundle.getParcelableDataExtra(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        this.getParcelable<Parcelable>(key) as T?
    }
}
