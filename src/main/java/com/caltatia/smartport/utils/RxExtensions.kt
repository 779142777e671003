package com.caltatia.smartport.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes the observable on the IO scheduler and delivers its results on the Android main thread.
 */
fun <T> Observable<T>.applyThreads(): Observable<T> {
    // Upstream work runs on IO. Operators chained after this call run on the main thread.
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
