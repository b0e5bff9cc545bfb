package com.priletia.app.accounts

import android.app.Application
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.priletia.app.start.LoginGraphSteps
import java.time.LocalDate
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation2.resolveNamedPage
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import bankserver.PaymentRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.newpayments.views.fragment.PaymentInitiationFragment
import com.priletia.app.newpayments.views.fragment.PaymentSummeryFragment
import androidx.lifecycle.viewModelScope
import app.payment2.ApiResult
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import com.priletia.app.settings.SignedInShell
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the signed-in shell: the transaction history (the app's named page "pbi_transactions_page") lists
 * the client's one-off payments; a payment opens its details and is deleted; the recurring tab lists the standing orders, one opens
 * the payment form to edit it.
 */
@RunWith(AppTestRunner::class)
class TransactionHistoryJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it) }

    @After
    fun stop() = server.close()

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun initiate(cookie: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "/payment/v1/payment-order-initiation").header("Cookie", cookie)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun theHistoryListsThePaymentsOpensOneAndDeletesIt() {
        val (debtor, creditor) = PaymentRoutes.book("client-history").accounts.values.toList()
        val cookie = BankServer.SESSION_COOKIE + "=" + server.signIn("client-history", "be").id
        val payment = """"debtorAccountNumber":"${debtor.iban}","creditorAccountNumber":"${creditor.iban}""""
        initiate(cookie, """{$payment,"amount":"12.50","description":"Rent"}""")
        val start = LocalDate.now().plusDays(7)
        initiate(cookie, """{$payment,"amount":"30.00","description":"Gym","creditorName":"Gym Club","schedule":{"transferFrequency":"MONTHLY","startDate":"$start","endDate":"${start.plusYears(1)}"}}""")
        val activity = SignedInShell.open(context, server, "client-history")
        val nav = SignedInShell.nav(activity)

        resolveNamedPage("pbi_transactions_page", SignedInShell.screen(activity))!!.invoke()
        SignedInShell.idle()
        assertEquals(R.id.transactionsHistoryListFragment, nav.currentDestination?.id)
        // The toolbar names the page.
        assertEquals("Payment history", activity.supportActionBar?.title?.toString())
        val history = SignedInShell.screen(activity).view!!
        // The tabs stand above their pager, not over it.
        assertEquals(listOf(true), listOf(history.findViewById<View>(R.id.history_view_pager).top >= history.findViewById<View>(R.id.history_tab_layout).bottom
            && history.findViewById<View>(R.id.history_tab_layout).bottom > 0))
        assertEquals(history.findViewById<View>(R.id.history_view_pager).let { (it.parent as View).width }, history.findViewById<View>(R.id.history_view_pager).width)
        val single = history.findViewById<RecyclerView>(R.id.history_single_list)
        postbox.SignedInShell.idleUntil { (single.adapter?.itemCount ?: 0) >= 2 }
        // The payments' list stands above the new payment button at the page's bottom.
        val singleButton = history.findViewById<View>(R.id.history_single_make_payment_btn)
        assertEquals(listOf(true), listOf(singleButton.top >= single.bottom && singleButton.top > 0))
        layout(single)
        // The day's header and the one-off payment; the tab's new payment button says so.
        assertEquals(2, single.adapter?.itemCount)
        assertEquals(context.getString(com.priletia.core.resources.R.string.payment_make_a_payment),
            history.findViewById<android.widget.Button>(R.id.history_single_make_payment_btn).text.toString())
        single.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        SignedInShell.idle()
        assertEquals(R.id.transactionHistoryDetailsFragment, nav.currentDestination?.id)
        val details = SignedInShell.screen(activity).view!!
        postbox.SignedInShell.idleUntil { details.findViewById<TextView>(R.id.history_description_value).text.toString() == "Rent" }
        assertEquals("Rent", details.findViewById<TextView>(R.id.history_description_value).text.toString())
        // The debtor's account type, and the creditor (the client's own account) by its type and number.
        assertEquals("Current account", details.findViewById<TextView>(R.id.history_debtor_account_type).text.toString())
        assertEquals("Savings account | ${creditor.iban}", details.findViewById<TextView>(R.id.history_creditor_iban).text.toString())
        assertEquals("One-time payment", details.findViewById<TextView>(R.id.history_frequency_value).text.toString())
        // Each value has its label (the schedule's dates' too), and the edit and delete rows say what they do.
        assertEquals(listOf("Account to debit", "Frequency", "Description", "Next execution date", "End date", "Actions", "Edit", "Change this payment", "Delete", "Cancel this payment"),
            listOf(R.id.history_debtor_from_label, R.id.history_frequency_label, R.id.history_description_label, R.id.history_execution_date_label, R.id.history_till_date_label,
                R.id.history_actions_label, R.id.history_edit_label, R.id.history_edit_desc, R.id.history_delete_label, R.id.history_delete_desc).map { details.findViewById<TextView>(it).text.toString() })
        // A one-off payment has no till date: its hidden section takes its label along.
        assertEquals(false, details.findViewById<View>(R.id.history_till_date_label).isShown)
        // The details stand one below the other: the creditor's account below its name, the frequency after its label, delete below edit.
        val at = { id: Int -> details.findViewById<View>(id) }
        assertEquals(listOf(true, true, true), listOf(at(R.id.history_creditor_iban).top >= at(R.id.history_creditor_name).bottom && at(R.id.history_creditor_name).bottom > 0,
            at(R.id.history_frequency_value).left >= at(R.id.history_frequency_label).right && at(R.id.history_frequency_label).top >= at(R.id.history_debtor_iban).bottom,
            at(R.id.history_delete_section).top >= at(R.id.history_edit_section).bottom && at(R.id.history_delete_section).top > 0))

        // Delete, confirmed: the bank deletes it and the screen goes back to the history, now without it.
        details.findViewById<View>(R.id.history_delete_section).performClick()
        SignedInShell.idle()
        LoginGraphSteps.confirmLatestDialog()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.transactionsHistoryListFragment }
        assertEquals(R.id.transactionsHistoryListFragment, nav.currentDestination?.id)
        val after = SignedInShell.screen(activity).view!!.findViewById<RecyclerView>(R.id.history_single_list)
        postbox.SignedInShell.idleUntil { after.adapter?.itemCount == 0 }
        assertEquals(0, after.adapter?.itemCount)
        // A payment made meanwhile (to another bank's beneficiary): a pull down on the list fetches the history again and lists it.
        initiate(cookie, """{"debtorAccountNumber":"${debtor.iban}","creditorAccountNumber":"NL91ABNA0417164300","creditorName":"Book Club","amount":"7.00","description":"Books"}""")
        val page = SignedInShell.screen(activity).view!!.findViewById<View>(R.id.history_single_make_payment_btn).parent as android.view.ViewGroup
        val x = after.width / 2f
        listOf(0f, 200f, 400f, 600f).forEachIndexed { i, y ->
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 20L, if (i == 0) 0 else if (i == 3) 1 else 2, x, after.top + 10 + y, 0)) }
        val swipe = page.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        assertEquals(true, swipe.isRefreshing)
        // Robolectric draws no frames: the spinner's animation end, which hands the pull to the page, is called as a frame would.
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).single { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        postbox.SignedInShell.idleUntil { after.adapter?.itemCount == 2 }
        assertEquals(2, after.adapter?.itemCount)
        // Its details name that beneficiary's account by its IBAN alone, not as an own account's "type | number".
        layout(after)
        after.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        SignedInShell.idle()
        assertEquals("NL91ABNA0417164300", SignedInShell.screen(activity).view!!.findViewById<TextView>(R.id.history_creditor_iban).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idle()

        // The recurring tab lists the standing order under its next execution date.
        val tabs = SignedInShell.screen(activity).view!!.findViewById<TabLayout>(R.id.history_tab_layout)
        tabs.getTabAt(1)!!.select()
        SignedInShell.idle()
        val pages = SignedInShell.screen(activity).view!!
        postbox.SignedInShell.idleUntil { pages.findViewById<View>(R.id.history_recurring_list) != null }
        val recurring = pages.findViewById<RecyclerView>(R.id.history_recurring_list)
        postbox.SignedInShell.idleUntil { (recurring.adapter?.itemCount ?: 0) >= 2 }
        // The standing orders' list stands above the new payment button at the page's bottom.
        val recurringButton = pages.findViewById<View>(R.id.history_recurring_make_payment_btn)
        assertEquals(listOf(true), listOf(recurringButton.top >= recurring.bottom && recurringButton.top > 0))
        layout(recurring)
        assertEquals(2, recurring.adapter?.itemCount)
        recurring.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        SignedInShell.idle()
        assertEquals(R.id.transactionHistoryDetailsFragment, nav.currentDestination?.id)
        assertEquals("Gym", SignedInShell.screen(activity).view!!.findViewById<TextView>(R.id.history_description_value).text.toString())

        // Edit opens the new payment form filled from the standing order.
        SignedInShell.screen(activity).view!!.findViewById<View>(R.id.history_edit_section).performClick()
        SignedInShell.idle()
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(com.priletia.core.resources.R.string.transaction_edit_payment_title), activity.supportActionBar?.title?.toString())
        val form = PaymentInitiationFragment.getPaymentViewModel(SignedInShell.screen(activity) as PaymentInitiationFragment)
        assertEquals("30", form.amount)
        // The whole euros in the integer part, the cents in the fraction part.
        val amountRow = SignedInShell.screen(activity).requireView()
        assertEquals(listOf("30", "0"), listOf(R.id.amount_integer_part, R.id.amount_fraction_part).map {
            amountRow.findViewById<com.priletia.app.ui.view.edittextanimated.IconEditText>(it).editText?.text.toString() })
        postbox.SignedInShell.idleUntil { form.debtorAccount?.accountNumber == debtor.iban }
        assertEquals(debtor.iban, form.debtorAccount?.accountNumber)
        // The edit request names the creditor by its id (the history gives no counterparty id: its IBAN).
        assertEquals(creditor.iban, form.buildFrancePaymentRequest().creditAccount?.id)
        // Continue sends the edited payment as a new initiation (the refactored flow's request, on in both toggle
        // sets); its answer opens the summary with the edited amount and payee, and the bank holds it for signing.
        val book = PaymentRoutes.book("client-history")
        val order = book.payments.values.single { it.reference == "Gym" }
        SignedInShell.screen(activity).requireView().findViewById<View>(R.id.btn_next).performClick()
        SignedInShell.idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentSummeryComposeFragment }
        assertEquals(R.id.paymentSummeryComposeFragment, nav.currentDestination?.id)
        val summary = (SignedInShell.screen(activity) as PaymentSummeryFragment).binding
        assertEquals("30.00", summary.amountValue.text.toString().trim())
        assertEquals("Gym Club", summary.bankLabel.text.toString())
        assertEquals(creditor.iban, summary.ibanView.text.toString().replace(" ", ""))
        val initiated = book.payments.values.last()
        assertEquals(listOf("PENDING_SIGNATURE", debtor.iban, creditor.iban, "Gym Club", java.math.BigDecimal("30.00")),
            listOf(initiated.status, initiated.debtorIban, initiated.creditorIban, initiated.creditorName, initiated.amount))
        // It is dated the standing order's next execution (its start, next week), the date the form showed.
        assertEquals(start.toString(), initiated.executionDate)
        assertTrue(server.log.none { it.startsWith("PUT ") })

        // The form's own edit call (what initiatePayment runs in the edit flow with the refactored flow off) sends
        // the edit request of the standing order: the bank replaces it by the edited one, waiting for its signature.
        form.setViewState(ApiResult.Idle)
        form.viewModelScope.launch { form.editInitiatePayment() }
        postbox.SignedInShell.idleUntil { form.viewStateLive.value !is ApiResult.Idle }
        assertTrue(com.google.gson.Gson().toJson((form.viewStateLive.value as? ApiResult.Failure)?.error), form.viewStateLive.value is ApiResult.Success)
        assertEquals("DELETED", order.status)
        val edited = book.payments.values.last()
        assertEquals(listOf("PENDING_SIGNATURE", debtor.iban, creditor.iban, java.math.BigDecimal("30.00"), "Gym", "MONTHLY"),
            listOf(edited.status, edited.debtorIban, edited.creditorIban, edited.amount, edited.reference, edited.schedule?.get("transferFrequency")?.asString))
    }
}

