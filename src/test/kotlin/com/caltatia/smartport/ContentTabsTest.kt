/*
 * Drives the announcements and news tabs under Robolectric through a fresh AppDriver per test,
 * whose stub server is stopped after each one. Each test signs in, opens a tab and checks its
 * list, detail screen, empty text or error dialog against the stub data. The paging tests build
 * the view models directly after signing in, then compare the page numbers the server recorded
 * with the rows the model holds.
 */
package com.caltatia.smartport

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltatia.smartport.ui.announcements.AnnouncementsViewModel
import com.caltatia.smartport.ui.announcements.AnnouncementsViewState
import com.caltatia.smartport.ui.announcements.detail.AnnouncementDetailActivity
import com.caltatia.smartport.ui.news.NewsViewModel
import com.caltatia.smartport.ui.news.NewsViewState
import com.caltatia.smartport.ui.news.detail.NewsDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentTabsTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun announcementsListOpensTheDetailWithItsDocument() {
        app.signIn("ayse.yilmaz")
        app.click("navigation_announcement")
        // Scrolling to the end on every check is what makes the list ask for its next page; the 7
        // rows come in 3 pages.
        app.waitFor("every page") { app.scrollToEnd("recyclerView") == 7 && app.server.pagesAsked("GetDuyuru").size == 3 }
        app.waitForText("Bilgi Güvenliği Hatırlatması")
        // Leaves time for any surplus page request to reach the server before the exact page list
        // is checked.
        app.settle(300)
        assertEquals(listOf(1, 2, 3), app.server.pagesAsked("GetDuyuru"))
        // Rows scrolled out of view are not shown, so the first row's text is only found after
        // scrolling back up.
        app.find<RecyclerView>("recyclerView").scrollToPosition(0)
        app.waitForText("Liman Giriş Kartları Yenileniyor")

        app.tap("Liman Giriş Kartları Yenileniyor")
        app.waitForScreen(AnnouncementDetailActivity::class.java)
        assertTrue(app.texts().any { it.contains("giriş kartları 1 Şubat") })
        app.tap("giris-karti-basvurusu.pdf")
        // The viewer intent has no component, so the driver records it without opening a screen.
        app.waitFor("the document") { app.started.any { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://portal.example/docs/giris-karti-basvurusu.pdf", app.started.last().dataString)
    }

    @Test
    fun documentThatNoAppOpensShowsAnError() {
        // Changed before sign-in so the first announcement, once loaded, carries a document path
        // that no installed app can open.
        app.server.list("announcements")[0].asJsonObject.addProperty("Document", "docs/plan.pdf")
        app.signIn("ayse.yilmaz")
        app.click("navigation_announcement")
        app.waitForText("Liman Giriş Kartları Yenileniyor")
        app.tap("Liman Giriş Kartları Yenileniyor")
        app.waitForScreen(AnnouncementDetailActivity::class.java)
        // Makes Robolectric throw ActivityNotFoundException for an intent that nothing resolves,
        // which is what leads to the error dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        app.tap("plan.pdf")
        app.waitForText("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
    }

    @Test
    fun announcementWithoutDocumentHasNoButton() {
        app.signIn("ayse.yilmaz")
        app.click("navigation_announcement")
        app.waitForText("Yemekhane Çalışma Saatleri")
        app.tap("Yemekhane Çalışma Saatleri")
        app.waitForScreen(AnnouncementDetailActivity::class.java)
        assertEquals(View.GONE, app.find<View>("btnDocument").visibility)
    }

    @Test
    fun announcementsShowEmptyViewAndErrorDialog() {
        // An empty stub list makes page 1 come back with no rows.
        app.server.list("announcements").removeAll { true }
        app.signIn("ayse.yilmaz")
        app.click("navigation_announcement")
        app.waitForText("Henüz bir duyuru bulunmuyor.")

        // Only the refresh below meets the failure, since the first load has already finished.
        app.server.fail("GetDuyuru", 500)
        // The driver cannot pull the list down, so the shown fragment is refreshed through its
        // listener instead.
        val fragment = (app.activity as FragmentActivity).supportFragmentManager.fragments.last()
        (fragment as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.waitForText("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
    }

    @Test
    fun newsListOpensTheDetailWithItsImage() {
        app.signIn("ayse.yilmaz")
        app.click("navigation_news")
        // 6 news rows in 3 pages.
        app.waitFor("every page") { app.scrollToEnd("recyclerView") == 6 && app.server.pagesAsked("GetHaber").size == 3 }
        app.waitForText("Yeni Gümrük Sahası Açıldı")
        app.find<RecyclerView>("recyclerView").scrollToPosition(0)
        app.waitForText("Terminalde Rekor Elleçleme")

        app.tap("Terminalde Rekor Elleçleme")
        app.waitForScreen(NewsDetailActivity::class.java)
        assertTrue(app.texts().contains("Terminalde Rekor Elleçleme"))
        assertTrue(app.texts().any { it.contains("rekor elleçleme hacmine") })
        assertEquals(View.VISIBLE, app.find<View>("ivImage").visibility)
    }

    @Test
    fun newsWithoutImageHasNoImage() {
        app.signIn("ayse.yilmaz")
        app.click("navigation_news")
        app.waitForText("Kan Bağışı Kampanyası")
        app.tap("Kan Bağışı Kampanyası")
        app.waitForScreen(NewsDetailActivity::class.java)
        assertEquals(View.GONE, app.find<View>("ivImage").visibility)
    }

    @Test
    fun newsShowEmptyView() {
        app.server.list("news").removeAll { true }
        app.signIn("ayse.yilmaz")
        app.click("navigation_news")
        app.waitForText("Henüz bir haber bulunmuyor.")
    }

    @Test
    fun announcementPagingRules() {
        app.signIn("ayse.yilmaz")
        // Built outside any screen; it still uses the session that signIn stored.
        val viewModel = AnnouncementsViewModel()
        // The last row bound again while page 1 loads asks for nothing more.
        app.await(viewModel.getViewState) { viewModel.requestGetDuyuru(); viewModel.requestGetDuyuru() }
        // Page 1 holds 5 rows.
        assertEquals(5, viewModel.announcementList.size)

        // The failing request is page 2; the next call asks page 2 again and the one after asks
        // page 3, giving 7 rows and pages [1, 2, 2, 3].
        app.server.fail("GetDuyuru", 500)
        assertTrue(app.await(viewModel.getViewState) { viewModel.requestGetDuyuru() } is AnnouncementsViewState.ErrorState)
        app.await(viewModel.getViewState) { viewModel.requestGetDuyuru() }
        app.await(viewModel.getViewState) { viewModel.requestGetDuyuru() }
        assertEquals(7, viewModel.announcementList.size)
        // Past the last page a further call asks the server for nothing.
        viewModel.requestGetDuyuru()
        app.settle(300)
        assertEquals(listOf(1, 2, 2, 3), app.server.pagesAsked("GetDuyuru"))

        // A refresh starts again at page 1 and replaces the rows, so 5 remain.
        app.await(viewModel.getViewState) { viewModel.refreshAnnouncements() }
        assertEquals(listOf(1, 2, 2, 3, 1), app.server.pagesAsked("GetDuyuru"))
        assertEquals(5, viewModel.announcementList.size)
    }

    @Test
    fun newsPagingRules() {
        app.signIn("ayse.yilmaz")
        val viewModel = NewsViewModel()
        // Page 1 fails first; each of the three double calls then asks one page, 1, 2 and 3, so
        // the pages read [1, 1, 2, 3] and the list holds 6 rows.
        app.server.fail("GetHaber", 500)
        assertTrue(app.await(viewModel.getViewState) { viewModel.requestGetHaber() } is NewsViewState.ErrorState)
        repeat(3) { app.await(viewModel.getViewState) { viewModel.requestGetHaber(); viewModel.requestGetHaber() } }
        viewModel.requestGetHaber()
        app.settle(300)
        assertEquals(listOf(1, 1, 2, 3), app.server.pagesAsked("GetHaber"))
        assertEquals(6, viewModel.newsList.size)
        // A second refresh while the first loads drops the first one's page.
        app.await(viewModel.getViewState) { viewModel.refreshNews(); viewModel.refreshNews() }
        app.settle(300)
        // 5 rows, one page 1, not two copies of it.
        assertEquals(5, viewModel.newsList.size)
    }
}
