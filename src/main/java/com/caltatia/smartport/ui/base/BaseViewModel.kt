package com.caltatia.smartport.ui.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import com.caltatia.smartport.network.RemoteDataSource

import io.reactivex.disposables.CompositeDisposable

/**
 * Every screen's view model: one data source, the subscriptions it disposes when cleared, and the
 * validation messages (string resource ids) of the last check.
 */
abstract class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val remoteDataSource = RemoteDataSource()

    private val errors = mutableListOf<Int>()

    /**
     * A copy, so a list already posted in a view state stays as it was when the errors change.
     */
    val errorList: List<Int>
        get() = errors.toList()

    fun addError(@StringRes error: Int) {
        errors.add(error)
    }

    fun clearErrorList() {
        errors.clear()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
