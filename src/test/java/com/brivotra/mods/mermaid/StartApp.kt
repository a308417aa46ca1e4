/*
 * Launches whatever activity the manifest names as its launcher instead of a fixed class, so the
 * run follows any change of launcher. Native graphics mode makes draw produce real pixels, so the
 * decor view is rendered into a bitmap and saved as a PNG.
 */
package com.brivotra.mods.mermaid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the app in its host, Robolectric (README: mvn -B test -Dtest=StartApp; the name keeps it out of
 * the test run): the manifest's App is created, the launcher activity is launched to resumed, the
 * texts it shows are printed and a PNG of its window is written to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val window = Robolectric.buildActivity(launcher, launch).setup().get().window.decorView
        println("${launcher.simpleName} shows:")
        shownTexts(window).forEach { println("  $it") }
        // Sized from the laid-out decor view; Bitmap.createBitmap throws if the width or height is
        // zero.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("target/screens/${launcher.simpleName}.png")
        // Creates target/screens on the first run so that the output stream can open.
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to $png")
    }
}
