/*
 * Runs a payment from the accounts tab to a beneficiary the client has not saved, and checks that
 * the beneficiary is stored only when the summary is submitted. The test signs in a client, sets
 * up provisioning and the PIN "13579" for that client, then walks the form, summary, PIN pad and
 * success page through the navigation controller. All checks read the bank's book for that client
 * id, so each step's effect is seen on the bank side rather than only on screen.
 */
package com.priletia.app.payments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.PaymentInitiationBinding2
import app.navigation7.routeRoot
import bankserver.BankServer
import bankserver.PaymentRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.newpayments.views.fragment.PaymentSummeryFragment
import com.priletia.app.settings.SignedInShell
import com.priletia.app.start.LoginGraphSteps.typePin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.priletia.feature.navigation.R as NavigationR

/**
 * A new payment to a beneficiary not yet in the address book, from the accounts tab's payment button: the form's
 * "add to address book" row is ticked, and signing the payment on the summary also saves the beneficiary.
 */
@RunWith(AppTestRunner::class)
class NewBeneficiaryPaymentJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server answers at the app's own configured endpoint, so the app's calls reach it; stop
     * closes it after each test.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    /**
     * Each of the 20 rounds runs 50 ms of posted main-looper work, about one second in all, and
     * sleeps briefly so background threads can post their results back.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Returns the item views of every RecyclerView under the view; a row that holds a list yields
     * that list's rows instead, so in a grouped list the first entry is an account rather than its
     * group.
     */
    private fun rows(view: View): List<View> =
        if (view is RecyclerView) (0 until view.childCount).map { view.getChildAt(it) }.flatMap { row -> rows(row).ifEmpty { listOf(row) } }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { rows(view.getChildAt(it)) } else emptyList()

    @Test
    fun aPaymentToANewBeneficiarySavesItWhenAsked() {
        val shell = SignedInShell.open(context, server, "client-new-beneficiary")
        val component = (context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl
        // The client id and activation code here match the user added on the next line.
        component.M.get().provision("eps/provisioning", "client-new-beneficiary", "REG-NEW-BENEFICIARY")
        bankserver.LoginRoutes.install(server).addUser("client-new-beneficiary", "Max", "Payer", "+32470000000", "personal", "-").activationCode = "REG-NEW-BENEFICIARY"
        // The new PIN "13579" is the one typed on the signing pad further down; changing one
        // without the other breaks the signing.
        component.M.get().changePin("client-new-beneficiary", "", "13579")
        component.C.get().apply { storeToken("client-new-beneficiary"); setTokenId("device-1") }
        val host = SignedInShell.navHost(shell)
        val nav = host.navController
        val book = PaymentRoutes.book("client-new-beneficiary")

        routeRoot(NavigationR.id.nav_root_accounts, shell, false)
        idle()
        (SignedInShell.screen(shell) as AccountOverviewFragment).binding.makePaymentButton.performClick()
        idle()
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)
        val form = host.childFragmentManager.primaryNavigationFragment!!
        form.requireView().findViewById<View>(R.id.include_debtor_empty_section).performClick()
        idle()
        // The debtor list loads asynchronously, so this waits for rows before the first one is
        // tapped.
        postbox.SignedInShell.idleUntil { rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).isNotEmpty() }
        rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).first().performClick()
        idle()
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)

        val fields = DataBindingUtil.getBinding<PaymentInitiationBinding2>(form.requireView())!!
        // The typed values show which binding row holds what: dateRow's inputs take the
        // beneficiary name and IBAN, and accountRow's input takes the amount.
        fields.dateRow.inputField.editText!!.setText("Max Muster")
        fields.dateRow.secondaryInput.editText!!.setText("DE89370400440532013000")
        // The contact checks after the summary rely on this tap ticking the "add to address book"
        // row.
        fields.dateRow.includedLayout.itemRoot.performClick()
        fields.accountRow.firstInput.editText!!.setText("30")
        form.requireView().findViewById<View>(R.id.btn_next).performClick()
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentSummeryComposeFragment }
        assertEquals(R.id.paymentSummeryComposeFragment, nav.currentDestination?.id)
        // An empty book here shows that Continue alone saves nothing.
        assertEquals(0, book.contacts.size)

        // Signing first saves the beneficiary, then opens the PIN pad.
        (host.childFragmentManager.primaryNavigationFragment as PaymentSummeryFragment).binding.submitButton.performClick()
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentSigningPinFragment }
        // single() fails on zero or several contacts, so this also rules out a duplicate save.
        assertEquals("DE89370400440532013000", book.contacts.values.single().iban)
        assertEquals("Max Muster", book.contacts.values.single().name)
        assertEquals(R.id.paymentSigningPinFragment, nav.currentDestination?.id)
        host.typePin("13579")
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.newPaymentSuccessFragment }
        assertEquals(R.id.newPaymentSuccessFragment, nav.currentDestination?.id)
        // After the PIN, the one payment in the book has been executed.
        assertEquals("EXECUTED", book.payments.values.single().status)
    }
}
