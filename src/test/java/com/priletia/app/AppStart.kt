package com.priletia.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import com.priletia.app.ui.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Starting the app"): launches the app from its launcher activity with the
 * stand-in bank server running, follows the screens it starts, and writes what the last one shows:
 * its visible texts on stdout and a PNG at target/start.png. Not a test (surefire runs it only when
 * named: -Dtest=AppStart).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        BankServer.startAt(app.getString(R.string.server_endpoint)).use {
            AppStartTest.prepareDevice(app)
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, AppStartTest.launcherIntent(app)).setup().get()
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                println("started: " + next.component?.className)
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            println("screen: " + activity.javaClass.name)
            visibleTexts(root).forEach { println("  " + it) }
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: target/start.png")
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
