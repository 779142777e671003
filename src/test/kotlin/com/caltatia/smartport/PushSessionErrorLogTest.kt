/*
 * Covers what happens outside the normal screens: push messages handled by
 * MyFirebaseMessagingService, a push token sent with the next login, and how failed server answers
 * end or keep the session. The first test calls the service directly and reads the posted
 * notification through Robolectric's NotificationManager shadow. The others drive the app or
 * RemoteDataSource against the stub server, make chosen endpoints fail, and then read the
 * errorLogs list to check what was logged.
 */
package com.caltatia.smartport

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.caltatia.smartport.application.MyFirebaseMessagingService
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.data.enums.Status
import com.caltatia.smartport.network.RemoteDataSource
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.login.LoginActivity
import com.caltatia.smartport.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushSessionErrorLogTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /**
     * Builds a RemoteMessage straight from a Bundle of string pairs, in the same form the messages
     * arrive in.
     */
    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    private fun shownNotification(): Notification {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if more than one notification is shown, so each later message must
        // replace the earlier one rather than add another.
        return shadowOf(manager).allNotifications.single()
    }

    private fun logs() = app.server.list("errorLogs").map { it.asJsonObject }

    @Test
    fun pushMessagePostsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Yeni Duyuru", "gcm.n.body" to "Yemekhane saatleri değişti."))
        var notification = shownNotification()
        assertEquals("Yeni Duyuru", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Yemekhane saatleri değişti.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("SmartPort", notification.channelId)
        // The tap opens SplashActivity in a new task, so the app starts through its usual start
        // screen.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // A message without a title, on the same service, shows the last title again. A freshly
        // set up service has none to reuse and falls back to its default title.
        service.onMessageReceived(message("kind" to "duyuru"))
        assertEquals("Yeni Duyuru", shownNotification().extras.getString(Notification.EXTRA_TITLE))
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message("kind" to "duyuru"))
        notification = shownNotification()
        assertEquals("SmartPort", notification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun newTokenIsSentWithTheNextLogin() {
        // The token arrives before anyone has logged in; it must still be sent as DeviceToken once
        // a login completes.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-42")
        app.launch().waitForScreen(LoginActivity::class.java)
        app.type("edtUserName", "ayse.yilmaz")
        app.type("edtPassword", "Liman2026")
        app.click("btnLogin")
        app.waitForScreen(MainActivity::class.java)
        // Registration happens after MainActivity shows, so it is awaited, and exactly one device
        // row is expected.
        app.waitFor("the device registration") { app.server.list("mobileAppUsers").size() == 1 }
        assertEquals("fcm-token-42", app.server.list("mobileAppUsers").single().asJsonObject.get("DeviceToken").asString)
    }

    @Test
    fun unauthorizedAnswerEndsTheSessionAndIsLogged() {
        app.signIn("ayse.yilmaz")
        // Expiring the tokens on the server makes the next call, the news tab's, answer 401.
        app.server.expireTokens()
        app.click("navigation_news")
        app.waitForScreen(LoginActivity::class.java)
        // The session is cleared and LoginActivity is the only screen left.
        assertEquals(listOf("LoginActivity"), app.openScreens())
        assertTrue(SessionManager.token.isEmpty() && SessionManager.user == null && !SessionManager.isRememberMeActive)
        // The 401 is logged as Unauthorized, together with the endpoint of the news call.
        val log = logs().single { it.get("ResponseStatus").asInt == 401 }
        assertEquals("Unauthorized", log.get("ErrorType").asString)
        assertTrue(log.get("Endpoint").asString.endsWith("/smartmobile/service/GetHaber"))
    }

    @Test
    fun otherErrorsShowTheGenericTextKeepTheSessionAndAreLogged() {
        app.signIn("ayse.yilmaz")
        // The token is kept so it can be compared after the failure.
        val token = SessionManager.token
        app.server.fail("GetHaber", 500)
        app.click("navigation_news")
        app.waitForText("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
        assertEquals(token, SessionManager.token)
        // The log may arrive after the error text, so it is awaited before it is read.
        app.waitFor("the error log") { logs().isNotEmpty() }
        val log = logs().single()
        // A 500 is logged as Bad Request with the user, AppId 4, the server's answer and the
        // request body that asked for page 1.
        assertEquals(listOf("500", "Bad Request", "ayse.yilmaz", "4"), listOf("ResponseStatus", "ErrorType", "UserId", "AppId").map { log.get(it).asString })
        assertTrue(log.get("ResponsePayload").asString.contains("Sunucu hatası"))
        assertTrue(log.get("Body").asString.contains("\"PageNumber\":1"))
    }

    @Test
    fun onlyUnauthorizedAndForbiddenEndTheSession() {
        // The ErrorType each status must be logged with: 401 and 403 as Unauthorized, 408 as Time
        // Out, 404 and 500 as Bad Request.
        val expected = mapOf(401 to "Unauthorized", 403 to "Unauthorized", 408 to "Time Out", 404 to "Bad Request", 500 to "Bad Request")
        expected.forEach { (code, type) ->
            SessionManager.updateToken(app.server.tokenFor("ayse.yilmaz"))
            // OkHttp asks once more after a 408, as HTTP allows.
            app.server.fail("GetUserInfo", code, times = if (code == 408) 2 else 1)
            // blockingLast waits for the final emission, which must be ERROR for every code.
            assertEquals(Status.ERROR, RemoteDataSource().getUserInfo().blockingLast().status)
            // Only 401 and 403 empty the token, and the message names the code when the check
            // fails. Each round sets a fresh token first, so a token cleared earlier does not
            // carry over.
            assertEquals("HTTP $code", code in listOf(401, 403), SessionManager.token.isEmpty())
            assertEquals(type, logs().last().get("ErrorType").asString)
            assertEquals(code, logs().last().get("ResponseStatus").asInt)
        }
        // None of these failures may start MainActivity.
        assertFalse(app.started.any { it.component?.className == MainActivity::class.java.name })
    }
}
