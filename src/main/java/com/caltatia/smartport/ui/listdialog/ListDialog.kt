/*
 * Shows a full-screen searchable list and returns the picked row's data to the caller. The lazily
 * built adapter is bound to the RecyclerView before the initial list is loaded into it. Searching
 * works in one of two ways. With onTextChange, the caller runs the search and pushes results back
 * through updateAdapter, which also hides the progress bar that the search action showed. Without
 * it, the initial list is filtered in memory. Closing through the back icon, the close icon or an
 * item click each takes a different dismiss path.
 */
package com.caltatia.smartport.ui.listdialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltatia.smartport.R
import com.caltatia.smartport.data.models.DialogListItem
import com.caltatia.smartport.databinding.DialogListBinding
import com.caltatia.smartport.utils.dismissDialog
import com.caltatia.smartport.utils.requestFakeFocus
import com.caltatia.smartport.utils.setGone

/**
 * Full-screen picker over DialogListItem<T>; selecting a row hands its dataObject to onClick and
 * closes the dialog. Every argument has a default, so the system can rebuild it after a rotation;
 * that copy has lost the caller's callbacks and closes at once.
 */
class ListDialog<T>(
    val provideBackButton: Boolean = true,
    val onClick: (item: T) -> Unit = {},
    val onBottom: (() -> Unit)? = null,
    val onTextChange: ((text: String) -> Unit)? = null,
    val title: String = "",
    val initList: List<DialogListItem<T>>? = null,
    val onDismissBack: (() -> Unit)? = null
) : DialogFragment() {

    // Inflated once per fragment instance, so onCreateView always returns the same root view.
    private val binding: DialogListBinding by lazy {
        DialogListBinding.inflate(layoutInflater)
    }

    val dialogListAdapter: DialogListAdapter<T> by lazy {
        // The item callback fires only when the row's dataObject is non-null, but the dialog
        // closes after any click.
        DialogListAdapter(
            onItemClick = { item ->
                item.dataObject?.let(onClick)
                dismiss()
            },
            onBottomReached = {
                onBottom?.invoke()
            }
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the window to fill the screen in both directions; this is done here
            // because the dialog window exists by onStart.
            it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built in onCreateDialog, so it belongs in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.SmartPortFullscreenDialog)
        // A restored instance has default no-op callbacks, so it removes itself straight away.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar starts hidden and appears only after an IME search.
        binding.progressBar.hide()
        setupToolbar()
        // The adapter is attached before checkList, which fills it.
        setupRecyclerView()
        checkList()
        setupSearch()
    }

    private fun setupToolbar() {
        val toolbarListDialog = binding.toolbar
        toolbarListDialog.setTitle(title)
        toolbarListDialog.isBackActive(true)
        if (provideBackButton) {
            // Only this back path reports onDismissBack to the caller.
            toolbarListDialog.onBackClick(R.drawable.ic_back) { dismissForClose() }
        } else {
            // The close icon goes through dismissDialog and gives the caller no callback.
            toolbarListDialog.onBackClick(R.drawable.ic_close) { dismissForClick() }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = dialogListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun checkList() {
        if (initList.isNullOrEmpty()) {
            // With nothing to show, focus goes to the search field so the user can type a query.
            requireContext().requestFakeFocus(binding.editTextSearch)
        } else {
            dialogListAdapter.updateAdapter(initList)
            hideProgress()
        }
    }

    // With a text-change callback the search runs on the IME search action; otherwise the initial list is filtered locally.
    private fun setupSearch() {
        val editTextSearch = binding.editTextSearch
        if (onTextChange != null) {
            editTextSearch.doAfterTextChanged {
                // Clearing the field restores the initial list without calling onTextChange.
                if (initList != null && it?.isEmpty() == true) dialogListAdapter.updateAdapter(initList)
            }
            editTextSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.progressBar.show()
                    // Results come back through updateAdapter. Returning true consumes the search
                    // action.
                    onTextChange?.invoke(editTextSearch.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        } else {
            editTextSearch.doOnTextChanged { text, _, _, _ ->
                if (text.isNullOrEmpty()) {
                    // Empty text restores the full list, or an empty one if no initial list was
                    // given.
                    dialogListAdapter.updateAdapter(initList ?: emptyList())
                } else {
                    // Case-insensitive substring match on rowName, e.g. "ist" keeps "Istanbul"
                    // because "istanbul" contains "ist".
                    val filteredList = initList?.filter { it.rowName.lowercase().contains(text.toString().lowercase()) }
                    dialogListAdapter.updateAdapter(filteredList ?: emptyList())
                }
            }
        }
    }

    private fun dismissForClose() {
        // Skips dismissDialog and calls the framework dismiss directly, then notifies the caller.
        super.dismiss()
        onDismissBack?.invoke()
    }

    private fun dismissForClick() {
        dismissDialog()
        super.dismiss()
    }

    override fun dismiss() {
        // Every item click ends here, through the adapter's onItemClick.
        dismissDialog()
        super.dismiss()
    }

    private fun hideProgress() {
        binding.progressBar.apply {
            hide()
            setGone()
        }
    }

    // For callers delivering search results; it clears the progress bar shown by the IME search.
    fun updateAdapter(list: List<DialogListItem<T>>) {
        hideProgress()
        dialogListAdapter.updateAdapter(list)
    }
}
