package com.caltatia.smartport.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * The cast is unchecked, so a wrong T fails only where the caller uses the value.
 */
fun <T> Intent.getDataExtra(key: String): T? {
    val data = this.extras?.get(key)
    return data as T?
}

inline fun <reified T> Intent.getParcelableDataExtra(key: String): T? {
    // API 33 adds the typed lookup. Older releases use the untyped lookup and then cast.
    val data: T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelableExtra(key, T::class.java)
    } else {
        this.getParcelableExtra<Parcelable>(key) as T?
    }

    return data
}

/**
 * This splits by API level the same way as the Intent variant.
 */
inline fun <reified T> Bundle.getParcelableDataExtra(key: String): T? {
    val data: T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        this.getParcelable<Parcelable>(key) as T?
    }
    return data
}
