package com.priletia.app.start

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.FreshProcess
import com.priletia.app.R
import postbox.SignedInShell.idleUntil
import com.priletia.app.start.LoginGraphSteps.click
import com.priletia.app.start.LoginGraphSteps.confirmLatestDialog
import com.priletia.app.start.LoginGraphSteps.idle
import com.priletia.app.start.LoginGraphSteps.register
import com.priletia.app.start.LoginGraphSteps.start
import com.priletia.app.start.LoginGraphSteps.stacked
import com.priletia.app.start.LoginGraphSteps.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Change of user from the start: the logon PIN page's user id leads to the change of user, which, confirmed, clears the device's user. */
@RunWith(AppTestRunner::class)
class ChangeUserFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    @Test
    fun theUserIdOnThePinPageChangesTheUser() {
        register(context, login, "U63", "24680")
        FreshProcess.beforeApplication()
        val (_, host) = start(context)
        val nav = host.navController
        idleUntil { nav.currentDestination?.id == R.id.emeraldLoginPinFragment }
        assertEquals(R.id.emeraldLoginPinFragment, nav.currentDestination?.id)
        // The user's row (icon, id, arrow on one line) stands under the toolbar, the PIN pad under the row.
        val pin = host.childFragmentManager.fragments.last().requireView()
        assertEquals(listOf(true, true, true, true), pin.stacked(R.id.login_toolbar, R.id.user_name, R.id.fl_secure_pin_pad) +
            listOf(pin.findViewById<View>(R.id.user_name).left >= pin.findViewById<View>(R.id.user_icon).right,
                pin.findViewById<View>(R.id.iv_arrow).left >= pin.findViewById<View>(R.id.user_name).right && pin.findViewById<View>(R.id.iv_arrow).left > 0))
        host.click("clUserId")
        assertEquals(R.id.changeUserFragment, nav.currentDestination?.id)
        assertEquals("*63", (host.view("titleText") as TextView).text.toString())
        assertEquals(context.getString(R.string.change_user_button_label), (host.view("submitButton") as TextView).text.toString())
        // The page's label and texts around the user id say what a change of user does.
        assertEquals(listOf(R.string.change_user_label, R.string.change_user_label_desc1, R.string.change_user_label_desc2, R.string.change_user_label_desc3).map(context::getString),
            listOf(R.id.tv_change_user_label, R.id.tv_change_user_desc1, R.id.tv_change_user_desc2, R.id.tv_change_user_desc3).map { (host.requireView().findViewById<TextView>(it)).text.toString() })
        // The toolbar, the texts, the user id and the button stand one below the other.
        assertEquals(listOf(true, true, true, true, true, true), host.stacked(R.id.toolbar, R.id.tv_change_user_label, R.id.tv_change_user_desc1,
            R.id.btn_user_id, R.id.tv_change_user_desc2, R.id.tv_change_user_desc3, R.id.btn_change_user))
        host.click("submitButton")
        confirmLatestDialog()
        idleUntil { nav.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // The user registers again (its terms given: the Pulsar consent next); back from there, the password page
        // (which routes on to the consent again) does not show the wrong password's error again.
        host.requireActivity().findViewById<EditText>(R.id.et_user_id).setText("U63")
        host.requireActivity().findViewById<View>(R.id.btn_next).performClick().also { idle() }
        idleUntil { nav.currentDestination?.id == R.id.initialPwdFragment }
        (host.view("passwordInput") as EditText).setText("Wrong-63")
        host.click("nextButton")
        idleUntil { ShadowDialog.getLatestDialog().isShowing }
        ShadowDialog.getLatestDialog().dismiss()
        (host.view("passwordInput") as EditText).setText("Secret-41")
        host.click("nextButton")
        idleUntil { nav.currentDestination?.id == R.id.pulsarConsentFragment }
        nav.navigateUp().also { idle() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        FreshProcess.beforeApplication()
        val (_, next) = start(context)
        idleUntil { next.navController.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, next.navController.currentDestination?.id)
    }
}
