/*
 * Shows dialog and bottom-sheet fragments on an activity's support fragment manager, tagged with
 * the class's canonical name; showWithCondition calls the predicate once and shows nothing when it
 * returns false.
 */
package com.caltatia.smartport.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun DialogFragment.show(activity: FragmentActivity) =
    this.show(activity.supportFragmentManager, this::class.java.canonicalName)

fun BottomSheetDialogFragment.show(activity: FragmentActivity) =
    this.show(activity.supportFragmentManager, this::class.java.canonicalName)

fun BottomSheetDialogFragment.showWithCondition(activity: FragmentActivity, predicate: () -> Boolean) {
    if (predicate()) {
        this.show(activity.supportFragmentManager, this::class.java.canonicalName)
    }
}
