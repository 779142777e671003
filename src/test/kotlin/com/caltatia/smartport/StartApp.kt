package com.caltatia.smartport

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test: its name keeps it out of the test run). It starts the
 * stub server and the launcher activity, lets the app settle, prints the screen it reached and
 * what it shows, and saves a screenshot. -Dsteps="type edtUserName x; click btnLogin; tap Duyurular"
 * acts on views by id name (android ids too, such as button1 of a dialog) or by their shown text,
 * and reports after each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {

    @Test
    fun start() {
        val app = AppDriver().launch()
        app.settle()
        println("Stub server: ${app.server.url}")
        println("Screen: ${app.screen()}")
        System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val words = step.split(" ", limit = 3)
            when (words[0]) {
                "type" -> app.type(words[1], words.getOrElse(2) { "" })
                "click" -> app.click(words[1])
                "tap" -> app.tap(step.substringAfter(" "))
                "enter" -> app.enter(words[1])
                "time" -> words[1].split(":").let { (hour, minute) -> app.pickTime(hour.toInt(), minute.toInt()) }
                "back" -> app.back()
                else -> error("Unknown step: $step (type <id> <text> | click <id> | tap <shown text> | enter <id> | time <HH:mm> | back)")
            }
            app.settle()
            println("> $step")
            println("Screen: ${app.screen()}")
        }
        val file = File(System.getProperty("screenshot", "target/screenshot.png"))
        app.screenshot(file)
        println("Screenshot: ${file.absolutePath}")
        app.stop()
    }
}
