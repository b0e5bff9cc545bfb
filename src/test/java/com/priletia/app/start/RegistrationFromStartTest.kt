package com.priletia.app.start

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dalmeno.DalmeNoViewModel
import dalmeno.PinPadEvent
import dalmeno.PinPadKey
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.util.AppLocale
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.app.ui.activities.SplashActivity
import auth.LoginManagerImpl
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Registration from the launcher through the login graph: user id, initial password, the consents, the
 * phone and activation code, choosing a PIN and the success page, on to the signed-in shell.
 */
@RunWith(AppTestRunner::class)
// A sandbox of its own (as PaymentSigningJobTest): the PIN pads' Molecule view models get no frames once Compose's UI
// dispatcher has kept an earlier test's Choreographer.
@Config(instrumentedPackages = ["dalmeno"])
class RegistrationFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server)

    /** As a new process: the app's one LoginManager (a process singleton) signed out. */
    @Before
    fun signedOut() = LoginManagerImpl.getInstance().run { isLoggedIn = false; isAuthenticated = false; isCorporateUser = false }

    @After
    fun stop() = server.close()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /** A view of the shown screen's binding, by the binding's field name. */
    private fun NavHostFragment.view(name: String): View {
        val screen: Fragment = childFragmentManager.fragments.last()
        val binding = generateSequence<Class<*>>(screen.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == "binding" } }
            .apply { isAccessible = true }.get(screen)
        return generateSequence<Class<*>>(binding.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(binding) as View
    }

    private fun NavHostFragment.click(name: String) = view(name).performClick().also { idle() }

    /** Taps the digits on the shown screen's PIN pad (its keys' events). */
    private fun NavHostFragment.typePin(pin: String) {
        val pad = ViewModelProvider(childFragmentManager.fragments.last())[DalmeNoViewModel::class.java]
        pin.forEach { pad.sendEvent(PinPadEvent.KeyPressed(PinPadKey.Digit(it.digitToInt()))); idle() }
    }

    private fun start(): Pair<NewLoginActivity, NavHostFragment> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStartTest.launcherIntent(context)).setup().get()
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
    }

    /** The registration, from the launcher to the shell; an empty activation code is refused on the page. */
    private fun register(): NewLoginActivity {
        AppStartTest.prepareDevice(context)
        AppLocale.instance.setLanguage(context, "fr")
        login.addUser("U41", "Alex", "Sample", "+32470004100", "personal", "Secret-41")
        val (activity, host) = start()
        val nav = host.navController
        activity.findViewById<EditText>(R.id.et_user_id).setText("U41")
        activity.findViewById<View>(R.id.btn_next).performClick().also { idle() }
        assertEquals(R.id.initialPwdFragment, nav.currentDestination?.id)

        (host.view("passwordInput") as EditText).setText("Secret-41")
        host.click("nextButton")
        assertEquals(R.id.userConsentFragment, nav.currentDestination?.id)
        host.click("consentCheckBox")
        host.click("continueButton")
        assertEquals(R.id.pulsarConsentFragment, nav.currentDestination?.id)
        host.click("consentCheck")
        host.click("submitButton")
        assertEquals(R.id.confirmPhoneFragment, nav.currentDestination?.id)
        host.click("confirmButton")
        assertEquals(R.id.activationCodeFragment, nav.currentDestination?.id)
        host.click("activateButton")
        assertEquals(R.id.activationCodeFragment, nav.currentDestination?.id)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        (host.view("codeInput") as EditText).setText(login.user("U41").activationCode)
        host.click("activateButton")
        assertEquals(R.id.choosePinFragment, nav.currentDestination?.id)
        host.typePin("24680")
        host.typePin("24680")
        assertEquals(R.id.registrationSuccessFragment, nav.currentDestination?.id)
        host.click("doneButton")
        return activity
    }

    @Test
    fun aNewUserRegistersFromTheStart() {
        val activity = register()
        assertEquals(NewAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLaterStartLogsOnWithThePinAndAWrongPinIsRefused() {
        register()
        val (activity, host) = start()
        assertEquals(R.id.emeraldLoginPinFragment, host.navController.currentDestination?.id)
        host.typePin("13579")
        // The device's token refuses the PIN (no OTP, no logon sent): the technical error dialog, a new pad.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(server.log.none { it.endsWith("/v2/login") })
        ShadowDialog.getLatestDialog().dismiss()
        host.typePin("24680")
        assertEquals(NewAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
