/*
 * Checks the change-PIN flow reached from the signed-in shell's menu. The menu delegate is told
 * the change-PIN entry was chosen, the screen must start in CurrentPin, and a current PIN sent to
 * its view model must raise the generic error dialog and leave the state unchanged. A second test
 * draws PinPadLayout under native graphics with no digit and with PIN_LENGTH digits filled, and
 * requires the two bitmaps to differ.
 */
package com.priletia.app.settings

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.alertdialog.binding.EmeraldPopupBinding
import app.navigation7.routeRoot
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.login.pinpages.changepin.ChangePinAction
import com.priletia.app.login.pinpages.changepin.ChangePinFragment
import com.priletia.app.login.pinpages.changepin.ChangePinState
import dalmeno.PinWrapper
import com.priletia.feature.navigation.ui.NavigationListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.activity.compose.setContent
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import com.priletia.feature.navigation.R as NavigationR
import com.priletia.core.resources.R as CoreR
import com.priletia.customalertdialog.R as CustomAlertR

/** Change of PIN from the menu list: its pad asks for the current PIN; one the device's token cannot sign is answered with a dialog. */
@RunWith(AppTestRunner::class)
class ChangePinJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at the app's configured endpoint and closed by stop after each test.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theChangePinEntryOpensItsPadAndAnswersTheCurrentPin() {
        val shell = SignedInShell.open(context, server, "client-pin")
        // Routes to the menu root, then passes the change-PIN id to the list's delegate as a tap
        // would, which lands on ChangePinFragment.
        routeRoot(NavigationR.id.nav_root_menu, shell, false)
        SignedInShell.idle()
        (SignedInShell.screen(shell) as NavigationListFragment).delegate.handleResult(NavigationR.id.nav_root_change_pin, shell)
        SignedInShell.idle()
        val screen = SignedInShell.screen(shell) as ChangePinFragment
        // The flow begins by asking for the current PIN.
        assertEquals(ChangePinState.CurrentPin, screen.viewModel.uiState.value)
        // The PIN travels as bytes wrapped in PinWrapper rather than as a string.
        screen.viewModel.sendEvent(ChangePinAction.CurrentPinEntered(PinWrapper("13579".toByteArray())))
        // A few idle rounds let the view model process the event, then the test waits until a
        // dialog appears.
        repeat(5) { SignedInShell.idle() }
        postbox.SignedInShell.idleUntil { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        // No token on this device signs the PIN: the technical error, not a PIN rule.
        val shown = DataBindingUtil.getBinding<EmeraldPopupBinding>(ShadowDialog.getLatestDialog().findViewById(CustomAlertR.id.emerald_popup_container))!!.model
        // The message is read from the data-binding model attached to the dialog's popup container
        // view.
        assertEquals(context.getString(CoreR.string.generic_error), shown.message)
        // The state stays at CurrentPin after the error, so the pad still asks for the current
        // PIN.
        assertEquals(ChangePinState.CurrentPin, screen.viewModel.uiState.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePadsStepsShowHowManyDigitsAreTyped() {
        // The pads' style (change/choose/OOB PIN, signing) drawn with no digit and with every digit typed.
        fun drawn(filled: Int): android.graphics.Bitmap {
            // A bare ComponentActivity is built on each call, so the two drawings do not share
            // state.
            val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
            // The pad is composed inside the app theme, with the style that PinPadViewUtils gives
            // for PIN pages and an empty title.
            activity.setContent { app.emerald.theme.EmeraldTheme {
                dalmeno.PinPadLayout(state = dalmeno.DalmeNoState(filled), title = "", pinPadStyle = app.ui.utils.PinPadViewUtils().pinPageStyle()) {}
            } }
            // Idle rounds let composition and layout finish before the decor view is drawn.
            repeat(3) { SignedInShell.idle() }
            val root = activity.window.decorView
            // Draws the decor view into an ARGB_8888 bitmap of its own laid-out size.
            return android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
        }
        // sameAs compares size, config and pixels. A difference shows that the pad's drawing
        // changes between no digit and every digit typed.
        assertFalse(drawn(0).sameAs(drawn(dalmeno.PIN_LENGTH)))
    }
}
