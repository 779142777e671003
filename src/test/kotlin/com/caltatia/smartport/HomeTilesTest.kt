/*
 * Drives the home screen's tiles under Robolectric through a fresh AppDriver per test, whose stub
 * server is stopped after each one. Each test signs in, taps a tile by its text and then checks
 * the contact form, daily menu pager, phone book search and trainings list against the stub
 * server's records. The phone book and training tests also call their view models directly to
 * check how searches changed mid-load and repeated page requests are handled.
 */
package com.caltatia.smartport

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.caltatia.smartport.ui.home.contactus.ContactUsActivity
import com.caltatia.smartport.ui.home.dailymenu.DailyMenuActivity
import com.caltatia.smartport.ui.home.phonebook.PhoneBookActivity
import com.caltatia.smartport.ui.home.phonebook.PhoneViewModel
import com.caltatia.smartport.ui.home.phonebook.detail.PhoneDetailActivity
import com.caltatia.smartport.ui.home.trainings.TrainingActivity
import com.caltatia.smartport.ui.home.trainings.TrainingViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    /**
     * signIn returns only once the main screen is shown, so the tile's text can be tapped straight
     * away.
     */
    private fun open(tile: String) {
        app.signIn("ayse.yilmaz")
        app.tap(tile)
    }

    @Test
    fun contactUsChecksTheMessageAndSendsIt() {
        open("Bize Ulaşın")
        app.waitForScreen(ContactUsActivity::class.java)
        // The form shows the signed-in user's phone number and e-mail from the stub data.
        assertTrue(app.texts().containsAll(listOf("02324631001", "ayse.yilmaz@liman.example")))
        // Tapping the prompt opens the unit list; the next tap picks a row through its AdapterView
        // as an item click.
        app.tap("Seçiniz")
        app.waitForText("İnsan Kaynakları")
        app.tap("İnsan Kaynakları")
        assertTrue(app.texts().contains("İnsan Kaynakları"))

        app.click("btnSend")
        app.waitForText("Lütfen mesajınızı yazınız.")
        // button1 is Android's own positive dialog button, which find reaches by falling back to
        // the android id package.
        app.click("button1")
        app.type("edtMessage", "Selam")
        // The second text replaces the first; "Sel" has 3 characters, under the 5 the form needs.
        app.type("edtMessage", "Sel")
        app.click("btnSend")
        app.waitForText("Mesajınız en az 5 karakter olmalıdır.")
        app.click("button1")
        // Neither invalid try reached the server.
        assertTrue(app.server.list("contactMessages").isEmpty())

        app.type("edtMessage", "Yemekhane saatleri uzatılabilir mi?")
        app.click("btnSend")
        app.waitForText("Mesajınız İnsan Kaynakları birimine iletilmiştir.")
        // single() also checks that exactly one message was stored.
        val stored = app.server.list("contactMessages").single().asJsonObject
        assertEquals("Yemekhane saatleri uzatılabilir mi?", stored.get("Mesaj").asString)
        assertEquals("İnsan Kaynakları", stored.get("Birim").asString)
        assertEquals("ayse.yilmaz", stored.get("userName").asString)
    }

    @Test
    fun dailyMenuPagesFollowTheButtonsAndThePicker() {
        open("Günün Menüsü")
        app.waitForScreen(DailyMenuActivity::class.java)
        val pager = app.find<ViewPager2>("viewPager")
        // One page per day, 7 in all.
        app.waitFor("the menus") { pager.adapter?.itemCount == 7 }
        val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // Waits for the date that many days from today, for example today plus 1 as dd.MM.yyyy.
        fun shows(day: Long) = app.waitForText(LocalDate.now().plusDays(day).format(format))

        shows(0)
        app.click("ibForward")
        assertEquals(1, pager.currentItem)
        shows(1)
        app.click("ibBack")
        assertEquals(0, pager.currentItem)
        shows(0)

        app.click("tvDate")
        // The date picker is a fragment added under the tag "deneme".
        app.waitFor("the date picker") { (app.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("deneme") != null }
        val picker = (app.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("deneme") as DatePickerDialog
        val day = LocalDate.now().plusDays(3)
        // The picker counts months from 0, hence monthValue - 1.
        picker.onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        // Hands the picked date to the screen's listener as the picker's OK would; today plus 3 is
        // page 3.
        picker.notifyOnDateListener()
        assertEquals(3, pager.currentItem)
        shows(3)
    }

    @Test
    fun phoneBookSearchesPagesClearsAndOpensThePerson() {
        open("Telefon Rehberi")
        app.waitForScreen(PhoneBookActivity::class.java)
        // A two-letter search sends no request at all.
        app.type("editTextSearch", "ka")
        app.enter("editTextSearch")
        app.settle(300)
        assertTrue(app.server.pagesAsked("GetGuide").isEmpty())

        app.type("editTextSearch", "KAY")
        app.enter("editTextSearch")
        // 6 results in 3 pages.
        app.waitFor("every page") { app.scrollToEnd("recyclerView") == 6 && app.server.pagesAsked("GetGuide").size == 3 }
        app.settle(300)
        // Every page was asked with the search text as typed, upper case kept.
        assertEquals(listOf("KAY"), app.server.requests.filter { it.first == "GetGuide" }.map { it.second.get("SearchText").asString }.distinct())

        // The field's end icon clears the search, and the list empties with it.
        app.find<View>("text_input_end_icon").performClick()
        app.settle(100)
        assertEquals(0, app.scrollToEnd("recyclerView"))

        app.type("editTextSearch", "yılmaz")
        app.enter("editTextSearch")
        app.waitForText("Ayşe Yılmaz")
        app.tap("Ayşe Yılmaz")
        app.waitForScreen(PhoneDetailActivity::class.java)
        assertTrue(app.texts().containsAll(listOf("Yazılım Uzmanı", "Bilgi İşlem", "Merkez Bina", "0232 463 1001", "0532 111 2233")))
        app.tap("0532 111 2233")
        app.waitFor("the dialler") { app.started.any { it.action == Intent.ACTION_DIAL } }
        // The number goes into the tel: URI with its spaces kept.
        assertEquals("tel:0532 111 2233", app.started.last().data.toString())
        app.tap("ayse.yilmaz@liman.example")
        app.waitFor("the chooser") { app.started.last().action == Intent.ACTION_CHOOSER }
        // The chooser carries the SEND intent in EXTRA_INTENT.
        val send = app.started.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(listOf("ayse.yilmaz@liman.example"), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun phoneBookDropsThePageOfASearchLeftWhileLoading() {
        app.signIn("ayse.yilmaz")
        val viewModel = PhoneViewModel()
        viewModel.updateSearchKey("kaya")
        // The search key changes to "yılmaz" before the "kaya" page arrives, so only the newer
        // search's rows are kept.
        app.await(viewModel.getViewState) { viewModel.refreshGuide(); viewModel.updateSearchKey("yılmaz"); viewModel.refreshGuide() }
        app.settle(300)
        assertEquals(listOf("Ayşe Yılmaz"), viewModel.guideList.map { it.fullName })

        viewModel.updateSearchKey("kaya")
        viewModel.refreshGuide()
        // With the page reset and the key emptied while "kaya" loads, its late page is dropped and
        // the list stays empty.
        viewModel.resetPageNumber()
        viewModel.updateSearchKey("")
        app.settle(300)
        assertTrue(viewModel.guideList.isEmpty())
    }

    @Test
    fun trainingsPageAndOpenTheirLink() {
        open("Eğitimler")
        app.waitForScreen(TrainingActivity::class.java)
        app.waitFor("every page") { app.scrollToEnd("recyclerView") == 6 && app.server.pagesAsked("GetAkademiEgitimList").size == 3 }
        app.waitForText("İlk Yardım Sertifika Programı")
        app.tap("İlk Yardım Sertifika Programı")
        app.waitFor("the link") { app.started.last().action == Intent.ACTION_VIEW }
        assertEquals("https://akademi.example/egitim/306", app.started.last().dataString)
    }

    @Test
    fun trainingPagesAreAskedOneAtATime() {
        app.signIn("ayse.yilmaz")
        val viewModel = TrainingViewModel()
        app.await(viewModel.getViewState) { viewModel.requestGetAkademiEgitimList(); viewModel.requestGetAkademiEgitimList() }
        app.settle(300)
        // The second call comes while page 1 is still loading, so only page 1 is asked.
        assertEquals(listOf(1), app.server.pagesAsked("GetAkademiEgitimList"))
    }

    @Test
    fun trainingsShowEmptyView() {
        // An empty stub list gives the empty text in place of rows.
        app.server.list("trainings").removeAll { true }
        open("Eğitimler")
        app.waitForText("Henüz bir eğitim bulunmuyor.")
    }
}
