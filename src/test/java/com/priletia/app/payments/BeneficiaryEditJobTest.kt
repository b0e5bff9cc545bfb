package com.priletia.app.payments

import com.priletia.app.start.LoginGraphSteps.stacked
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import bankserver.BankServer
import bankserver.PaymentRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.settings.SignedInShell
import com.priletia.app.start.LoginGraphSteps.confirmLatestDialog
import com.priletia.app.start.LoginGraphSteps.idle
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.feature.navigation.R as NavigationR
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * From the signed-in shell: a beneficiary of the address book opened from its row, renamed on its page
 * (an IBAN the bank refuses changes nothing; the bank keeps the new name) and deleted from the page's menu. The Belgian build has no beneficiary summary:
 * only the French add and edit go on to it (AddBeneficiaryFragment, EditBeneficiaryFragment.saveBeneficiaryChanges).
 */
@RunWith(AppTestRunner::class)
class BeneficiaryEditJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Lays the shown screen out at phone size, so its lists bind their rows. */
    private fun screen(shell: NewAuthActivity): View = SignedInShell.screen(shell).requireView().also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aBeneficiaryIsRenamedAndDeletedFromItsPage() {
        val shell = SignedInShell.open(context, server, "client-edit")
        val book = PaymentRoutes.book("client-edit")
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/beneficiary/v1/contacts")
            .header("Cookie", BankServer.SESSION_COOKIE + "=" + server.signIn("client-edit", "be").id)
            .post("""{"contactName":"Jo Sample","account":{"accountNumber":"BE68539007547034"}}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()

        routeRoot(NavigationR.id.nav_root_beneficiary, shell, false)
        idle()
        // The address book's row shows the beneficiary's name (and IBAN); a tap opens its page.
        var row: View? = null
        postbox.SignedInShell.idleUntil { row = views(screen(shell)).firstOrNull { it is TextView && it.text.toString() == "Jo Sample" }; row != null }
        generateSequence(row!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        val nav = SignedInShell.nav(shell)
        assertEquals(R.id.editBeneficiaryFragment, nav.currentDestination?.id)

        // Touching the name turns the page into the edit form; save sends the new name to the bank.
        val name = screen(shell).findViewById<EditText>(R.id.beneficiary_name_edit_text_input)
        postbox.SignedInShell.idleUntil { name.text.toString() == "Jo Sample" }
        assertEquals("Jo Sample", name.text.toString())
        // The page's name and IBAN fields stand one below the other, its save button under them.
        assertEquals(listOf(true, true), screen(shell).stacked(R.id.beneficiary_name_edit_text, R.id.beneficiary_iban_edit_text, R.id.beneficiary_page_submit_button))
        // A Belgian beneficiary's page shows no Polish "beneficiary pays" and address section (only a Polish IBAN shows it).
        assertEquals(false, screen(shell).findViewById<View>(R.id.beneficiary_poland_section).isShown)
        name.requestFocus()
        idle()
        // An IBAN the bank refuses changes nothing (the app refuses it before sending).
        val iban = screen(shell).findViewById<EditText>(R.id.beneficiary_iban_edit_text_input)
        iban.setText("BE68539007547035")
        screen(shell).findViewById<View>(R.id.beneficiary_page_submit_button).performClick()
        idle()
        assertEquals("BE68539007547034", book.contacts.values.single().iban)
        assertTrue(server.log.none { it.startsWith("PUT /beneficiary") })
        iban.setText("BE68539007547034")
        name.setText("Jo Renamed")
        screen(shell).findViewById<View>(R.id.beneficiary_page_submit_button).performClick()
        idle()
        postbox.SignedInShell.idleUntil { book.contacts.values.singleOrNull()?.name == "Jo Renamed" }
        assertEquals("Jo Renamed", book.contacts.values.single().name)
        assertEquals(R.id.editBeneficiaryFragment, nav.currentDestination?.id)
        assertEquals("Jo Renamed", screen(shell).findViewById<EditText>(R.id.beneficiary_name_edit_text_input).text.toString())

        // The page's delete, confirmed: the bank drops the beneficiary and the address book is shown again.
        shadowOf(shell).clickMenuItem(R.id.delete_beneficiary_be)
        idle()
        confirmLatestDialog()
        postbox.SignedInShell.idleUntil { book.contacts.isEmpty() && nav.currentDestination?.id == R.id.beneficiaryListFragment }
        assertTrue(book.contacts.isEmpty())
        assertEquals(R.id.beneficiaryListFragment, nav.currentDestination?.id)
    }
}
