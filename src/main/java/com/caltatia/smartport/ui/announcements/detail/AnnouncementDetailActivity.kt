/*
 * Shows one announcement that arrives as an intent extra. `createIntent` packs the `DuyuruModel`
 * under the bundle key, and `onCreate` unpacks it into the view model. Then the status bar,
 * toolbar and content are set up, all from that stored model. The body is rendered from HTML. A
 * document button appears only when the announcement has a document path, and it opens that path
 * through a view intent.
 */
package com.caltatia.smartport.ui.announcements.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityAnnouncementDetailBinding
import com.caltatia.smartport.network.responses.DuyuruModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.getDataExtra
import com.caltatia.smartport.utils.setVisible
import com.caltatia.smartport.utils.showAlertDialogTheme
import kotlin.text.substringAfterLast

class AnnouncementDetailActivity : BaseActivity() {
    companion object {
        const val BUNDLE_ANNOUNCEMENT_MODEL = "BUNDLE_ANNOUNCEMENT_MODEL"
        /**
         * The extra key here must match the one `onCreate` reads back through `getDataExtra`.
         */
        fun createIntent(context: Context, announcement: DuyuruModel): Intent {
            return Intent(context, AnnouncementDetailActivity::class.java).apply {
                putExtra(BUNDLE_ANNOUNCEMENT_MODEL, announcement)
            }
        }
    }

    /**
     * Lazy, so the binding is inflated on first access, which is the `setContentView` call in
     * `onCreate`.
     */
    private val binding by lazy { ActivityAnnouncementDetailBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity, so it survives configuration changes; `onCreate` still re-applies
     * the extra on each creation.
     */
    private val viewModel: AnnouncementDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before `setupUI`, which reads the lateinit `selectedAnnouncement`; the `!!`
        // throws if the extra is absent.
        viewModel.updateSelectedAnnouncement(intent.getDataExtra(BUNDLE_ANNOUNCEMENT_MODEL)!!)

        setupStatusBar()
        setupToolbar()
        setupUI()
    }

    private fun setupStatusBar() {
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.isAppearanceLightStatusBars = false
        // Clears only the light-status-bar bit by ANDing with its inverse, keeping every other
        // flag.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.announcement))
            isBackActive(true)
            onBackClick {
                // Routes the toolbar back click through the dispatcher so it takes the same path
                // as the system back action.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupUI() {
        val selectedAnnouncement = viewModel.selectedAnnouncement

        binding.tvTitle.text = selectedAnnouncement.title
        // Compact mode separates block-level HTML elements with single line breaks.
        binding.tvDetail.text = Html.fromHtml(
            selectedAnnouncement.smart,
            Html.FROM_HTML_MODE_COMPACT
        )

        if (selectedAnnouncement.document.isNotEmpty()) {
            binding.btnDocument.apply {
                setVisible()
                // The label is the last path segment, e.g. "docs/notice.pdf" becomes "notice.pdf";
                // a path with no slash is used whole.
                text = selectedAnnouncement.document.substringAfterLast("/")
            }
        }

        binding.btnDocument.setOnClickListener { openURL(selectedAnnouncement.document) }
    }

    private fun openURL(url: String){
        // When no installed app handles the parsed URI (a relative path, for one), an error shows.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showAlertDialogTheme(getString(R.string.error), getString(R.string.an_error_occurred_warning_text))
        }
    }
}
