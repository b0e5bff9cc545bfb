package com.priletia.app.start

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.alertdialog.binding.EmeraldPopupBinding
import app.util.AppLocale
import bankserver.LoginRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.R
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.app.ui.activities.SplashActivity
import dalmeno.DalmeNoViewModel
import dalmeno.PinPadEvent
import dalmeno.PinPadKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import postbox.SignedInShell.idleUntil
import java.time.Duration

/** The login graph's steps from the launcher as a user takes them, for the registration, logon and PIN jobs' tests. */
object LoginGraphSteps {

    fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /** A view of the shown screen's binding, by the binding's field name. */
    fun NavHostFragment.view(name: String): View {
        val screen: Fragment = childFragmentManager.fragments.last()
        return field(field(screen, "binding"), name) as View
    }

    private fun field(owner: Any, name: String): Any = generateSequence<Class<*>>(owner.javaClass) { it.superclass }
        .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
        .apply { isAccessible = true }.get(owner)

    /** For each next view (by id) under [this]: whether it stands below the one before it, not on top of it at the top. */
    fun View.stacked(vararg ids: Int) = ids.toList().zipWithNext { a, b ->
        findViewById<View>(b).top >= findViewById<View>(a).bottom && findViewById<View>(b).top > 0 }

    /** The same for the shown screen's views. */
    fun NavHostFragment.stacked(vararg ids: Int) = childFragmentManager.fragments.last().requireView().stacked(*ids)

    fun NavHostFragment.click(name: String) = view(name).performClick().also { idle() }

    /** The words the shown screen's views (by the binding's field names) show. */
    fun NavHostFragment.texts(vararg names: String) = names.map { (view(it) as TextView).text.toString() }

    /** The keyboard's action key on a field: the action the field offers the keyboard (its EditorInfo). */
    fun NavHostFragment.keyboardAction(name: String) {
        val field = view(name) as TextView
        val offered = android.view.inputmethod.EditorInfo().also { field.onCreateInputConnection(it) }
        field.onEditorAction(offered.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
        idle()
    }

    /** Taps the digits on the shown screen's PIN pad (its keys' events). */
    fun NavHostFragment.typePin(pin: String) {
        val pad = ViewModelProvider(childFragmentManager.fragments.last())[DalmeNoViewModel::class.java]
        pin.forEach { pad.sendEvent(PinPadEvent.KeyPressed(PinPadKey.Digit(it.digitToInt()))); idle() }
    }

    /** The texts of the latest pop-up. */
    fun latestDialogTexts(): List<String> {
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Whether the latest pop-up shows [text] (a server's answer opens it on a later turn of the main looper). */
    fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.isShowing == true && text in latestDialogTexts()

    /** Taps the latest pop-up's button (ActionAlertDialog's confirm button). */
    fun confirmLatestDialog() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        (field(dialog, "binding") as EmeraldPopupBinding).confirmButton.performClick()
        idle()
    }

    fun start(context: Application): Pair<NewLoginActivity, NavHostFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStartTest.launcherIntent(context)).setup().get()
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // A new start sees no activity an earlier one started (the host's list is global and hands out the latest first).
        shadowOf(splash).clearNextStartedActivities()
        idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
    }

    /**
     * The registration, from the launcher to the shell, with the PIN chosen; an empty activation code is refused on the
     * page, a wrong one by the server (the activation error, back to the phone page for a new code).
     */
    fun register(context: Application, login: LoginRoutes, userId: String, pin: String, portal: String = "personal"): NewLoginActivity {
        AppStartTest.prepareDevice(context)
        AppLocale.instance.setLanguage(context, "fr")
        login.addUser(userId, "Alex", "Sample", "+32470004100", portal, "Secret-41")
        val (activity, host) = start(context)
        val nav = host.navController
        activity.findViewById<EditText>(R.id.et_user_id).setText(userId)
        activity.findViewById<View>(R.id.btn_next).performClick().also { idle() }
        idleUntil { nav.currentDestination?.id == R.id.initialPwdFragment }
        assertEquals(R.id.initialPwdFragment, nav.currentDestination?.id)
        // Its buttons name what they do; Continue waits for a password (an empty one would cost an attempt at the bank).
        assertEquals(listOf(R.string.regis_no_initpwd, R.string.button_next).map(context::getString), host.texts("linkButton", "nextButton"))
        // Its header says what the page asks for.
        assertEquals(listOf(context.getString(R.string.regis_initpwd_enter_text)), host.texts("headerText"))
        assertFalse(host.view("nextButton").isEnabled)

        // The keyboard's action sends the password as Next does: a wrong one is counted by the bank.
        (host.view("passwordInput") as EditText).setText("Wrong-41")
        host.keyboardAction("passwordInput")
        idleUntil { login.user(userId).wrongAttempts == 1 }
        assertEquals(1, login.user(userId).wrongAttempts)
        ShadowDialog.getLatestDialog().dismiss()
        (host.view("passwordInput") as EditText).setText("Secret-41")
        assertTrue(host.view("nextButton").isEnabled)
        host.click("nextButton")
        idleUntil { nav.currentDestination?.id == R.id.userConsentFragment }
        assertEquals(R.id.userConsentFragment, nav.currentDestination?.id)
        // The consent's check and its button stand one below the other, not on top of each other.
        assertEquals(listOf(true), host.stacked(R.id.btn_consent_check, R.id.btn_consent_continue))
        // The bank keeps the device details the initial password brought, the device's vendor among them.
        assertTrue(login.user(userId).deviceDetails.orEmpty().contains("\"vendorName\""))
        assertEquals(listOf(R.string.regis_terms, R.string.button_continue).map(context::getString), host.texts("consentCheckBox", "continueButton"))
        assertFalse(host.view("continueButton").isEnabled)
        host.click("consentCheckBox")
        assertTrue(host.view("continueButton").isEnabled)
        host.click("continueButton")
        idleUntil { nav.currentDestination?.id == R.id.pulsarConsentFragment }
        assertEquals(R.id.pulsarConsentFragment, nav.currentDestination?.id)
        // The header, the check and the button stand one below the other.
        assertEquals(listOf(true, true), host.stacked(R.id.cl_header, R.id.btn_selectable, R.id.btn_next))
        // The registration's progress bar stands above the page's header and shows how far the registration is.
        val consent = host.childFragmentManager.fragments.last() as com.priletia.app.registration.consent.view.PulsarConsentFragment
        val progress = consent.binding.toolbar.progressBar
        assertEquals(listOf(true, true), listOf(progress.bottom <= consent.requireView().findViewById<View>(R.id.cl_header).top, progress.progress > 0))
        assertEquals(listOf(R.string.have_understood, R.string.button_continue).map(context::getString), host.texts("consentCheck", "submitButton"))
        assertEquals(listOf(context.getString(R.string.regis_pulsarheader)), host.texts("descriptionText"))
        assertFalse(host.view("submitButton").isEnabled)
        host.click("consentCheck")
        assertTrue(host.view("submitButton").isEnabled)
        host.click("submitButton")
        idleUntil { nav.currentDestination?.id == R.id.confirmPhoneFragment }
        assertEquals(R.id.confirmPhoneFragment, nav.currentDestination?.id)
        // The header, the body, the number, the link and the button stand one below the other.
        assertEquals(listOf(true, true, true, true), host.stacked(R.id.cl_header, R.id.tv_cp_body, R.id.textinput_phone_number,
            R.id.btn_wrong_mobile_numberlink, R.id.btn_next))
        assertEquals(listOf(R.string.regis_verify_incorrect_phone_number, R.string.button_confirm_label).map(context::getString), host.texts("messageText", "confirmButton"))
        // Its header and body say what the number is for.
        assertEquals(listOf(R.string.confirmmobile_header, R.string.activating_your_mobile_body).map(context::getString), host.texts("errorText", "hintText"))
        // With no number on file the page's link shows the contact pop-up: over this page (Android refuses a
        // pop-up window on the application's context, it has no window token).
        (host.childFragmentManager.primaryNavigationFragment as com.priletia.app.registration.confirmphonenumber.view.ConfirmPhoneFragment).submitPhoneNumber()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue((ShadowDialog.getLatestDialog().context as android.content.ContextWrapper).baseContext === activity)
        ShadowDialog.getLatestDialog().dismiss()
        // Offline, Confirm brings the no-connection alert; back online, Confirm sends the code.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        host.click("confirmButton")
        assertTrue(dialogShows(context.getString(R.string.no_internet_connection_title)))
        confirmLatestDialog()
        AppStartTest.prepareDevice(context)
        assertTrue(host.view("confirmButton").isEnabled)
        host.click("confirmButton")
        idleUntil { nav.currentDestination?.id == R.id.activationCodeFragment }
        assertEquals(R.id.activationCodeFragment, nav.currentDestination?.id)
        // The page names the (masked) number the code went to, a word apart from the text before it.
        idleUntil { (host.view("helperText") as TextView).text.isNotEmpty() }
        assertTrue((host.view("helperText") as TextView).text.toString(), (host.view("helperText") as TextView).text.contains(context.getString(R.string.activation_code_body1) + login.user(userId).maskedPhone()))
        // The header, the body, the code field, the two links and the button stand one below the other.
        assertEquals(listOf(true, true, true, true, true), host.stacked(R.id.cl_header, R.id.tv_ac_body, R.id.tv_activation_code,
            R.id.btn_send_sms_link, R.id.btn_need_help_link, R.id.btn_next))
        assertEquals(listOf(R.string.send_sms_again, R.string.need_help, R.string.button_next).map(context::getString), host.texts("subtitleText", "titleText", "activateButton"))
        // Its header, and the code field's label (which a screen reader reads with the code).
        assertEquals(listOf(R.string.activation_code_page_header, R.string.enter_activation_code).map(context::getString),
            host.texts("footerText") + (host.view("codeInputLayout") as com.google.android.material.textfield.TextInputLayout).hint.toString())
        // A new code by SMS (the resend link): the code field is cleared for it and the page's spinner goes again.
        (host.view("codeInput") as EditText).setText("1")
        host.click("subtitleText")
        idleUntil { (host.view("codeInput") as EditText).text.isEmpty() }
        idle()
        assertTrue(host.view("loadingSpinner").visibility != View.VISIBLE)
        host.click("activateButton")
        assertEquals(R.id.activationCodeFragment, nav.currentDestination?.id)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        val sent = login.user(userId).activationCode
        (host.view("codeInput") as EditText).setText(sent.dropLast(1) + (sent.last() - '0' + 1) % 10)
        // The keyboard's action sends the code as the button does.
        host.keyboardAction("codeInput")
        idleUntil { ShadowDialog.getLatestDialog().isShowing }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        confirmLatestDialog()
        assertEquals(R.id.confirmPhoneFragment, nav.currentDestination?.id)
        host.click("confirmButton")
        idleUntil { nav.currentDestination?.id == R.id.activationCodeFragment }
        assertEquals(R.id.activationCodeFragment, nav.currentDestination?.id)

        (host.view("codeInput") as EditText).setText(login.user(userId).activationCode)
        // Offline, Next brings the no-connection alert; back online, Next sends the code.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        host.click("activateButton")
        assertTrue(dialogShows(context.getString(R.string.no_internet_connection_title)))
        confirmLatestDialog()
        AppStartTest.prepareDevice(context)
        assertTrue(host.view("activateButton").isEnabled)
        host.click("activateButton")
        idleUntil { nav.currentDestination?.id == R.id.choosePinFragment }
        assertEquals(R.id.choosePinFragment, nav.currentDestination?.id)
        host.typePin(pin)
        host.typePin(pin)
        idleUntil { nav.currentDestination?.id == R.id.registrationSuccessFragment }
        assertEquals(R.id.registrationSuccessFragment, nav.currentDestination?.id)
        // The button that goes on names where it goes.
        assertEquals(context.getString(R.string.navigate_to_dashboard_label), (host.view("doneButton") as TextView).text.toString())
        host.click("doneButton")
        return activity
    }
}
