package com.caltatia.smartport

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.caltatia.smartport.application.SessionManager
import com.caltatia.smartport.stub.StubServer
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Runs the app under Robolectric as a device would: starts the stub server and points the app at
 * it, opens each activity the app starts, and reads what the screen shows.
 */
class AppDriver {
    val server: StubServer = StubServer().start()
    /** The open activities, the shown one last, with the intent that started each. */
    private val stack = mutableListOf<Pair<ActivityController<Activity>, Intent>>()
    val activity: Activity
        get() = stack.last().first.get()

    /** Every intent the app started, in order, and the activities opened from them. */
    val started = mutableListOf<Intent>()
    val history = mutableListOf<String>()

    init {
        System.setProperty("smartport.server", server.url)
        SessionManager.clearCache()
    }

    fun stop() = server.stop()

    /** Starts the launcher activity of the manifest. */
    fun launch(): AppDriver {
        val context = RuntimeEnvironment.getApplication()
        open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        return this
    }

    /** A remembered session of the user: the splash goes straight on to the main screen. */
    fun signIn(userName: String): AppDriver {
        SessionManager.updateToken(server.tokenFor(userName))
        SessionManager.updatePersonId(userName)
        SessionManager.updateRememberMe(true)
        launch()
        return waitFor("the main screen") { activity.javaClass.simpleName == "MainActivity" }
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { (controller, _) -> if (!controller.get().isDestroyed) controller.destroy() }
            stack.clear()
        }
        val below = stack.lastOrNull()?.first?.pause()
        stack.add(Robolectric.buildActivity(type, intent).setup() to intent)
        below?.stop()
        history.add(type.simpleName)
    }

    /** Finished activities leave; the one below the shown one gets its result and comes back. */
    private fun closeFinished() {
        while (true) {
            val index = stack.indexOfLast { it.first.get().isFinishing }
            if (index < 0) return
            val (controller, intent) = stack.removeAt(index)
            val wasShown = index == stack.size
            if (wasShown) controller.pause().stop()
            controller.destroy()
            if (wasShown && stack.isNotEmpty()) {
                val below = stack.last().first
                val done = shadowOf(controller.get())
                runCatching { shadowOf(below.get()).receiveResult(intent, done.resultCode, done.resultIntent) }
                below.restart().resume()
            }
        }
    }

    /** Answers the intent the shown activity started for a result, as the other app would. */
    fun answer(request: Intent, resultCode: Int, data: Intent?) {
        shadowOf(activity).receiveResult(request, resultCode, data)
        step()
    }

    /** The open activities, bottom first. */
    fun openScreens(): List<String> = stack.map { it.first.get().javaClass.simpleName }

    /** Rebuilds the shown activity, as a rotation does. */
    fun recreate() {
        stack.last().first.recreate()
        step()
    }

    /** Runs the action and returns the first state after it that is not a loading one. */
    fun <S> await(data: LiveData<S>, action: () -> Unit): S {
        val states = mutableListOf<S>()
        data.observeForever { states.add(it) }
        states.clear()
        action()
        waitFor("a result") { states.isNotEmpty() && states.last().toString().let { !it.contains("Loading") } }
        return states.last()
    }

    /** Presses the system Back button. */
    fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        step()
    }

    /** Runs the main thread and opens started activities until the condition holds. */
    fun waitFor(description: String, timeoutMs: Long = 10_000, condition: () -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            step()
            if (condition()) return this
            check(System.currentTimeMillis() < end) { "Timed out waiting for $description; screen: ${screen()}" }
            Thread.sleep(20)
        }
    }

    fun waitForScreen(type: Class<out Activity>) = waitFor(type.simpleName) { type.isInstance(activity) }

    fun waitForText(text: String) = waitFor("\"$text\"") { texts().any { it.contains(text) } }

    /** Lets the app run for a while, for a caller that has no condition to wait for. */
    fun settle(ms: Long = 2_000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            step()
            Thread.sleep(20)
        }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric hands out the newest start first: open them in the order they were made.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val batch = generateSequence { application.nextStartedActivity }.toList().reversed()
            if (batch.isEmpty()) break
            batch.forEach { next ->
                started.add(next)
                if (next.component != null) open(next)
            }
        }
        closeFinished()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog the current activity shows on top, if any. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    }

    private fun roots(): List<View> = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView)

    fun <T : View> find(idName: String): T {
        val resources = activity.resources
        val id = resources.getIdentifier(idName, "id", activity.packageName).takeIf { it != 0 }
            ?: resources.getIdentifier(idName, "id", "android")
        return roots().reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }
            ?: error("No view $idName on ${screen()}")
    }

    /** Fills the field, or the text field of a form row (a FormView, such as formViewNote). */
    fun type(idName: String, text: String) = find<View>(idName).let { it as? EditText ?: it.findViewById(R.id.editTextFormValue)!! }.setText(text)

    /** Presses the keyboard's action key (search, done, …) in the field. */
    fun enter(idName: String) {
        val field = find<EditText>(idName)
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(idName: String) {
        find<View>(idName).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sets the shown time picker to the time and presses its OK button. */
    fun pickTime(hour: Int, minute: Int) {
        find<RadialPickerLayout>("mdtp_time_picker").setTime(Timepoint(hour, minute))
        click("mdtp_ok")
    }

    /** Scrolls the list to its last row, as a user reaching the end would; returns its row count. */
    fun scrollToEnd(idName: String): Int {
        val list = find<RecyclerView>(idName)
        val count = list.adapter?.itemCount ?: 0
        if (count > 0) list.scrollToPosition(count - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return count
    }

    /**
     * Swipes a row of the list away, as the list's swipe handler sees a finger do it (Robolectric
     * moves no real touches): the handler's callback gets the row.
     */
    fun swipe(idName: String, position: Int) {
        val list = find<RecyclerView>(idName)
        val helper = list.getItemDecorationAt(0) as ItemTouchHelper
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(list.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the shown text, as a finger would: the nearest clickable view holding it takes the tap. */
    fun tap(text: String) {
        val view = roots().reversed().firstNotNullOfOrNull { findText(it, text) } ?: scrollTo(text)
            ?: error("No \"$text\" on ${screen()}")
        val target = generateSequence(view as View) { it.parent as? View }.first { it.isClickable || it.parent is AdapterView<*> }
        val list = target.parent as? AdapterView<*>
        if (list != null) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else {
            target.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls a shown list to the row whose item reads the text, as a user would look for it. */
    private fun scrollTo(text: String): TextView? {
        val lists = roots().flatMap { root -> generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten() }
        val list = lists.filterIsInstance<AdapterView<*>>().firstOrNull { list -> (0 until list.count).any { list.getItemAtPosition(it).toString() == text } } ?: return null
        list.setSelection((0 until list.count).first { list.getItemAtPosition(it).toString() == text })
        shadowOf(Looper.getMainLooper()).idle()
        return findText(list, text)
    }

    private fun findText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        view is TextView && (view.text.toString() == text || view.text.isEmpty() && view.hint?.toString() == text) -> view
        else -> null
    }

    /** The texts the user sees: every shown TextView's text (or hint) of the activity and dialog. */
    fun texts(): List<String> = roots().flatMap { collect(it) }

    /** The texts of the dialog on top, if one is shown. */
    fun dialogTexts(): List<String> = dialog()?.window?.decorView?.let { collect(it) }.orEmpty()

    private fun collect(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is ViewGroup) return (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        if (view !is TextView) return emptyList()
        val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.toString().orEmpty() }
        return if (text.isBlank()) emptyList() else listOf(text)
    }

    fun screen(): String = "${activity.javaClass.simpleName} ${texts()}"

    /** Draws the activity, and a dialog on top of it, into a PNG file. */
    fun screenshot(file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { view ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
