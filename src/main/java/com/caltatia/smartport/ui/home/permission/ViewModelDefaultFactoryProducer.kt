/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * call rather than capturing it at construction.
 */
package com.caltatia.smartport.ui.home.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelDefaultFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
