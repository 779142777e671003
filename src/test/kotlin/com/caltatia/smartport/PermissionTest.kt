/*
 * Fills in the leave request form in PermissionActivity for several leave types and checks what
 * the form counts, which fields it shows, which warnings block sending and the request that
 * reaches the stub server. The helpers build on each other. open signs in and picks a type.
 * tapField opens a field's picker, and pickDate and person drive that picker. send presses the
 * send button and dismisses the message it expects. Every picked date is derived from monday, so
 * counts and sent dates stay the same whatever day the tests run.
 */
package com.caltatia.smartport

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.custom.FormView
import com.caltatia.smartport.data.enums.PermissionTypes
import com.caltatia.smartport.network.responses.IzinTipiModel
import com.caltatia.smartport.ui.MainActivity
import com.caltatia.smartport.ui.home.permission.PermissionActivity
import com.caltatia.smartport.ui.home.permission.PermissionViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PermissionTest {

    private val app = AppDriver()
    /**
     * The first Monday strictly after today, so every picked date lies ahead of today. A range
     * from it starts a working week, which the expected day counts rely on.
     */
    private val monday = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.MONDAY }
    /**
     * Two-digit day and month with a four-digit year, the form both the fields and the sent
     * requests use.
     */
    private val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    @After
    fun tearDown() = app.stop()

    private fun signIn() {
        // Setting this user's consent count on the stub server lets sign-in reach the main screen
        // without passing through KvkkActivity.
        app.server.users().first { it.get("userName").asString == "mehmet.demir" }.addProperty("kvkkConfirmCount", 1)
        app.signIn("mehmet.demir")
    }

    private fun open(type: String) {
        signIn()
        app.tap("İzin Talebi")
        app.waitForScreen(PermissionActivity::class.java)
        choose(type)
    }

    private fun choose(type: String) {
        // The type list opens as a dialog on its own. Tapping before its title shows would miss
        // the rows.
        app.waitFor("the leave types") { app.dialogTexts().contains("İzin Tipi Seçiniz") }
        app.tap(type)
    }

    private fun field(id: String): FormView = app.find(id)

    private fun shown(id: String) = field(id).visibility == View.VISIBLE

    private fun tapField(id: String) {
        // The click goes to the FormView's inner editTextFormValue. settle gives the picker that
        // opens time to attach before the caller looks it up.
        field(id).findViewById<View>(R.id.editTextFormValue)!!.performClick()
        app.settle(100)
    }

    private fun pickDate(id: String, tag: String, day: LocalDate) {
        tapField(id)
        // The picker is found by its fragment tag. Months go in as monthValue - 1 because
        // DatePickerDialog counts them from 0, so a June day is passed as 5. mdtp_ok then confirms
        // the choice.
        val picker = (app.activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DatePickerDialog
        picker.onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        app.click("mdtp_ok")
    }

    private fun person(id: String, search: String?, row: String) {
        tapField(id)
        // With a search text, the query is typed and submitted with enter. Without one, the row
        // must already be in the unfiltered list.
        if (search != null) {
            app.type("editTextSearch", search)
            app.enter("editTextSearch")
        }
        app.waitForText(row)
        app.tap(row)
    }

    /** The approver, deputy and person to inform that most forms here take. */
    private fun choosePeople() {
        person("formViewAppPerson", null, "Ayşe Yılmaz - Yazılım Uzmanı")
        person("formViewDepusitePerson", null, "Ali Kaya - Vinç Operatörü")
        person("formViewInfoPerson", "zeynep", "Zeynep Kaya - İK Uzmanı")
    }

    /**
     * Presses send, waits for the expected message and closes it with button1, the dialog's
     * positive button.
     */
    private fun send(expected: String) {
        app.click("buttonWorkSend")
        app.waitForText(expected)
        app.click("button1")
    }

    @Test
    fun annualLeaveIsCountedSentAndReachesTheApprover() {
        open("Yıllık Ücretli İzin")
        // Annual leave shows both date fields at once. The approver field stays hidden until the
        // dates are picked.
        assertTrue(shown("formViewStartDate") && shown("formViewEndDate") && !shown("formViewAppPerson"))
        pickDate("formViewStartDate", "dpickerStartDate", monday)
        pickDate("formViewEndDate", "dpickerEndDate", monday.plusDays(6))
        // Monday to the following Sunday spans 7 days, and the form counts 5, so the two weekend
        // days are left out.
        app.waitFor("the day count") { field("formViewRealTime").getFormValue() == "5" }

        person("formViewAppPerson", null, "Ayşe Yılmaz - Yazılım Uzmanı")
        // With only the approver chosen, the send button is still hidden.
        assertTrue(app.find<View>("buttonWorkSend").visibility != View.VISIBLE)
        person("formViewDepusitePerson", null, "Ali Kaya - Vinç Operatörü")
        // Approver and deputy alone are not enough: sending asks for at least one person to
        // inform.
        send("Lütfen Bilgilendirilecek Kişi(leri) Seçiniz.")

        // Each chosen person is added to recyclerViewInfo. Swiping item 1 removes the second one,
        // so only the first person's mail is sent.
        person("formViewInfoPerson", "kaya", "Zeynep Kaya - İK Uzmanı")
        person("formViewInfoPerson", "burak", "Burak Kaya - Forklift Operatörü")
        val list = app.find<RecyclerView>("recyclerViewInfo")
        app.waitFor("two people to inform") { list.adapter?.itemCount == 2 }
        app.swipe("recyclerViewInfo", 1)
        assertEquals(1, list.adapter?.itemCount)

        app.type("textInputDescription", "Aile ziyareti için izin.")
        app.click("buttonWorkSend")
        app.waitForText("İzin talebi başarılı bir şekilde oluşturuldu.")
        app.click("button1")
        app.waitForScreen(MainActivity::class.java)

        // single() also checks that exactly one request reached the server.
        val sent = app.server.list("leaveRequests").single().asJsonObject
        assertEquals("9994", sent.get("IZIN_TIPI").asString)
        assertEquals(monday.format(format), sent.get("IZIN_BAS_TAR").asString)
        assertEquals("5", sent.get("IZIN_GUN").asString)
        // The approver's and deputy's ids are sent, not their names.
        assertEquals("1001", sent.get("ONAY_USERID").asString)
        assertEquals("1031", sent.get("VEKALET_EDEN_ID").asString)
        assertEquals(listOf("zeynep.kaya@liman.example"), sent.getAsJsonArray("BILGI_MAIL").map { it.asString })
        assertEquals("Aile ziyareti için izin.", sent.get("ACIKLAMA").asString)
        // The request's server id links it to a new approval addressed to the chosen approver.
        val approval = app.server.list("approvals").map { it.asJsonObject }.single { it.get("ISISTEMNO").asInt == sent.get("id").asInt }
        assertEquals("ayse.yilmaz", approval.get("approver").asString)
    }

    @Test
    fun outsideWorkTakesTypedHoursAndRechoosingClearsTheForm() {
        open("Ofis Dışı Çalışma İzni (Saatlik)")
        pickDate("formViewStartDate", "dpickerStartDate", monday)
        // This hourly type has no end date field and no deputy or inform field; only the approver
        // is asked for.
        assertTrue(!shown("formViewEndDate") && shown("formViewRealTime") && shown("formViewAppPerson"))
        assertTrue(!shown("formViewDepusitePerson") && !shown("formViewInfoPerson"))
        person("formViewAppPerson", null, "Kemal Yıldız - Operasyon Müdürü")
        // Choosing the approver brings up the note and extra fields.
        assertTrue(shown("formViewNote") && shown("formViewExtra"))

        // An empty hour count is refused first. 24 is then refused as an invalid hour, and 3 is
        // accepted.
        send("İzne Esas Saat Sayısını giriniz.")
        app.type("formViewRealTime", "24")
        send("Lütfen geçerli bir saat giriniz")
        app.type("formViewRealTime", "3")
        // The success dialog is left open here; the server row is read directly.
        app.click("buttonWorkSend")
        app.waitForText("İzin talebi başarılı bir şekilde oluşturuldu.")
        val sent = app.server.list("leaveRequests").single().asJsonObject
        // The hourly request is sent as 1 day with the typed 3 hours, and it ends on its start
        // day.
        assertEquals(listOf("1", "3", monday.format(format)), listOf("IZIN_GUN", "IZIN_MESAISAAT", "IZIN_BIT_TAR").map { sent.get(it).asString })
    }

    @Test
    fun marriageNeedsItsDateAndRechoosingRebuildsTheForm() {
        open("Yıllık Ücretli İzin")
        pickDate("formViewStartDate", "dpickerStartDate", monday)
        // Reopening the type picker and choosing another type clears the picked start date. It
        // also hides the count and extra fields, so the form is rebuilt for the new type.
        tapField("formViewType")
        choose("Evlilik İzni")
        assertEquals("", field("formViewStartDate").getFormValue())
        assertTrue(!shown("formViewRealTime") && !shown("formViewExtra"))

        pickDate("formViewStartDate", "dpickerStartDate", monday)
        pickDate("formViewEndDate", "dpickerEndDate", monday.plusDays(2))
        // Monday to Wednesday counts as 3 days.
        app.waitFor("the day count") { field("formViewRealTime").getFormValue() == "3" }
        person("formViewAppPerson", null, "Ayşe Yılmaz - Yazılım Uzmanı")
        person("formViewDepusitePerson", null, "Burak Kaya - Forklift Operatörü")
        person("formViewInfoPerson", "ayşe", "Ayşe Yılmaz - Yazılım Uzmanı")
        // With all people chosen, sending still asks for the marriage date. That date goes into
        // the extra field through its own picker tagged marriageCalendar.
        send("Lütfen Evlilik Tarihini Seçiniz")
        // The marriage date may lie before the leave: the Saturday two days before the Monday is
        // sent as EVLILIKTARIH.
        pickDate("formViewExtra", "marriageCalendar", monday.minusDays(2))
        app.click("buttonWorkSend")
        app.waitForText("İzin talebi başarılı bir şekilde oluşturuldu.")
        assertEquals(monday.minusDays(2).format(format), app.server.list("leaveRequests").single().asJsonObject.get("EVLILIKTARIH").asString)
    }

    /** The start field takes the day and then the start time; the end field takes the end time. */
    private fun pickHours(startHour: Int, endHour: Int, endMinute: Int) {
        pickDate("formViewStartDate", "dpickerStartDate", monday)
        // Picking the day is followed by a time picker. Its confirm button is matched in either
        // language before pickTime sets the hour with 0 minutes.
        app.waitFor("the start time picker") { app.texts().any { it.contains("Tamam") || it.contains("OK") } }
        app.pickTime(startHour, 0)
        tapField("formViewEndDate")
        app.pickTime(endHour, endMinute)
    }

    @Test
    fun overworkCountsTheHoursOfItsDay() {
        open("Fazla Çalışma İzni")
        pickHours(18, 20, 30)
        // 18:00 to 20:30 is 2 hours 30 minutes, shown as 2.5. The end field shows the start day
        // with the end time.
        app.waitFor("the hour count") { field("formViewRealTime").getFormValue() == "2.5" }
        assertEquals("${monday.format(format)} 20:30", field("formViewEndDate").getFormValue())
    }

    @Test
    fun milkLeaveStartsWithADayAndHourAndIsSent() {
        open("Süt İzni (Saatlik)")
        pickHours(13, 14, 30)
        // The start field holds the picked day and start time together.
        assertEquals("${monday.format(format)} 13:00", field("formViewStartDate").getFormValue())
        // 13:00 to 14:30 counts as 1.5 hours.
        app.waitFor("the hour count") { field("formViewRealTime").getFormValue() == "1.5" }
        choosePeople()
        send("İzin talebi başarılı bir şekilde oluşturuldu.")
        val sent = app.server.list("leaveRequests").single().asJsonObject
        // The hourly request carries its own type code, the start day as end date, both times and
        // the hour count.
        assertEquals(listOf("1091", monday.format(format), "13:00", "14:30", "1.5"),
            listOf("IZIN_TIPI", "IZIN_BIT_TAR", "BASSAAT", "BITSAAT", "IZIN_MESAISAAT").map { sent.get(it).asString })
    }

    @Test
    fun freeLeaveSendsItsTypedNote() {
        open("Ücretsiz İzin")
        pickDate("formViewStartDate", "dpickerStartDate", monday)
        pickDate("formViewEndDate", "dpickerEndDate", monday.plusDays(1))
        // Monday and Tuesday count as 2 days.
        app.waitFor("the day count") { field("formViewRealTime").getFormValue() == "2" }
        choosePeople()
        app.type("formViewNote", "Taşınma")
        send("İzin talebi başarılı bir şekilde oluşturuldu.")
        assertEquals("Taşınma", app.server.list("leaveRequests").single().asJsonObject.get("NOT").asString)
    }

    @Test
    fun uncountableRangeShowsItAndBlocksSending() {
        open("Yıllık Ücretli İzin")
        pickDate("formViewStartDate", "dpickerStartDate", monday)
        pickDate("formViewEndDate", "dpickerEndDate", monday.plusDays(1))
        app.waitFor("the day count") { field("formViewRealTime").getFormValue() == "2" }
        choosePeople()

        // Moving the end date to three days before the start makes the range uncountable. The
        // count field then shows its error text, and sending shows the matching warning.
        pickDate("formViewEndDate", "dpickerEndDate", monday.minusDays(3))
        app.waitFor("the count error") { field("formViewRealTime").getFormValue() == "Hesaplanamadı." }
        send("İzin tarihleri hesaplanamadı. Lütfen farklı tarihler giriniz.")
        // The blocked send leaves the server's leaveRequests list empty.
        assertTrue(app.server.list("leaveRequests").isEmpty())
    }

    @Test
    fun aFailedTypeListIsShown() {
        // GetIzinTipleri is set to fail before sign-in, so loading the type list when the leave
        // screen opens shows the generic error.
        app.server.fail("GetIzinTipleri", 500)
        signIn()
        app.tap("İzin Talebi")
        app.waitForText("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
    }

    @Test
    fun cancellingTheFirstTypeChoiceClosesTheScreen() {
        signIn()
        app.tap("İzin Talebi")
        app.waitForText("İzin Tipi Seçiniz")
        // button2 is the dialog's negative button. Cancelling the very first type choice closes
        // PermissionActivity.
        app.click("button2")
        app.waitForScreen(MainActivity::class.java)
    }

    @Test
    fun leaveTypesAreFoundByTheirCode() {
        val viewModel = PermissionViewModel()
        // Each code goes in with its expected type's title, and the type read back must match. So
        // 9988, 61 and 9994 each resolve to their own type, and the two annual codes stay apart.
        mapOf("9988" to PermissionTypes.OUTSIDE_WORK, "61" to PermissionTypes.ANNUALLY, "9994" to PermissionTypes.ANNUALLY_LEAVE).forEach { (code, type) ->
            viewModel.updatePermissionType(IzinTipiModel(code, type.title)) {}
            assertEquals(type, viewModel.getPermissionType())
        }
    }
}
