package com.priletia.app.start

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.alertdialog.binding.EmeraldPopupBinding
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.FreshProcess
import com.priletia.app.R
import com.priletia.app.start.LoginGraphSteps.dialogShows
import postbox.SignedInShell.idleUntil
import com.priletia.app.start.LoginGraphSteps.confirmLatestDialog
import com.priletia.app.start.LoginGraphSteps.idle
import com.priletia.app.start.LoginGraphSteps.latestDialogTexts
import com.priletia.app.start.LoginGraphSteps.register
import com.priletia.app.start.LoginGraphSteps.start
import com.priletia.app.start.LoginGraphSteps.typePin
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.core.resources.R as CoreR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The version check that the login makes on resume for a registered user (installed version code 226): an optional
 * update's dialog, declined, lets the logon go on and stays away for the day; a new app's pop-up shows once for its version;
 * a failed check offers a retry, which asks again; a mandatory update's button opens the store page.
 */
@RunWith(AppTestRunner::class)
class VersionCheckFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server)

    @After
    fun stop() {
        LoginRoutes.latestVersionCode = 0
        LoginRoutes.minimumVersionCode = 0
        LoginRoutes.updateCheckFailures = 0
        LoginRoutes.newAppVersionCode = 0
        server.close()
    }

    /** Taps the latest pop-up's second button (ActionAlertDialog's body view). */
    private fun declineLatestDialog() {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.javaClass.getDeclaredField("binding").apply { isAccessible = true }
            .let { (it.get(dialog) as EmeraldPopupBinding).bodyView.performClick() }
        idle()
    }

    @Test
    fun theUpdateDialogsAtStart() {
        register(context, login, "U61", "24680")
        LoginRoutes.latestVersionCode = 227
        FreshProcess.beforeApplication()
        val (first, host) = start(context)
        idleUntil { dialogShows(context.getString(CoreR.string.optional_update_dialog_title)) }
        assertTrue(context.getString(CoreR.string.optional_update_dialog_title) in latestDialogTexts())
        declineLatestDialog()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { host.navController.currentDestination?.id == R.id.emeraldLoginPinFragment }
        assertEquals(R.id.emeraldLoginPinFragment, host.navController.currentDestination?.id)
        host.typePin("24680")
        idleUntil { shadowOf(first).peekNextStartedActivity() != null }
        assertEquals(NewAuthActivity::class.java.name, shadowOf(first).nextStartedActivity?.component?.className)
        // Declined today: the same day's next start shows no optional update.
        FreshProcess.beforeApplication()
        val declined = server.log.count { "updateCheck" in it }
        val (_, again) = start(context)
        idleUntil { again.navController.currentDestination?.id == R.id.emeraldLoginPinFragment && server.log.count { "updateCheck" in it } > declined }
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.emeraldLoginPinFragment, again.navController.currentDestination?.id)

        // A new app announced with no deadline: its pop-up (the optional dialog) shows on the same day; yes opens the
        // store page, and the next start asks no more about that version.
        LoginRoutes.latestVersionCode = 0
        LoginRoutes.newAppVersionCode = 228
        FreshProcess.beforeApplication()
        val (third, _) = start(context)
        idleUntil { dialogShows(context.getString(CoreR.string.optional_update_dialog_title)) }
        assertTrue(context.getString(CoreR.string.optional_update_dialog_title) in latestDialogTexts())
        confirmLatestDialog()
        assertEquals(Intent.ACTION_VIEW, shadowOf(third).nextStartedActivity.action)
        val checks = server.log.count { "updateCheck" in it }
        FreshProcess.beforeApplication()
        val (_, fourth) = start(context)
        idleUntil { fourth.navController.currentDestination?.id == R.id.emeraldLoginPinFragment && server.log.count { "updateCheck" in it } > checks }
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        LoginRoutes.minimumVersionCode = 227
        LoginRoutes.updateCheckFailures = 1
        FreshProcess.beforeApplication()
        val (second, _) = start(context)
        idleUntil { dialogShows(context.getString(CoreR.string.check_update_error_dialog_title)) }
        assertTrue(context.getString(CoreR.string.check_update_error_dialog_title) in latestDialogTexts())
        confirmLatestDialog()
        idleUntil { dialogShows(context.getString(CoreR.string.mandatory_update_dialog_title)) }
        assertTrue(context.getString(CoreR.string.mandatory_update_dialog_title) in latestDialogTexts())
        confirmLatestDialog()
        val store = shadowOf(second).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${context.packageName}", store.dataString)
    }
}
