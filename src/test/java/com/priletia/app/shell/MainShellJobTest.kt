package com.priletia.app.shell

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.customalertdialog.TimeoutAlertDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.priletia.core.resources.R as CoreR
import com.priletia.customalertdialog.R as DialogR

/** The main shell after logon: NewAuthActivity with a signed-in session on the stand-in server. */
@RunWith(AppTestRunner::class)
class MainShellJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    /** As the PIN logon leaves it: the session cookie in the app's cookie store, the login manager logged in. */
    private fun signIn(clientId: String) {
        val session = server.signIn(clientId, "be")
        android.webkit.CookieManager.getInstance()
            .setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        val component = (context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl
        component.I.get().isLoggedIn = true
    }

    @Test
    fun theDashboardsPaymentButtonOpensTheNewPayment() {
        AppStartTest.prepareDevice(context)
        signIn("client-shell-pay")
        // The roles as the PIN logon saves them (the bank's applications for the client).
        roles.RoleBasedFunctionality(context).setRoles(server.client("client-shell-pay").applications.toSet())
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
        // The page shows on a light background, not the status bar's green that the whole window is painted with; the
        // toolbar takes the theme's emerald green (not Material's purple) and the client's name reads light on it, in the
        // toolbar and in the page's own bar below it.
        val page = (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).childFragmentManager.fragments.last().requireView()
        val behind = generateSequence<android.view.View>(page) { it.parent as? android.view.View }.firstNotNullOf { (it.background as? android.graphics.drawable.ColorDrawable)?.color }
        assertTrue(androidx.core.graphics.ColorUtils.calculateLuminance(behind) > 0.5)
        val green = android.util.TypedValue().also { activity.theme.resolveAttribute(R.attr.emeraldColorG500, it, true) }.data
        assertEquals(green, (activity.findViewById<android.view.View>(R.id.app_bar_layout).background as com.google.android.material.shape.MaterialShapeDrawable).fillColor?.defaultColor)
        val switcher = page.findViewById<android.view.View>(R.id.switcher_skeleton_image).parent as android.view.ViewGroup
        val names = listOf(activity.findViewById<android.widget.TextView>(R.id.dashboard_client_switcher)) +
            (0 until switcher.childCount).map(switcher::getChildAt).filterIsInstance<android.widget.TextView>()
        assertEquals(listOf(true, true), names.map { androidx.core.graphics.ColorUtils.calculateLuminance(it.currentTextColor) > 0.5 })
        val pay = activity.findViewById<android.widget.Button>(R.id.btn_make_payment)
        assertEquals(android.view.View.VISIBLE, pay.visibility)
        assertEquals(activity.getString(CoreR.string.payment_make_a_payment), pay.text.toString())
        // The dashboard's dismissible banner: nothing on the dashboard fills or shows it (the cards page does its own).
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.cv_banner_dashboard).visibility)
        // The toolbar's client switcher (for a user of several clients) shows its down arrow.
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.dashboard_client_switcher_down_arrow).drawable)
        pay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)
        // Back on the dashboard, the client switcher opens the client list under its own title.
        @Suppress("DEPRECATION") activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.dashboard_client_switcher_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Switch client", activity.supportActionBar?.title?.toString())
    }

    @Test
    fun theShellOpensOnTheDashboardTheMenuTabOpensTheListAndATimeOutReturnsToTheLogin() {
        AppStartTest.prepareDevice(context)
        signIn("client-shell")
        // The device's push token as FCM hands it to the app: the shell's start registers it with the bank's push registry.
        Robolectric.setupService(com.priletia.app.pushnotification.service.PushNotificationService::class.java).onNewToken("fcm-shell-1")
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
        postbox.SignedInShell.idleUntil { server.client("client-shell").pushDevices.isNotEmpty() }
        assertEquals(mapOf("ANDROID" to "fcm-shell-1"), server.client("client-shell").pushDevices)

        // The bottom bar's menu tab, tapped as the user does.
        postbox.SignedInShell.click(activity.window.decorView, activity.getString(CoreR.string.nav_list_title))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigationListFragment, nav.currentDestination?.id)

        // The shell runs the session timer: a touch puts it off, four minutes without one bring the countdown warning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        activity.onUserInteraction()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertFalse(ShadowDialog.getLatestDialog() is TimeoutAlertDialog)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2).plusSeconds(1))
        assertTrue(ShadowDialog.getLatestDialog().let { it is TimeoutAlertDialog && it.isShowing })
        activity.sessionTimer.onSessionTimeout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The time-out logged out: the device no longer counts as signed in.
        assertFalse(((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn)
        // and the bank ended the session: the logout request went out with its session cookie.
        postbox.SignedInShell.idleUntil { server.log.contains("GET /pkmslogout") && server.openSessions() == 0 }
        assertEquals(0, server.openSessions())
    }

    @Test
    fun theCountdownsExtendKeepsTheSession() {
        AppStartTest.prepareDevice(context)
        signIn("client-shell-extend")
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMinutes(4).plusSeconds(1))
        val warning = ShadowDialog.getLatestDialog() as TimeoutAlertDialog
        assertTrue(warning.isShowing)
        // It reads from the top: its title, "logged out in", the seconds left.
        val texts = listOf(DialogR.id.countdown_footer, DialogR.id.countdown_body, DialogR.id.countdown_seconds)
            .map { warning.findViewById<android.widget.TextView>(it) }
        assertEquals(listOf(CoreR.string.session_to_expire, CoreR.string.automatically_logged_out_in).map { activity.getString(it) },
            texts.take(2).map { it.text.toString() })
        assertEquals(activity.getString(CoreR.string.seconds_abbreviation), texts[2].text.toString().substringAfter(' '))
        assertTrue(texts[2].text.toString().substringBefore(' ').toInt() in 55..59)
        assertTrue(texts.map { it.top }.let { it[0] < it[1] && it[1] < it[2] })
        assertNotNull(warning.findViewById<android.widget.ImageView>(DialogR.id.countdown_image).drawable)
        warning.findViewById<android.widget.Button>(DialogR.id.countdown_confirm).performClick()
        // The bank's answer takes a moment; the shell's timer ticks on meanwhile.
        looper.idleFor(Duration.ofMillis(300))
        postbox.SignedInShell.idleUntil { server.log.contains("GET /profile/v1/user/applications") }
        Thread.sleep(500)
        looper.idle()
        // Extended: no countdown comes back, a minute later the user is still signed in.
        assertFalse(ShadowDialog.getLatestDialog().let { it is TimeoutAlertDialog && it.isShowing })
        looper.idleFor(Duration.ofSeconds(61))
        assertFalse(activity.isFinishing)
        assertTrue(((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn)
        // The countdown restarted from the bank's answer: four minutes later the warning comes again.
        looper.idleFor(Duration.ofMinutes(3).plusSeconds(5))
        assertTrue(ShadowDialog.getLatestDialog().let { it is TimeoutAlertDialog && it.isShowing })
    }
}
