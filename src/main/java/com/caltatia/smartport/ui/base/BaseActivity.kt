/*
 * The language check runs before the base onCreate so that the screen is built with it. The
 * progress dialog lives in one field: a second show while it is visible does nothing, dismissing
 * clears the field, and onDestroy dismisses it so that it does not outlive its activity.
 */
package com.caltatia.smartport.ui.base

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.caltatia.smartport.R
import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.utils.LangUtils

/**
 * Every activity of the app: the stored language, the progress dialog and the list picker.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LangUtils.checkLanguage(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }

    fun showProgressDialog() {
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(this).apply {
            setContentView(R.layout.layout_progress)
            // Not cancelable, so Back cannot close it; only dismissProgressDialog does.
            setCancelable(false)
            window?.setBackgroundDrawableResource(R.color.transparent)
            show()
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * A list to choose one row from; the choice hands on the row's dataObject. With
     * onNegativeClicked the dialog has a cancel button that calls it.
     */
    fun <T> showDialog(
        isCancelable: Boolean = true,
        message: String,
        list: List<DialogListItem<T>>?,
        onItemClicked: (T) -> Unit,
        onNegativeClicked: (() -> Unit)? = null
    ) {
        // A null list becomes an empty one, giving a dialog with a title but no rows.
        val items = list.orEmpty()
        // Tapping a row whose dataObject is null closes the dialog without calling onItemClicked.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(message)
            .setCancelable(isCancelable)
            .setItems(items.map { it.rowName }.toTypedArray()) { _, which ->
                items[which].dataObject?.let(onItemClicked)
            }
        if (onNegativeClicked != null) {
            builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> onNegativeClicked() }
        }
        builder.show()
    }

    /**
     * The short form keeps the dialog cancelable and adds no cancel button.
     */
    fun <T> showDialog(title: String, list: List<DialogListItem<T>>?, onSelect: (T) -> Unit) =
        showDialog(message = title, list = list, onItemClicked = onSelect)
}
