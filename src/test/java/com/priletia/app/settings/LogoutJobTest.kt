package com.priletia.app.settings

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.ui.activities.NewLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.NavHostFragment

/** Logout from the shell's toolbar: back to the login activity and its login graph. */
@RunWith(AppTestRunner::class)
class LogoutJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theToolbarLogoutReturnsToTheLogin() {
        val shell = SignedInShell.open(context, server, "client-logout")
        val logout = shell.findViewById<View>(R.id.logout)!!
        // The dashboard's toolbar offers the logout.
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        SignedInShell.idle()
        postbox.SignedInShell.idleUntil { shell.isFinishing }
        assertTrue(shell.isFinishing)
        val next = shadowOf(shell).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name, next.component?.className)
        assertLoggedOut()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, next).setup().get()
        SignedInShell.idle()
        val nav = (login.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    /** The device's back on a root screen (the dashboard) logs out as well. */
    @Test
    fun backOnTheDashboardLogsOut() {
        val shell = SignedInShell.open(context, server, "client-back")
        @Suppress("DEPRECATION") shell.onBackPressed()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(shell).nextStartedActivity.component?.className)
        assertLoggedOut()
    }

    /** Logged out: the device no longer counts as signed in, and the bank ended the session. */
    private fun assertLoggedOut() {
        assertFalse(postbox.SignedInShell.component(context).I.get().isLoggedIn)
        postbox.SignedInShell.idleUntil { server.openSessions() == 0 }
        assertEquals(0, server.openSessions())
    }
}
