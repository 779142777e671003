/*
 * Drives the notifications list, its detail and reject screens, the settings tab and logout
 * through AppDriver against the stub server. It then checks both what the screens show and what
 * the server stored. Each test signs in first through app.signIn. The helpers open the
 * notifications tab and wait for a known request, so the list has loaded before any tap. Results
 * are read back from the server's approvals, users and notificationSettings lists, and tearDown
 * stops the driver after every test.
 */
package com.caltatia.smartport

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.login.LoginActivity
import com.caltatia.smartport.ui.notifications.NotificationsViewModel
import com.caltatia.smartport.ui.notifications.detail.NotificationDetailActivity
import com.caltatia.smartport.ui.notifications.detail.RejectDescriptionActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own driver and server
     * state, and tearDown stops that driver.
     */
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /**
     * Finds the approval whose ISISTEMNO equals ticketNo and returns its status field. first
     * throws NoSuchElementException when no such row exists. The tests below expect 1 after an
     * accept and 2 after a decline.
     */
    private fun status(ticketNo: Int) =
        app.server.list("approvals").map { it.asJsonObject }.first { it.get("ISISTEMNO").asInt == ticketNo }.get("status").asInt

    /**
     * Waiting for a known request title makes sure the list answer has arrived before a test taps
     * a row.
     */
    private fun openNotifications() {
        app.signIn("ayse.yilmaz")
        app.click("navigation_notification")
        app.waitForText("Bilgisayar Talebi")
    }

    /** Only the reloaded answer lists the others without the handled request. */
    private fun waitForTheListWithout(handled: String) =
        app.waitFor("the reloaded list") { app.texts().let { "Bilgisayar Talebi" in it && handled !in it } }

    @Test
    fun approvingRemovesTheRequestFromTheReloadedList() {
        openNotifications()
        // The list must leave out one request type and show the request's date and time in its
        // day.month.year hour:minute form.
        assertFalse(app.texts().contains("Yazılım Talebi"))
        assertTrue(app.texts().contains("15.12.2026 08:30"))
        app.tap("Arıza Bildirimi")
        app.waitForScreen(NotificationDetailActivity::class.java)
        val shown = app.texts()
        listOf("5001", "Mehmet Demir", "KNT", "Arıza Bildirimi", "15.12.2026 08:30").forEach { assertTrue(it, shown.contains(it)) }
        assertTrue(shown.contains("Konteyner sahası 3 numaralı aydınlatma direği yanmıyor."))

        // Accepting returns straight to MainActivity. The request disappears only once the list is
        // reloaded, which waitForTheListWithout waits for.
        app.click("buttonAccept")
        app.waitForScreen(MainActivity::class.java)
        waitForTheListWithout("Arıza Bildirimi")
        // Status 1 is what the server holds for the accepted ticket.
        assertEquals(1, status(5001))
    }

    @Test
    fun decliningGoesThroughTheRejectScreen() {
        openNotifications()
        app.tap("Yıllık İzin")
        app.waitForScreen(NotificationDetailActivity::class.java)
        // Declining does not send at once: it first asks for a reason on
        // RejectDescriptionActivity.
        app.click("buttonDecline")
        app.waitForScreen(RejectDescriptionActivity::class.java)
        app.type("editTextReject", "Bu tarihlerde vardiya eksik kalıyor.")
        app.click("button")
        app.waitForScreen(MainActivity::class.java)
        // Only MainActivity is left open, so both the detail and the reject screen finished after
        // the reason was sent.
        assertEquals(listOf("MainActivity"), app.openScreens())
        waitForTheListWithout("Yıllık İzin")
        // Status 2 is what the server holds for the declined ticket.
        assertEquals(2, status(5002))
    }

    @Test
    fun notificationsShowEmptyViewAndErrorDialog() {
        // Emptying the approvals list makes the tab show its empty text. The failure is set only
        // afterwards, so the first load still succeeds and only the refresh fails.
        app.server.list("approvals").removeAll { true }
        app.signIn("ayse.yilmaz")
        app.click("navigation_notification")
        app.waitForText("Onay bekleyen bildiriminiz bulunmuyor.")
        // The refresh is started by calling onRefresh on the last attached fragment. The cast
        // throws if that fragment does not implement SwipeRefreshLayout.OnRefreshListener.
        app.server.fail("GetBildirim", 500)
        ((app.activity as FragmentActivity).supportFragmentManager.fragments.last() as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.waitForText("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
    }

    @Test
    fun announcementSwitchSendsTheChoice() {
        app.signIn("ayse.yilmaz")
        app.click("navigation_settings")
        app.waitForText("Ayşe Yılmaz")
        assertTrue(app.texts().containsAll(listOf("Yazılım Uzmanı", "1.1.4 (35)")))
        val switch = app.find<SwitchMaterial>("switchAnnouncement")
        // The switch starts on for this user.
        assertTrue(switch.isChecked)

        switch.performClick()
        // One click must store the choice in two places: on the client as announcement 0, and on
        // the server as DUYURU 0 in the user's info. It must also write a single
        // notificationSettings row carrying this device's id.
        app.waitFor("the choice stored") { SessionManager.user?.announcement == 0 }
        val info = app.server.users().first { it.get("userName").asString == "ayse.yilmaz" }.getAsJsonObject("info")
        assertEquals(0, info.get("DUYURU").asInt)
        assertEquals(SessionManager.deviceId, app.server.list("notificationSettings").single().asJsonObject.get("DEVICEID").asString)

        switch.performClick()
        // This waits on info, the server-side entry read above, so it ends only once the server
        // records 1 again.
        app.waitFor("the choice stored") { info.get("DUYURU").asInt == 1 }

        // With InsertTokenPN failing, a click must show the generic error and leave both the
        // switch and the stored choice at 1.
        app.server.fail("InsertTokenPN", 500)
        switch.performClick()
        app.waitForText("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
        assertTrue(switch.isChecked)
        assertEquals(1, SessionManager.user?.announcement)
    }

    @Test
    fun refreshingWhileLoadingDropsTheOldPage() {
        app.signIn("ayse.yilmaz")
        val viewModel = NotificationsViewModel()
        // await runs the block and waits on getViewState. One refresh gives the page that serves
        // as the baseline.
        app.await(viewModel.getViewState) { viewModel.refreshNotifications() }
        val once = viewModel.notificationList.map { it.toString() }
        // Two refreshes back to back: after settling, the list must equal the single-refresh
        // result rather than hold the page twice.
        app.await(viewModel.getViewState) { viewModel.refreshNotifications(); viewModel.refreshNotifications() }
        app.settle(300)
        assertEquals(once, viewModel.notificationList.map { it.toString() })
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        app.signIn("ayse.yilmaz")
        app.click("navigation_settings")
        app.waitForText("Çıkış Yap")
        app.click("btnLogout")
        app.waitForScreen(LoginActivity::class.java)
        assertEquals(listOf("LoginActivity"), app.openScreens())
        assertTrue(SessionManager.token.isEmpty())
        assertFalse(SessionManager.isRememberMeActive)
        assertNull(SessionManager.user)
        // After logout, back leaves no screen open, so nothing remains beneath LoginActivity.
        app.back()
        assertTrue(app.openScreens().isEmpty())
    }
}
