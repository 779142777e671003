/*
 * Shows themed alert dialogs from a fragment or an activity, and removes a fragment from its
 * activity. Both dialog builders follow one flow: set title, message and cancelability, add each
 * button only when its flag is true, then show the dialog at once. Default texts are read from
 * string resources only when the caller omits them.
 */
package com.caltatia.smartport.utils

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.caltatia.smartport.R

/**
 * Omitted texts are resolved through requireContext, which throws IllegalStateException if the
 * fragment is not attached.
 */
fun Fragment.showAlertDialogTheme(
    title: String? = requireContext().getString(R.string.app_name),
    contentMessage: String?,
    isCancelable: Boolean = false,
    showPositiveButton: Boolean = true,
    positiveButtonTitle: String? = requireContext().getString(R.string.done),
    onPositiveButtonClick: (() -> Unit)? = null,
    showNegativeButton: Boolean = false,
    negativeButtonTitle: String? = requireContext().getString(R.string.cancel),
    onNegativeButtonClick: (() -> Unit)? = null
) {
    val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        .setTitle(title)
        .setMessage(contentMessage)
        .setCancelable(isCancelable)

    if (showPositiveButton) {
        // The callback runs and AlertDialog then closes the dialog itself; with a null callback
        // the click only closes it.
        alertDialog.setPositiveButton(positiveButtonTitle) { _: DialogInterface, _: Int ->
            onPositiveButtonClick?.invoke()
        }
    }

    if (showNegativeButton) {
        alertDialog.setNegativeButton(negativeButtonTitle) { _: DialogInterface, _: Int ->
            onNegativeButtonClick?.invoke()
        }
    }

    alertDialog.show()
}

/**
 * Same flow as the fragment version, using the activity itself as the context.
 */
fun Activity.showAlertDialogTheme(
    title: String? = getString(R.string.app_name),
    contentMessage: String?,
    isCancelable: Boolean = false,
    showPositiveButton: Boolean = true,
    positiveButtonTitle: String? = getString(R.string.done),
    onPositiveButtonClick: (() -> Unit)? = null,
    showNegativeButton: Boolean = false,
    negativeButtonTitle: String? = getString(R.string.cancel),
    onNegativeButtonClick: (() -> Unit)? = null
) {
    val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        .setTitle(title)
        .setMessage(contentMessage)
        .setCancelable(isCancelable)

    if (showPositiveButton) {
        alertDialog.setPositiveButton(positiveButtonTitle) { _: DialogInterface, _: Int ->
            onPositiveButtonClick?.invoke()
        }
    }

    if (showNegativeButton) {
        alertDialog.setNegativeButton(negativeButtonTitle) { _: DialogInterface, _: Int ->
            onNegativeButtonClick?.invoke()
        }
    }

    alertDialog.show()
}

/**
 * Removes the fragment through the activity's fragment manager, so it only affects fragments added
 * there, such as those shown by show(activity). commitAllowingStateLoss lets the removal go ahead
 * after state is saved instead of throwing.
 */
fun Fragment.dismissDialog() {
    requireActivity().supportFragmentManager.beginTransaction()
        .remove(this)
        .commitAllowingStateLoss()
}
