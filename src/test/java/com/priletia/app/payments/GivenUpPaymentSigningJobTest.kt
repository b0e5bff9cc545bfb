package com.priletia.app.payments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.alertdialog.binding.EmeraldPopupBinding
import app.databinding.PaymentInitiationBinding2
import app.navigation7.routeRoot
import bankserver.BankServer
import bankserver.PaymentRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.newpayments.views.fragment.PaymentSummeryFragment
import com.priletia.app.payments.views.fragment.PaymentInitiationFragment
import com.priletia.app.settings.SignedInShell
import org.junit.After
import validation.IbanValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import com.priletia.app.payments.model.CreditorAccount
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.feature.navigation.R as NavigationR

/**
 * A new payment's signing given up on the PIN page (close, yes) opens the payments PaymentInitiationFragment
 * (the graph's `paymentInitiationFragment`, through the signing page's navigator): an empty form, the payment left
 * unsigned at the bank.
 */
@RunWith(AppTestRunner::class)
class GivenUpPaymentSigningJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    private fun rows(view: View): List<View> =
        if (view is RecyclerView) (0 until view.childCount).map { view.getChildAt(it) }.flatMap { row -> rows(row).ifEmpty { listOf(row) } }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { rows(view.getChildAt(it)) } else emptyList()

    /** The latest pop-up's binding (ActionAlertDialog's); its body view is the second ("yes") button. */
    private fun popUp(): EmeraldPopupBinding = ShadowDialog.getLatestDialog().let { dialog ->
        generateSequence<Class<*>>(dialog.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == "binding" } }
            .apply { isAccessible = true }.get(dialog) as EmeraldPopupBinding
    }

    /** An account list's first group: its title above its accounts; its first account's balance right of its name, its IBAN below its label. */
    private fun accountRowsPlaced(list: RecyclerView): List<Boolean> {
        val group = DataBindingUtil.getBinding<app.databinding.PaymentGroupedAccountListBinding>(list.getChildAt(0))!!
        val row = DataBindingUtil.getBinding<app.databinding.PaymentChildAccountListBinding>(group.recyclerView.getChildAt(0))!!
        return listOf(group.recyclerView.top >= group.titleText.bottom && group.titleText.bottom > 0,
            row.balanceView.left >= row.labelView.right, row.ibanView.top >= row.amountView.bottom && row.amountView.top >= row.labelView.bottom)
    }

    @Test
    fun aGivenUpSigningOpensThePaymentForm() {
        val shell = SignedInShell.open(context, server, "client-given-up")
        val host = SignedInShell.navHost(shell)
        val nav = host.navController
        val book = PaymentRoutes.book("client-given-up")

        routeRoot(NavigationR.id.nav_root_accounts, shell, false)
        idle()
        (SignedInShell.screen(shell) as AccountOverviewFragment).binding.makePaymentButton.performClick()
        idle()
        val form = host.childFragmentManager.primaryNavigationFragment!!
        form.requireView().findViewById<View>(R.id.include_debtor_empty_section).performClick()
        idle()
        postbox.SignedInShell.idleUntil { rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).isNotEmpty() }
        // The debtor list's first group: its title above its accounts; its first account's balance right of its name, its IBAN below.
        val debtorGroup = DataBindingUtil.getBinding<app.databinding.DebtorListBinding2>(DataBindingUtil.getBinding<app.databinding.DebtorListBinding>(
            host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.debtorList.getChildAt(0))!!
        val debtorRow = DataBindingUtil.getBinding<app.databinding.NewPaymentDebtorItemBinding>(debtorGroup.childList.getChildAt(0))!!
        assertEquals(listOf(true, true, true), listOf(debtorGroup.childList.top >= debtorGroup.groupNameView.bottom && debtorGroup.groupNameView.bottom > 0,
            debtorRow.amountView.left >= debtorRow.nameText.right, debtorRow.ibanView.top >= debtorRow.nameText.bottom && debtorRow.nameText.bottom > 0))
        rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).first().performClick()
        idle()
        val fields = DataBindingUtil.getBinding<PaymentInitiationBinding2>(form.requireView())!!
        // The form's debtor, amount and creditor sections stand one below the other in its scroll view, its continue button below that.
        assertEquals(listOf(true, true, true), listOf(fields.accountRow.root.top >= fields.noteRow.root.bottom && fields.noteRow.root.bottom > 0,
            fields.dateRow.root.top >= fields.accountRow.root.bottom, fields.submitButton.top >= fields.scrollView.bottom && fields.scrollView.bottom > 0))
        fields.dateRow.inputField.editText!!.setText("Jo Sample")
        fields.dateRow.secondaryInput.editText!!.setText("FR1420041010050500013M02606")
        fields.accountRow.firstInput.editText!!.setText("12")
        form.requireView().findViewById<View>(R.id.btn_next).performClick()
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentSummeryComposeFragment }
        (host.childFragmentManager.primaryNavigationFragment as PaymentSummeryFragment).binding.submitButton.performClick()
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentSigningPinFragment }
        assertEquals(R.id.paymentSigningPinFragment, nav.currentDestination?.id)

        // Close, then "yes": the signing is given up and the payments form opens, empty.
        SignedInShell.screen(shell).requireView().findViewById<View>(com.priletia.feature.paymentsigning.R.id.iv_close).performClick()
        idle()
        popUp().bodyView.performClick()
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentInitiationFragment }
        assertEquals(R.id.paymentInitiationFragment, nav.currentDestination?.id)
        val given = host.childFragmentManager.primaryNavigationFragment as PaymentInitiationFragment
        assertNull(given.paymentViewModel.debtorAccount)
        assertEquals(View.VISIBLE, given.binding.debtorEmptyView.visibility)
        // No IBAN yet: the address-book section is hidden with its radio button; the repeat row (its tap opens the frequencies) and the debtor empty state hold their texts.
        assertEquals(listOf(false, false, true, true), listOf(given.binding.rootLayout.isShown, given.binding.iconImage.isShown,
            given.binding.summaryText.parent === given.binding.buttonsLayout && given.binding.buttonsLayout.height > 0,
            given.binding.debtorSelectLabel.parent === given.binding.debtorEmptyView && given.binding.debtorEmptyView.height > 0))
        // Its inputs span their fields, empty as well.
        assertEquals(List(6) { true }, listOf(R.id.beneficiary_name_field, R.id.iban_field, R.id.amount_integer_part, R.id.amount_fraction_part, R.id.payment_start_date_input)
            .map { given.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(it).let { f -> f.editText!!.width * 2 > f.width } }
            + (given.binding.endDateInput.editText!!.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT)) // the structured communication's, hidden until chosen
        // This form takes a single date: the schedule section it hides takes the end ("to") date field with it.
        assertEquals(listOf(false, false), listOf(given.binding.scheduleSection.isShown, given.binding.dateToField.isShown))
        // The form's views stand one below the other (the amount's parts side by side), not on top of each other.
        val (amountLabel, integerPart, fractionPart) = listOf(R.id.amount_label, R.id.amount_integer_part, R.id.amount_fraction_part).map { given.requireView().findViewById<View>(it) }
        val (nameField, ibanField, nextButton) = listOf(R.id.beneficiary_name_field, R.id.iban_field, R.id.btn_next).map { given.requireView().findViewById<View>(it) }
        assertEquals(listOf(true, true, true), listOf(integerPart.top >= amountLabel.bottom && integerPart.top > 0 && fractionPart.left >= integerPart.right,
            ibanField.top >= nameField.bottom && ibanField.top > 0, nextButton.top >= ibanField.bottom))
        // No debtor chosen yet, but nothing was submitted either: its error ("Choose the account to pay from.") stays hidden.
        assertEquals(View.GONE, given.requireView().findViewById<View>(R.id.debtor_account_error).visibility)
        // The form's labels: the debtor's and beneficiary's selectors, the amount's, the description's title and its two kinds.
        assertEquals(listOf("Select the account to pay from", "Select a beneficiary", "Amount", "Description", "Free text", "Structured communication"),
            listOf(R.id.select_debtor_account, R.id.select_creditor_account, R.id.amount_label, R.id.description_title, R.id.free_text_option_label, R.id.esn_option_label)
                .map { given.requireView().findViewById<android.widget.TextView>(it).text.toString() })
        // Its debtor field opens the payments debtor list; offline, the list shows its error page, whose refresh button,
        // back online, loads the accounts. Back on the form.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        given.binding.startDateLayout.performClick()
        idle()
        assertEquals(R.id.DebtorListFragment, nav.currentDestination?.id)
        fun refresh() = rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).firstNotNullOfOrNull { it.findViewById<android.widget.TextView>(R.id.error_page_refresh_button) }
        postbox.SignedInShell.idleUntil { refresh()?.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.refresh), refresh()!!.text.toString())
        // The error page's message stands above its refresh button.
        val errorText = (refresh()!!.parent as View).findViewById<View>(R.id.error_text)
        assertEquals(listOf(true), listOf(refresh()!!.top >= errorText.bottom && refresh()!!.top > 0))
        com.priletia.app.AppStartTest.prepareDevice(context)
        refresh()!!.performClick()
        postbox.SignedInShell.idleUntil { refresh() == null && rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).isNotEmpty() }
        // The payments debtor list's rows stand one below the other too.
        assertEquals(listOf(true, true, true), accountRowsPlaced(DataBindingUtil.getBinding<app.databinding.PaymentDebtorAccountBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.recyclerView))
        shell.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.paymentInitiationFragment, nav.currentDestination?.id)
        // Its repeat row opens the frequencies: the list and its rows span the page (each row's tick at its end).
        given.binding.buttonsLayout.performClick()
        idle()
        val frequencies = DataBindingUtil.getBinding<app.databinding.PaymentFrequencyLayoutBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.recyclerView
        assertEquals(listOf(true), listOf(frequencies.width == (frequencies.parent as View).width && frequencies.getChildAt(0).width == frequencies.width))
        shell.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.paymentInitiationFragment, nav.currentDestination?.id)
        // Its fields take what is typed: the amount (euros and cents), the beneficiary's IBAN and name, the free
        // text, then an ESN (which clears the free text); the date field shows the date.
        given.requireView().findViewById<android.widget.EditText>(R.id.new_payment_input_field_integer).setText("5")
        given.requireView().findViewById<android.widget.EditText>(R.id.new_payment_input_field_fraction).setText("25")
        assertEquals("5" to "25", given.paymentViewModel.getAmountInteger() to given.paymentViewModel.getAmountFraction())
        fun field(id: Int) = given.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(id).editText
        field(R.id.iban_field)!!.setText("FR1420041010050500013M02606")
        field(R.id.beneficiary_name_field)!!.setText("Jo Sample")
        given.binding.startDateInput.editText!!.setText("Rent")
        assertEquals("FR1420041010050500013M02606", given.paymentViewModel.getBeneficiaryIban())
        assertEquals("Jo Sample", given.paymentViewModel.getBeneficiaryName())
        assertEquals("Rent", given.paymentViewModel.getDescriptionFreeText())
        given.binding.endDateInput.editText!!.setText("123456789002")
        assertEquals("123456789002" to "", given.paymentViewModel.getDescription() to given.paymentViewModel.getDescriptionFreeText())
        // Leaving the field shows the ESN grouped and keeps its twelve digits.
        given.binding.endDateInput.editText!!.requestFocus()
        field(R.id.iban_field)!!.requestFocus()
        idle()
        assertEquals("123 4567 89002" to "123456789002", given.binding.endDateInput.editText!!.text.toString() to given.paymentViewModel.getDescription())
        assertTrue(field(R.id.date_field)!!.text.isNotBlank())
        assertEquals("PENDING_SIGNATURE", book.payments.values.single().status)

        // Continue with an amount of nothing (typed, field left: its error is recorded) sends nothing and stays; once
        // the amount is put right, Continue initiates the payment at the bank and opens the success page.
        val debtor = book.accounts.values.first()
        given.paymentViewModel.debtorAccount = DebtorAccount(accountNumber = debtor.iban, holderName = debtor.holderName, balance = 100.0, currencyCode = "EUR")
        val euros = given.requireView().findViewById<android.widget.EditText>(R.id.new_payment_input_field_integer)
        val cents = given.requireView().findViewById<android.widget.EditText>(R.id.new_payment_input_field_fraction)
        val next = given.requireView().findViewById<View>(R.id.btn_next)
        assertEquals(context.getString(R.string.button_continue), (next as android.widget.TextView).text.toString())
        euros.setText("0"); cents.setText("0"); euros.requestFocus(); field(R.id.iban_field)!!.requestFocus()
        idle()
        assertTrue(IbanValidator.errors.contains(IbanValidator.ValidationError.INVALID_AMOUNT))
        next.performClick()
        idle()
        assertEquals(1 to R.id.paymentInitiationFragment, book.payments.size to nav.currentDestination?.id)
        assertNull(given.paymentViewModel.resultLiveData.value)
        euros.setText("5"); cents.setText("25"); euros.requestFocus(); field(R.id.iban_field)!!.requestFocus()
        idle()
        next.performClick()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.PaymentSuccessFragment }
        assertEquals(R.id.PaymentSuccessFragment, nav.currentDestination?.id)
        // Its two buttons say what they do: a new payment, the dashboard.
        val success = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(listOf(context.getString(R.string.menu_payments_new), context.getString(R.string.navigate_to_dashboard_label)),
            listOf(R.id.payment_success_button_one, R.id.payment_success_button_two).map { success.findViewById<android.widget.TextView>(it).text.toString() })
        val sent = book.payments.values.last()
        assertEquals(listOf(2, debtor.iban, "FR1420041010050500013M02606", "Jo Sample", BigDecimal("5.25")),
            listOf(book.payments.size, sent.debtorIban, sent.creditorIban, sent.creditorName, sent.amount))
        // Back there shows the form again and sends nothing more (the form's Continue result is taken once).
        shell.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.paymentInitiationFragment to 2, nav.currentDestination?.id to book.payments.size)

        // A payment dated next week from this form is planned by the bank once signed, not executed at once.
        val day = LocalDate.now().plusDays(7)
        with(given.paymentViewModel) {
            debtorAccount = DebtorAccount(accountNumber = debtor.iban, holderName = debtor.holderName, balance = 100.0, currencyCode = "EUR")
            creditorAccount = CreditorAccount(accountNumber = "FR1420041010050500013M02606", holderName = "Jo Sample")
            setAmountInteger("5"); setAmountFraction("00")
            setRawStartDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()).toString())
            initiatePayment(context)
        }
        postbox.SignedInShell.idleUntil { book.payments.size == 3 }
        val later = book.payments.values.last()
        assertEquals(day.toString(), later.executionDate)
        assertEquals(true, PaymentRoutes.sign(book, later))
        assertEquals("WAREHOUSED", later.status)

        // Its answer opened the success page; back there shows the form again, and nothing more is sent.
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.PaymentSuccessFragment }
        shell.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.paymentInitiationFragment, nav.currentDestination?.id)
        assertEquals(3, book.payments.size)
    }
}
