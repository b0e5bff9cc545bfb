package com.priletia.app.payments

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import bankserver.BankServer
import bankserver.PaymentRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import com.google.android.material.textfield.TextInputLayout
import com.priletia.core.resources.R as CoreR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.priletia.feature.navigation.R as NavigationR

/**
 * Beneficiaries from the signed-in shell (set up as MainShellJobTest does): the address book from the menu,
 * an empty form refused, a valid one saved on the stand-in bank, then the beneficiary's page.
 */
@RunWith(AppTestRunner::class)
class BeneficiaryShellJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { idle() }

    @Test
    fun aBeneficiaryIsAddedFromTheAddressBook() {
        AppStartTest.prepareDevice(context)
        val session = server.signIn("client-beneficiary", "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        ((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn = true
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        val nav = host.navController
        val book = PaymentRoutes.book("client-beneficiary")

        routeRoot(NavigationR.id.nav_root_beneficiary, activity, false)
        idle()
        assertEquals(R.id.beneficiaryListFragment, nav.currentDestination?.id)
        assertEquals(context.getString(CoreR.string.menu_tab_address_book_title), activity.supportActionBar?.title?.toString())
        shadowOf(activity).clickMenuItem(R.id.add_beneficiary)
        idle()
        assertEquals(R.id.addBeneficiaryFragment, nav.currentDestination?.id)

        val add = host.childFragmentManager.primaryNavigationFragment!!
        assertEquals(context.getString(CoreR.string.payment_save), add.requireView().findViewById<android.widget.TextView>(R.id.beneficiary_page_submit_button).text.toString())
        add.click(R.id.beneficiary_page_submit_button)
        assertEquals(R.id.addBeneficiaryFragment, nav.currentDestination?.id)
        assertEquals(0, book.contacts.size)
        // The app refuses it itself (nothing is sent) and the IBAN field says what is missing.
        assertTrue(server.log.none { it.startsWith("POST /beneficiary") })
        val ibanField = add.requireView().findViewById<TextInputLayout>(R.id.beneficiary_iban_edit_text)
        assertTrue(ibanField.error.toString(), ibanField.error.toString().contains(context.getString(CoreR.string.payment_empty_iban_message)))
        val ibanInput = add.requireView().findViewById<EditText>(R.id.beneficiary_iban_edit_text_input)
        val nameInput = add.requireView().findViewById<EditText>(R.id.beneficiary_name_edit_text_input)
        assertTrue(ibanInput.requestFocus())
        ibanInput.setText("BE68539007547034")
        // Leaving the IBAN field checks what was typed there: a valid IBAN, so no error under it.
        assertTrue(nameInput.requestFocus())
        idle()
        assertEquals(null, ibanField.error)
        nameInput.setText("Jo Sample")
        // Back on a filled form asks before the typed beneficiary is dropped (the question, dismissed, leaves the form).
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
        assertEquals(R.id.addBeneficiaryFragment, nav.currentDestination?.id)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        add.click(R.id.beneficiary_page_submit_button)
        postbox.SignedInShell.idleUntil { book.contacts.size == 1 && nav.currentDestination?.id == R.id.editBeneficiaryFragment }
        assertEquals("BE68539007547034", book.contacts.values.single().iban)
        assertEquals(R.id.editBeneficiaryFragment, nav.currentDestination?.id)

        // The new beneficiary's page is left with the toolbar's Up (a touch on its arrow): the address book shows.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.auth_toolbar)
        postbox.SignedInShell.tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton })
        idle()
        assertEquals(R.id.beneficiaryListFragment, nav.currentDestination?.id)
        assertEquals(1, book.contacts.size)
    }

}
