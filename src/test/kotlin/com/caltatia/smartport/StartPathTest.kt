/*
 * Follows the start of the app from SplashActivity through the version check, the login form, the
 * consent screen and on to MainActivity. It also covers a remembered session and a newer version
 * that offers a download. Each test launches through AppDriver against the stub server. It checks
 * the screens reached, in order, through app.history, and then the session values and server rows
 * the path leaves behind.
 */
package com.caltatia.smartport

import android.Manifest
import android.content.Intent
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.kvkk.KvkkActivity
import com.caltatia.smartport.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /**
     * Launches the app, waits for the login form and submits it. The caller decides which screen
     * or message to wait for afterwards.
     */
    private fun login(userName: String, password: String) {
        app.launch().waitForScreen(LoginActivity::class.java)
        app.type("edtUserName", userName)
        app.type("edtPassword", password)
        app.click("btnLogin")
    }

    @Test
    fun freshStartChecksTheVersionAndShowsLogin() {
        app.launch().waitForScreen(LoginActivity::class.java)
        // A first start goes from the splash straight to login, with no other screen in between.
        assertEquals(listOf("SplashActivity", "LoginActivity"), app.history)
        // A device id is created on first start, before any login.
        assertTrue(SessionManager.deviceId.isNotEmpty())
    }

    @Test
    fun loginChecksEmptyFieldsThenShowsTheServersRefusal() {
        // A blank user name counts as empty, and both missing fields are reported in one message.
        login(" ", "")
        app.waitForText("Lütfen kullanıcı adınızı giriniz.")
        assertTrue(app.texts().any { it.contains("Lütfen şifrenizi giriniz.") })
        app.click("button1")

        app.type("edtUserName", "ayse.yilmaz")
        app.type("edtPassword", "yanlis")
        app.click("btnLogin")
        app.waitForText("Kullanıcı adı veya şifre hatalı.")
        assertTrue(SessionManager.token.isEmpty())
        // A refused login stores no token and stays on LoginActivity.
        assertTrue(app.activity is LoginActivity)
    }

    @Test
    fun loginWithoutConsentGoesThroughKvkkToMain() {
        login("mehmet.demir", "Gemi2026")
        app.waitForScreen(KvkkActivity::class.java)
        // Backing out of the consent screen returns to the login, with no dialog left over it, so
        // the button can be pressed again.
        app.back()
        app.waitForScreen(LoginActivity::class.java)
        assertNull("Login is left free to use", app.dialog())
        app.click("btnLogin")
        app.waitForScreen(KvkkActivity::class.java)
        // Accepting the consent leads on to MainActivity and its home tiles.
        app.click("button")
        app.waitForScreen(MainActivity::class.java)
        app.waitForText("İş İstemi")
        val tiles = listOf("Bize Ulaşın", "Günün Menüsü", "İzin Talebi", "Telefon Rehberi", "Eğitimler", "İş İstemi")
        assertTrue(app.texts().containsAll(tiles))
        // Once the main screen opens, the notification permission is asked for. Robolectric
        // records that request as a started intent with this action.
        val asked = app.started.single { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList())

        val user = app.server.users().first { it.get("userName").asString == "mehmet.demir" }
        // Accepting the consent is stored on the server as a count of 1. The login registers this
        // device for the user, and the session is remembered.
        assertEquals(1, user.get("kvkkConfirmCount").asInt)
        val device = app.server.list("mobileAppUsers").single().asJsonObject
        assertEquals("mehmet.demir", device.get("PersonId").asString)
        assertEquals(SessionManager.deviceId, device.get("DeviceId").asString)
        assertTrue(SessionManager.isRememberMeActive)
    }

    @Test
    fun loginWithConsentGoesStraightToMain() {
        // The leading space in the user name is tolerated, and personId holds the trimmed name.
        login(" ayse.yilmaz", "Liman2026")
        app.waitForScreen(MainActivity::class.java)
        assertFalse(app.history.contains("KvkkActivity"))
        assertEquals("ayse.yilmaz", SessionManager.personId)
        assertEquals("Ayşe", SessionManager.user?.firstName)
    }

    @Test
    fun rememberedSessionOpensMainWithoutLogin() {
        // A stored token with remember-me set lets the splash go straight to MainActivity. The
        // user's details are then loaded again from the server.
        SessionManager.updateToken(app.server.tokenFor("ayse.yilmaz"))
        SessionManager.updateRememberMe(true)
        app.launch().waitForScreen(MainActivity::class.java)
        assertEquals(listOf("SplashActivity", "MainActivity"), app.history)
        assertEquals("Yılmaz", SessionManager.user?.lastName)
    }

    @Test
    fun newerVersionOffersTheDownload() {
        // A latest version above the app's own makes the splash offer a download. The positive
        // button opens the download address in a view intent, and the login is never reached.
        app.server.data.getAsJsonObject("version").addProperty("latest", "1.2.0")
        app.launch().waitForText("Yeni sürüm mevcut")
        app.click("button1")
        app.waitFor("download link") { app.started.any { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://store.example/download/smartport-1.1.4.apk", app.started.last().dataString)
        assertFalse(app.history.contains("LoginActivity"))
    }
}
