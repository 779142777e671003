/*
 * Supplies CreationExtras for ViewModel creation: a caller-given producer is used when present,
 * otherwise the activity's default extras are returned.
 */
package com.caltatia.smartport.ui.home.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
