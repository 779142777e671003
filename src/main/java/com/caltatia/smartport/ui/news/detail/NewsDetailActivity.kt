package com.caltatia.smartport.ui.news.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.caltatia.smartport.R
import com.caltatia.smartport.databinding.ActivityNewsDetailBinding
import com.caltatia.smartport.network.responses.HaberModel
import com.caltatia.smartport.ui.base.BaseActivity
import com.caltatia.smartport.utils.getDataExtra
import com.caltatia.smartport.utils.setVisible
import com.bumptech.glide.Glide

/**
 * NewsDetailActivity displays the detailed view of a single news article.
 * It shows the article title, content, and image if available.
 */
class NewsDetailActivity : BaseActivity() {

    // View binding for the activity layout
    private val binding by lazy { ActivityNewsDetailBinding.inflate(layoutInflater) }

    // ViewModel for managing news detail data
    private val viewModel by viewModels<NewsDetailViewModel>()

    companion object {
        const val BUNDLE_NEWS_MODEL = "BUNDLE_NEWS_MODEL"

        /**
         * Creates an intent to start this activity with the selected news article.
         *
         * @param context The context to create the intent from
         * @param news The news article to display
         * @return Intent configured with the news article
         */
        fun createIntent(context: Context, news: HaberModel): Intent {
            // onCreate needs this extra: it throws if the activity is started without it.
            return Intent(context, NewsDetailActivity::class.java)
                .apply {
                    putExtra(BUNDLE_NEWS_MODEL, news)
                }
        }
    }

    /**
     * Initializes the activity's UI and retrieves the news article from intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Get the news article from intent
        viewModel.updateSelectedNews(
            intent.getDataExtra(BUNDLE_NEWS_MODEL)!!
        )

        // These run after updateSelectedNews because setupUI reads the lateinit selectedNews,
        // which throws if it has not been set yet.
        setupStatusBar()
        setupToolbar()
        setupUI()
    }

    /**
     * Configures the status bar appearance.
     */
    private fun setupStatusBar() {
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false
        // Clears only the light-status-bar bit with a mask, keeping the other system UI flags as
        // they are.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * Sets up the toolbar with title and back button.
     */
    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(getString(R.string.news))
            isBackActive(true)
            onBackClick {
                // Goes through the dispatcher so any registered back callbacks run before the
                // activity finishes.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Sets up the UI with news article content and image.
     */
    private fun setupUI() {
        val news = viewModel.selectedNews
        
        with(binding) {
            // Set article title
            tvTitle.text = news.title
            
            // Set article content with HTML formatting
            tvDetail.text = Html.fromHtml(news.details, 0)
            
            // Load image if available
            ivImage.apply {
                // Try to load image from 'image' field
                if (news.image.isNotEmpty()) {
                    // The view is only made visible when a URL qualifies; otherwise its layout
                    // visibility stays as is.
                    setVisible()
                    Glide.with(context)
                        .load(news.image.replace("http://", "https://"))
                        .into(this)
                }
                // Try to load image from 'files' field
                if (news.files.isNotEmpty() && news.files.contains(".jpg")) {
                    // When both fields qualify, this request into the same view replaces the
                    // first, so the files image wins. The ".jpg" check is case-sensitive.
                    setVisible()
                    Glide.with(context)
                        .load(news.files.replace("http://", "https://"))
                        .into(this)
                }
            }
        }
    }
}
