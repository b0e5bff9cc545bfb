package com.priletia.app.payments

import com.priletia.app.start.LoginGraphSteps.stacked
import android.app.Application
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentPaymentSuccessBinding
import app.databinding.PaymentInitiationBinding2
import app.navigation7.routeRoot
import bankserver.BankServer
import bankserver.LoginRoutes
import bankserver.PaymentRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.newpayments.views.fragment.PaymentInitiationFragment
import com.priletia.app.newpayments.views.fragment.PaymentSummeryFragment
import com.priletia.app.start.LoginGraphSteps.confirmLatestDialog
import com.priletia.app.start.LoginGraphSteps.latestDialogTexts
import com.priletia.app.start.LoginGraphSteps.typePin
import com.priletia.app.ui.activities.NewAuthActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import validation.PaymentValidator
import java.time.Duration
import com.priletia.feature.navigation.R as NavigationR

/**
 * A payment from the signed-in shell (set up as MainShellJobTest does): a beneficiary saved from the address
 * book, its pay button, the new payment form (an empty form and a missing amount refused, the debtor account
 * from its list, the beneficiary's name and IBAN, the amount), its summary, the signature with the device's PIN and the
 * success page (the bank executed it: the debtor account's operation).
 */
@RunWith(AppTestRunner::class)
class PaymentShellJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { idle() }

    /** The rows of the innermost lists on a screen. */
    private fun rows(view: View): List<View> =
        if (view is RecyclerView) (0 until view.childCount).map { view.getChildAt(it) }.flatMap { row -> rows(row).ifEmpty { listOf(row) } }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { rows(view.getChildAt(it)) } else emptyList()

    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Lays out every list on a screen at a phone's size, as Robolectric doesn't. */
    private fun layOutLists(root: View) = views(root).filterIsInstance<RecyclerView>().forEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aBeneficiaryIsPaidFromItsPage() {
        AppStartTest.prepareDevice(context)
        val session = server.signIn("client-payment", "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        val component = (context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl
        component.I.get().isLoggedIn = true
        // The device's token, provisioned and given its PIN as the registration leaves it.
        component.M.get().provision("eps/provisioning", "client-payment", "REG-PAYMENT")
        LoginRoutes.install(server).addUser("client-payment", "Jo", "Payer", "+32470000000", "personal", "-").activationCode = "REG-PAYMENT"
        component.M.get().changePin("client-payment", "", "13579")
        component.C.get().apply { storeToken("client-payment"); setTokenId("device-1") }
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        val nav = host.navController
        val book = PaymentRoutes.book("client-payment")

        routeRoot(NavigationR.id.nav_root_beneficiary, activity, false)
        idle()
        shadowOf(activity).clickMenuItem(R.id.add_beneficiary)
        idle()
        val add = host.childFragmentManager.primaryNavigationFragment!!
        // An input spans its field, empty as well (not only as wide as what is typed).
        fun spans(field: com.google.android.material.textfield.TextInputLayout) = field.editText!!.width * 2 > field.width
        assertEquals(listOf(true, true), listOf(R.id.beneficiary_name_edit_text, R.id.beneficiary_iban_edit_text).map { spans(add.requireView().findViewById(it)) })
        add.requireView().findViewById<EditText>(R.id.beneficiary_iban_edit_text_input).setText("FR1420041010050500013M02606")
        add.requireView().findViewById<EditText>(R.id.beneficiary_name_edit_text_input).setText("Jo Sample")
        idle()
        // The add page's name and IBAN fields stand one below the other, its save button under them.
        assertEquals(listOf(true, true), add.requireView().stacked(R.id.beneficiary_name_edit_text, R.id.beneficiary_iban_edit_text, R.id.beneficiary_page_submit_button))
        add.click(R.id.beneficiary_page_submit_button)
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.editBeneficiaryFragment }
        assertEquals(R.id.editBeneficiaryFragment, nav.currentDestination?.id)

        // The beneficiary's pay button opens the new payment form; an empty form is refused.
        host.childFragmentManager.primaryNavigationFragment!!.click(R.id.beneficiary_page_submit_button)
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)
        assertEquals(activity.getString(com.priletia.core.resources.R.string.menu_payments_new), activity.supportActionBar?.title?.toString())
        val form = host.childFragmentManager.primaryNavigationFragment as PaymentInitiationFragment
        assertEquals("FR1420041010050500013M02606", PaymentInitiationFragment.getPaymentViewModel(form).creditorAccount?.accountNumber)
        form.click(R.id.btn_next)
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)

        // The debtor account from its list (the newpayments one). Offline, the list shows its error page; its
        // refresh button, back online, loads the accounts.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        form.click(R.id.include_debtor_empty_section)
        assertEquals(R.id.NewDebtorListFragment, nav.currentDestination?.id)
        fun errorPage() = rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).firstNotNullOfOrNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.NewpaymentsEmptyDataBinding }
        postbox.SignedInShell.idleUntil { errorPage() != null }
        assertEquals(context.getString(com.priletia.core.resources.R.string.refresh), errorPage()!!.submitButton.text.toString())
        AppStartTest.prepareDevice(context)
        errorPage()!!.submitButton.performClick()
        postbox.SignedInShell.idleUntil { errorPage() == null && rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).isNotEmpty() }
        // The row names the account by its type (the new API's subtype).
        assertEquals("Current account", DataBindingUtil.getBinding<app.databinding.NewPaymentDebtorItemBinding>(rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).first())!!.nameText.text.toString())
        rows(host.childFragmentManager.primaryNavigationFragment!!.requireView()).first().performClick()
        idle()
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)
        val payment = PaymentInitiationFragment.getPaymentViewModel(form)
        assertEquals(book.accounts.values.first().iban, payment.debtorAccount?.accountNumber)
        // The pay button's beneficiary stays on the form once the debtor is picked: its name and IBAN.
        val handedOver = DataBindingUtil.getBinding<PaymentInitiationBinding2>(form.requireView())!!.dateRow
        assertEquals(listOf("Jo Sample", "FR1420041010050500013M02606", "Jo Sample", "FR1420041010050500013M02606"), listOf(handedOver.inputField.editText!!.text.toString(),
            handedOver.secondaryInput.editText!!.text.toString().replace(" ", ""), payment.creditorAccount?.holderName, payment.creditorAccount?.accountNumber))
        // The new flow's frequencies (the French form's repeat row opens them): the list and its rows span the page, the rows divided.
        nav.navigate(R.id.paymentFrequencyListFragment)
        idle()
        val frequencies = DataBindingUtil.getBinding<app.databinding.PaymentFrequencyListBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.frequencyList
        assertEquals(listOf(true, 1), listOf(frequencies.width == (frequencies.parent as View).width && frequencies.getChildAt(0).width == frequencies.width, frequencies.itemDecorationCount))
        nav.popBackStack()
        idle()

        // The beneficiary picked from the address book (the name field's list, its external tab) fills the name and IBAN.
        form.openBeneficiaryList(form.requireView())
        idle()
        val creditors = host.childFragmentManager.primaryNavigationFragment!!
        fun picks() = views(creditors.requireView()).filter { it.tag is com.priletia.app.newpayments.model.ExternalCreditorAccount }
        postbox.SignedInShell.idleUntil {
            views(creditors.requireView()).filterIsInstance<com.google.android.material.tabs.TabLayout>().single().getTabAt(1)!!.select()
            layOutLists(creditors.requireView())
            picks().isNotEmpty()
        }
        // The creditor list's tabs stand above its pages, not over them.
        val tabs = DataBindingUtil.getBinding<app.databinding.PaymentTabsBaseBinding>(creditors.requireView())!!
        assertEquals(listOf(true), listOf(tabs.viewPager.top >= tabs.tabLayout.bottom && tabs.viewPager.top > 0 && tabs.viewPager.height > 0))
        picks().first().performClick()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.newPaymentInitiationFragment }
        assertEquals("Jo Sample", payment.creditorAccount?.holderName)
        assertEquals("Jo Sample", DataBindingUtil.getBinding<PaymentInitiationBinding2>(form.requireView())!!.dateRow.inputField.editText!!.text.toString())

        // The beneficiary typed in; without an amount the form is refused and nothing is sent.
        val fields = DataBindingUtil.getBinding<PaymentInitiationBinding2>(form.requireView())!!
        // The form's sections: the debtor's name and balance on a line, its IBAN below; the amount's parts side by side
        // under its label; the beneficiary's IBAN under its name.
        assertEquals(listOf(true, true, true, true), listOf(fields.accountRow.firstInput, fields.accountRow.secondInput, fields.amountRow.thirdField).map { spans(it) }
            + (fields.amountRow.secondField.editText!!.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT)) // the structured communication's, hidden until chosen
        val debtorRow = fields.noteRow.filledSection
        assertEquals(listOf(true, true, true), listOf(
            debtorRow.balanceView.left >= debtorRow.nameText.right && debtorRow.ibanTextView.top >= debtorRow.nameText.bottom && debtorRow.ibanTextView.top > 0,
            fields.accountRow.firstInput.top >= fields.accountRow.subtitle.bottom && fields.accountRow.secondInput.left >= fields.accountRow.firstInput.right && fields.accountRow.secondInput.left > 0,
            fields.dateRow.secondaryInput.top >= fields.dateRow.inputField.bottom && fields.dateRow.secondaryInput.top > 0))
        // The form's labels: the amount's, the description's two kinds, its title and the address-book row.
        assertEquals(listOf("Amount", "Free text", "Structured communication", "Description", "(optional)", "Add to the address book"),
            listOf(fields.accountRow.root.findViewById<android.widget.TextView>(R.id.amount_label), fields.amountRow.fourthLabel, fields.amountRow.thirdLabel, fields.amountRow.secondLabel,
                fields.amountRow.firstLabel, form.requireView().findViewById<android.widget.TextView>(R.id.tv_add_to_address_book)).map { it.text.toString() })
        // A too short name is refused under the name field.
        fields.dateRow.inputField.editText!!.setText("J")
        idle()
        assertEquals("The name is too short.", fields.dateRow.inputField.error?.toString())
        assertEquals(context.getString(R.string.button_continue), fields.submitButton.text.toString())
        // Refused on continue, the name keeps its error (the other fields' checks leave it).
        form.click(R.id.btn_next)
        assertEquals("The name is too short.", fields.dateRow.inputField.error?.toString())
        fields.dateRow.inputField.editText!!.setText("Jo Sample")
        idle()
        assertEquals(null, fields.dateRow.inputField.error)
        assertEquals(null, payment.notificationMessage.value) // what the name field shows when bound again
        fields.dateRow.secondaryInput.editText!!.setText("FR1420041010050500013M02606")
        form.click(R.id.btn_next)
        assertEquals(R.id.newPaymentInitiationFragment, nav.currentDestination?.id)
        assertEquals("  Enter a valid amount.", fields.accountRow.label.text.toString())
        assertTrue(book.payments.isEmpty())
        assertTrue(server.log.none { it == "POST /payment/v1/credit-transfer-request" })
        fields.accountRow.firstInput.editText!!.setText("25")
        assertEquals("25", payment.amount)
        // The amount's parts take digits (a number keyboard), the cents two at most.
        fields.accountRow.secondInput.editText!!.setText("505")
        assertEquals(listOf(InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_NUMBER, "50"), listOf(fields.accountRow.firstInput, fields.accountRow.secondInput).map { it.editText!!.inputType and InputType.TYPE_MASK_CLASS } + payment.cents)
        fields.accountRow.secondInput.editText!!.setText("")
        // A free-text description (not a structured communication).
        fields.amountRow.thirdField.editText!!.setText("Rent March")
        assertEquals("Rent March", payment.reference)
        assertTrue(listOf(PaymentValidator.validateDebtor(payment.debtorAccount), PaymentValidator.validateAmount(payment.amount, payment.cents),
            PaymentValidator.validateEsn(payment.bban), PaymentValidator.validateBeneficiaryName(payment.creditorAccount?.holderName),
            PaymentValidator.validateIban(payment.creditorAccount?.accountNumber, true)).all { it.isValid })
        // An amount above the balance: the bank refuses it and the form shows the bank's reason.
        fields.accountRow.firstInput.editText!!.setText("9999")
        form.click(R.id.btn_next)
        postbox.SignedInShell.idleUntil { "POST /payment/v1/credit-transfer-request" in server.log && org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(latestDialogTexts().toString(), "The balance is too low for this payment." in latestDialogTexts())
        confirmLatestDialog()
        fields.accountRow.firstInput.editText!!.setText("25")

        // Continue sends the initiation; its answer (the new API's sign object) opens the summary.
        form.click(R.id.btn_next)
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentSummeryComposeFragment }
        assertEquals(R.id.paymentSummeryComposeFragment, nav.currentDestination?.id)
        val summary = host.childFragmentManager.primaryNavigationFragment as PaymentSummeryFragment
        val pending = book.payments.values.single()
        assertEquals("PENDING_SIGNATURE", pending.status)
        assertEquals("25.00", summary.binding.amountValue.text.toString().trim())
        // The amount's currency, and "From": the debtor account's name and label, its balance and its IBAN.
        fun shown(id: Int) = summary.requireView().findViewById<android.widget.TextView>(id).text.toString()
        val from = book.accounts.values.first()
        assertEquals(listOf("EUR", from.productName, from.productName, from.iban), listOf(shown(R.id.summery_currency), shown(R.id.summery_debtor_name),
            shown(R.id.summery_debtor_type), shown(R.id.summery_debtor_number).replace(" ", "")))
        assertEquals("€ 2,500.00", shown(R.id.summery_debtor_balance))
        // The summary names the payee: the beneficiary's name and IBAN.
        assertEquals("Jo Sample", summary.binding.bankLabel.text.toString())
        assertEquals("FR1420041010050500013M02606", summary.binding.ibanView.text.toString().replace(" ", ""))
        // The description reads as the payment's description, not as a "+++ ... +++" structured communication.
        assertEquals("Description", summary.binding.noteLabel.text.toString())
        assertEquals("Rent March", summary.binding.noteValue.text.toString())
        // The summary's parts have their labels (the end date's too, shown for a schedule with an end).
        assertEquals(listOf("From", "To", "Amount", "Date", "End date"), listOf(R.id.summery_from, R.id.summery_to, R.id.summery_amount_label, R.id.summery_date_label,
            R.id.summery_end_date_label).map { summary.requireView().findViewById<android.widget.TextView>(it).text.toString() })

        // Sign asks the bank for a challenge and opens the PIN pad; the PIN signs the payment.
        assertEquals(context.getString(R.string.button_confirm_label), summary.binding.submitButton.text.toString())
        summary.binding.submitButton.performClick()
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.paymentSigningPinFragment }
        assertEquals(R.id.paymentSigningPinFragment, nav.currentDestination?.id)
        // A wrong PIN: the bank refuses the signature, the page shows its wrong-PIN message and the payment stays unsigned.
        host.typePin("24680")
        idle()
        postbox.SignedInShell.idleUntil { runCatching { "The PIN is not correct." in latestDialogTexts() }.getOrDefault(false) }
        assertTrue(latestDialogTexts().toString(), "The PIN is not correct." in latestDialogTexts())
        assertEquals("PENDING_SIGNATURE", pending.status)
        // A signing without an answer is refused as a wrong PIN too, on both signing routes (the old flow's as well).
        for (path in listOf("/signing/v1/sign-objects-signing", "/payment/signing/transaction-signing")) assertTrue(path, OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + path).header("Cookie", BankServer.SESSION_COOKIE + "=" + session.id).post("""{"signObjectIds":["${pending.signObjectId}"],"transactionId":"${pending.signObjectId}"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }.contains("USER_ERROR_SIGNING_INVALID_PIN"))
        confirmLatestDialog()
        assertEquals(R.id.paymentSigningPinFragment, nav.currentDestination?.id)
        host.typePin("13579")
        idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.newPaymentSuccessFragment }
        assertEquals(R.id.newPaymentSuccessFragment, nav.currentDestination?.id)
        assertEquals("EXECUTED", pending.status)
        val debtor = book.accounts.values.first()
        assertEquals(java.math.BigDecimal("-25.00"), debtor.operations.first().amount)
        assertEquals(java.math.BigDecimal("2475.00"), debtor.balance)

        // The success page goes back to the dashboard.
        val success = host.childFragmentManager.primaryNavigationFragment!!
        val successBinding = DataBindingUtil.getBinding<FragmentPaymentSuccessBinding>(success.requireView())!!
        assertEquals(context.getString(R.string.menu_payments_new), successBinding.doneButton.text.toString())
        assertEquals(context.getString(R.string.navigate_to_dashboard_label), successBinding.shareButton.text.toString())
        // The page says the payment is sent and where to find it (as the old flow's success page does).
        assertEquals(listOf("Your payment has been sent.", "You will find it in your payment history."), listOf(R.id.payment_success_message_big,
            R.id.payment_success_message_small).map { success.requireView().findViewById<android.widget.TextView>(it).text.toString() })
        successBinding.shareButton.performClick()
        idle()
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
    }

    @Test
    fun theOwnAccountsPageStillLeavesOutTheDebtorAndPicksOnceItsScreenIsRebuilt() {
        val shell = postbox.SignedInShell.start(context, server, "client-payment-own")
        idle()
        val (debtor, savings) = PaymentRoutes.book("client-payment-own").accounts.values.map { it.iban }
        postbox.SignedInShell.nav(shell.get()).navigate(R.id.NewCreditorAccountListFragment,
            androidx.core.os.bundleOf("selectedDebtorAccount" to com.priletia.shared.payments.model.DebtorAccount(accountNumber = debtor)))
        idle()
        // A turn of the phone rebuilds the shell, the creditor list and its pages.
        shell.recreate()
        idle()
        val nav = postbox.SignedInShell.nav(shell.get())
        fun own() = rows(shell.get().window.decorView).mapNotNull { DataBindingUtil.getBinding<app.databinding.NewPaymentDebtorItemBinding>(it) }
        postbox.SignedInShell.idleUntil {
            layOutLists(shell.get().window.decorView)
            own().isNotEmpty()
        }
        assertEquals(listOf(savings), own().map { it.debtorAccount?.accountNumber })
        own().single().rootCard.performClick()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id != R.id.NewCreditorAccountListFragment }
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
    }
}
