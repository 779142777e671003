/*
 * Fills in the work request form in WorkActivity, where each choice brings up the next level.
 * After organization, department and work type come a branch, then a floor, room and device when
 * the branch needs them. The tests check the warnings when sending too early, how a new choice
 * clears the levels beneath it, and the people and files that can be attached. They read back the
 * workRequests, attachments, bioTasks and approvals the stub server stored. The choose and person
 * helpers open a field's list through its inner value field and tap a row.
 */
package com.caltatia.smartport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.custom.FormView
import com.caltatia.smartport.ui.home.work.WorkActivity
import com.caltatia.smartport.ui.listdialog.ListDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorkTest {

    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    private fun open() {
        app.signIn("ayse.yilmaz")
        app.tap("İş İstemi")
        app.waitForScreen(WorkActivity::class.java)
    }

    private fun field(id: String): FormView = app.find(id)

    private fun shown(id: String) = field(id).visibility == View.VISIBLE

    /**
     * Opens the field's list and waits until the row appears in the dialog before tapping it,
     * since the list is loaded after the dialog opens.
     */
    private fun choose(id: String, row: String) {
        field(id).findViewById<View>(R.id.editTextFormValue)!!.performClick()
        app.waitFor("the list of $row") { app.dialogTexts().contains(row) }
        app.tap(row)
    }

    /**
     * Person pickers need a typed search submitted with enter before the row shows.
     */
    private fun person(id: String, search: String, row: String) {
        field(id).findViewById<View>(R.id.editTextFormValue)!!.performClick()
        app.settle(100)
        app.type("editTextSearch", search)
        app.enter("editTextSearch")
        app.waitForText(row)
        app.tap(row)
    }

    /**
     * Each of these choices makes the next field available. The branch field appears only after
     * this work type is chosen.
     */
    private fun biomedicalUpToBranch() {
        choose("formViewOrganization", "Liman İşletmesi")
        choose("formViewDepartment", "Teknik İşler")
        choose("formViewWorkType", "Tıbbi Cihaz Arızası")
        assertTrue(shown("formViewBranch"))
        choose("formViewBranch", "Revir - Merkez Bina")
    }

    /**
     * Sends, collects the warning text split into lines, and closes the dialog with its positive
     * button so the form can be changed again.
     */
    private fun warnings(): List<String> {
        app.click("buttonWorkSend")
        app.waitFor("the warnings") { app.dialog() != null }
        val shown = app.texts().flatMap { it.split("\n") }
        app.click("button1")
        return shown
    }

    @Test
    fun biomedicalRequestWithPhotoIsSentWithItsBioProTask() {
        open()
        biomedicalUpToBranch()
        // This branch brings up the floor, room and device fields.
        assertTrue(shown("formViewLocation1") && shown("formViewLocation2") && shown("formViewDevice"))
        choose("formViewLocation1", "Zemin Kat")
        choose("formViewLocation2", "Muayene Odası")
        choose("formViewDevice", "Defibrilatör")

        // The person to inform is chosen once. Two approvers are added, and swiping item 1 removes
        // the second, so only the first approver is sent.
        person("formViewInfoPerson", "zeynep", "Zeynep Kaya")
        person("formViewAppPerson", "mehmet", "Mehmet Demir")
        person("formViewAppPerson", "kemal", "Kemal Yıldız")
        val approvers = app.find<RecyclerView>("recyclerViewAppPersons")
        app.waitFor("two approvers") { approvers.adapter?.itemCount == 2 }
        app.swipe("recyclerViewAppPersons", 1)
        assertEquals(1, approvers.adapter?.itemCount)

        // Adding a photo from the gallery opens a pick intent for images. Answering it with a file
        // makes the field show a count of one file.
        field("formViewFile").findViewById<View>(R.id.editTextFormValue)!!.performClick()
        app.waitForText("Fotoğraf Ekle")
        app.tap("Fotoğraf Ekle")
        app.waitForText("Fotoğraflarım")
        app.tap("Fotoğraflarım")
        app.waitFor("the gallery") { app.started.lastOrNull()?.action == Intent.ACTION_PICK }
        assertEquals("image/*", app.started.last().type)
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        app.answer(app.started.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals("1 dosya seçildi", field("formViewFile").getFormValue())

        app.type("edtWorkDefinition", "Defibrilatör şarj olmuyor.")
        app.click("buttonWorkSend")
        app.waitForText("İş isteminiz oluşturuldu.")
        val sent = app.server.list("workRequests").single().asJsonObject
        val id = sent.get("id").asInt
        // The ids of the chosen organization, department and work type are sent, together with the
        // photo's type taken from its file extension.
        assertEquals(listOf("1", "10", "11", "png"), listOf("OrgID", "UserDepartment", "WorkType", "FileMimeType").map { sent.get(it).asString })
        // Only the approver left after the swipe is sent in Confirmed, and the person to inform
        // goes in CCPerson by mail.
        assertEquals(listOf("1002"), sent.getAsJsonArray("Confirmed").map { it.asString })
        assertEquals(listOf("zeynep.kaya@liman.example"), sent.getAsJsonArray("CCPerson").map { it.asString })
        // The photo's bytes are stored under the request id exactly as written.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), app.server.attachments[id])
        val task = app.server.list("bioTasks").single().asJsonObject
        // A task is stored for the request with the chosen device, room and the branch's short
        // code.
        assertEquals(listOf(id.toString(), "9001", "7001", "MRK"), listOf("isistemId", "equipmentId", "roomId", "shortCode").map { task.get(it).asString })
        assertTrue(app.server.list("approvals").any { it.asJsonObject.get("ISISTEMNO").asInt == id && it.asJsonObject.get("approver").asString == "mehmet.demir" })
        app.click("button1")
        // Dismissing the success dialog closes WorkActivity.
        app.waitFor("the screen closed") { app.activity !is WorkActivity }
    }

    @Test
    fun checksListEveryMissingChoiceAndChoicesClearTheLevelsBelow() {
        open()
        // With nothing chosen, one send lists every missing choice at once, including the
        // description that is too short.
        assertEquals(
            listOf("Lütfen organizasyon seçiniz.", "Lütfen departman seçiniz.", "Lütfen iş tipi seçiniz.", "İş tanımı en az 5 karakter olmalıdır."),
            warnings().filter { it.startsWith("Lütfen") || it.startsWith("İş tanımı") }
        )
        biomedicalUpToBranch()
        app.type("edtWorkDefinition", "Cihaz arızalı.")
        // Once the branch is chosen, the floor, room and device become required as well.
        assertEquals(listOf("Lütfen kat seçiniz.", "Lütfen oda seçiniz.", "Lütfen cihaz seçiniz."), warnings().filter { it.startsWith("Lütfen") })

        // Choosing the organization again, even the same one, clears every level below it, so the
        // department and work type are missing again.
        choose("formViewOrganization", "Liman İşletmesi")
        assertTrue(!shown("formViewBranch") && !shown("formViewLocation1") && !shown("formViewDevice"))
        assertEquals("", field("formViewDepartment").getFormValue())
        assertEquals(listOf("Lütfen departman seçiniz.", "Lütfen iş tipi seçiniz."), warnings().filter { it.startsWith("Lütfen") })
    }

    @Test
    fun branchWithoutBioProSendsNoTask() {
        // This user's consent count is set so sign-in skips KvkkActivity.
        app.server.users().first { it.get("userName").asString == "mehmet.demir" }.addProperty("kvkkConfirmCount", 1)
        app.signIn("mehmet.demir")
        app.tap("İş İstemi")
        app.waitForScreen(WorkActivity::class.java)
        choose("formViewOrganization", "Liman İşletmesi")
        choose("formViewDepartment", "Teknik İşler")
        choose("formViewWorkType", "Tıbbi Cihaz Arızası")
        // This branch shows no floor or device field, and its request stores no task.
        choose("formViewBranch", "Revir - Konteyner Terminali")
        assertTrue(!shown("formViewLocation1") && !shown("formViewDevice"))
        app.type("edtWorkDefinition", "Muayene lambası yanmıyor.")
        app.click("buttonWorkSend")
        app.waitForText("İş isteminiz oluşturuldu.")
        assertEquals(1, app.server.list("workRequests").size())
        assertTrue(app.server.list("bioTasks").isEmpty)
    }

    @Test
    fun aPickerOpenWhenTheScreenIsRebuiltCloses() {
        open()
        field("formViewInfoPerson").findViewById<View>(R.id.editTextFormValue)!!.performClick()
        // The ListDialog fragments currently attached to the activity.
        fun pickers() = (app.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ListDialog<*>>()
        app.waitFor("the person picker") { pickers().isNotEmpty() }
        // The activity is rebuilt while the picker is open, and no picker may remain afterwards.
        app.recreate()
        app.waitFor("the picker closed") { pickers().isEmpty() }
    }

    @Test
    fun videoNeedsPermissionsAndAFileCanBeRemoved() {
        open()
        // What Android 13 and later can grant: the storage permissions are not among them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO)
        // Choosing video needs the camera and video permissions granted above, and it then opens a
        // pick intent for videos.
        field("formViewFile").findViewById<View>(R.id.editTextFormValue)!!.performClick()
        app.waitForText("Video Ekle")
        app.tap("Video Ekle")
        app.waitFor("the video gallery") { app.started.lastOrNull()?.type == "video/*" }
        assertEquals(Intent.ACTION_PICK, app.started.last().action)

        field("formViewFile").findViewById<View>(R.id.editTextFormValue)!!.performClick()
        app.waitForText("Fotoğraf Ekle")
        app.tap("Fotoğraf Ekle")
        app.waitForText("Fotoğraf Çek")
        app.tap("Fotoğraf Çek")
        app.waitFor("the camera") { app.started.lastOrNull()?.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The camera result is answered with a file uri in the same way as a gallery pick.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(9)) }
        app.answer(app.started.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals("1 dosya seçildi", field("formViewFile").getFormValue())

        // Opening the field again while a file is chosen offers removal. After removal the field
        // shows its empty text again.
        field("formViewFile").findViewById<View>(R.id.editTextFormValue)!!.performClick()
        app.waitForText("Sil")
        app.tap("Sil")
        assertEquals("Seçiniz", field("formViewFile").getFormValue())
    }
}
