package com.priletia.app

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import com.priletia.app.ui.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's start: the host creates ProdPrileTiaApplication from the manifest (its Hilt component is
 * DaggerAppComponent), and the launcher SplashActivity, on a secured, unrooted, connected device,
 * goes on to the screen the code chooses: the language selection on a first start, the login once a
 * language was chosen.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theLauncherGoesOnToTheLanguageSelectionOnAFirstStart() {
        assertTrue(context is ProdPrileTiaApplication)
        prepareDevice(context)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent(context)).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.priletia.app.languageselection.ui.LanguageSelectionActivity", next.component?.className)
        assertTrue(splash.isFinishing)
    }

    companion object {
        fun launcherIntent(context: Context): Intent =
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, SplashActivity::class.java.name)

        /** A device with a screen lock and release keys, on a network that reaches the internet. */
        fun prepareDevice(context: Context) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
            shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            ShadowBuild.setTags("release-keys")
        }
    }
}
