/*
 * Returns the activity's ViewModelStore each time it is invoked, so resolved ViewModels live in
 * that activity's store.
 */
package com.caltatia.smartport.ui.home.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
