package com.priletia.app.start

import android.app.Application
import android.view.View
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import bankserver.LoginRoutes
import bankserver.PaymentRoutes
import bankserver.QrCodeRoutes
import com.google.android.material.appbar.MaterialToolbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.start.LoginGraphSteps.idle
import com.priletia.app.start.LoginGraphSteps.register
import com.priletia.app.start.LoginGraphSteps.start
import com.priletia.app.start.LoginGraphSteps.typePin
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.core.resources.R as CoreR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import postbox.SignedInShell

/**
 * The QR code logon from the start: the Emerald PIN page's QR code item opens the scanner; a scanned code that online
 * banking (the stand-in portal) showed, confirmed with the PIN, logs that portal session on, and the scanner closes;
 * back on the PIN page, a signing code opens the approval (obtaNix) with the portal's payment, which the PIN signs (a
 * code the portal never showed: the expired-code page).
 */
@RunWith(AppTestRunner::class)
class QrCodeLogonFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also { QrCodeRoutes.install(it) }
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    /** The scanner's camera can't run here: its decoder hands the code to the scanner's callback, as the camera would. */
    private fun DecoratedBarcodeView.scan(code: String) {
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        (callback.get(barcodeView) as BarcodeCallback).barcodeResult(
            BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        idle()
    }


    /** The PIN page's QR code item (the login toolbar's emerald_login_menu) opens the scanner. */
    private fun openScanner(activity: NewLoginActivity, host: NavHostFragment) {
        SignedInShell.idleUntil { host.navController.currentDestination?.id == R.id.emeraldLoginPinFragment }
        assertEquals(R.id.emeraldLoginPinFragment, host.navController.currentDestination?.id)
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.login_toolbar)
        val item = toolbar.menu.findItem(R.id.scannerFragment)
        assertEquals(context.getString(CoreR.string.qrCodeLogin_qrScannerIcon_label_acc), item.title)
        toolbar.menu.performIdentifierAction(R.id.scannerFragment, 0).also { idle() }
        assertEquals(R.id.scannerFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun thePinPageScansPortalCodesForTheLogonAndTheSigning() {
        register(context, login, "U47", "24680")
        val (activity, host) = start(context)
        openScanner(activity, host)
        // The scanner's title says what to scan.
        assertEquals(context.getString(R.string.qrCodeLogin_scanner_title_acc), activity.findViewById<android.widget.TextView>(R.id.scanner_title).text.toString())
        val code = QrCodeRoutes.issueLoginCode()
        activity.findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).scan(code)
        host.typePin("24680")
        // The success shows for two seconds, then the scanner closes.
        SignedInShell.idleUntil { host.navController.currentDestination?.id != R.id.scannerFragment }
        assertEquals("U47", QrCodeRoutes.code(code).clientId)

        // A signing code whose id the portal never showed is refused by the bank (QR_CODE_NOT_FOUND): the expired-code
        // page; the portal's earlier code still waits, its payment unsigned.
        val earlier = QrCodeRoutes.issueSigningCode("U47", login.user("U47").tokenId)
        openScanner(activity, host)
        activity.findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).scan("signing" + java.util.UUID.randomUUID() + earlier.substring(43))
        host.typePin("24680")
        val expired = context.getString(CoreR.string.qr_code_no_longer_valid_error_title)
        val scanner = host.childFragmentManager.fragments.last().requireView()
        SignedInShell.idleUntil { SignedInShell.debug(scanner).any { it.startsWith("$expired@") } }
        assertTrue(SignedInShell.debug(scanner).toString(), SignedInShell.debug(scanner).any { it.startsWith("$expired@") })
        SignedInShell.click(scanner, context.getString(CoreR.string.generic_button_close))

        openScanner(activity, host)
        activity.findViewById<DecoratedBarcodeView>(R.id.barcode_scanner)
            .scan(QrCodeRoutes.issueSigningCode("U47", login.user("U47").tokenId))
        host.typePin("24680")
        SignedInShell.idleUntil { host.navController.currentDestination?.id == R.id.obtaNix }
        assertEquals(R.id.obtaNix, host.navController.currentDestination?.id)
        // The summary shows the portal's payment (the texts as the screen reader reads them, with their bounds).
        val screen = host.childFragmentManager.fragments.last().requireView()
        SignedInShell.idleUntil { SignedInShell.debug(screen).any { it.startsWith("25.00 EUR@") } }
        assertTrue(SignedInShell.debug(screen).any { it.startsWith(PaymentRoutes.book("U47").accounts.values.last().iban + "@") })
        SignedInShell.click(screen, context.getString(CoreR.string.obtaNix_summary_confirmationButton))
        // A wrong PIN: the bank refuses the signature and counts the attempt, the sheet says the PIN is wrong; its retry
        // asks for the PIN again.
        host.typePin("13579")
        val wrong = context.getString(CoreR.string.bblogon_errormessage_pin5_incorrect)
        SignedInShell.idleUntil { SignedInShell.debug(screen).any { it.startsWith("$wrong@") } }
        assertEquals(listOf(true, 1), listOf(SignedInShell.debug(screen).any { it.startsWith("$wrong@") }, login.user("U47").wrongPins))
        SignedInShell.tap(screen, context.getString(CoreR.string.qr_code_retry_button))
        host.typePin("24680")
        val payment = PaymentRoutes.book("U47").payments.getValue("PAY-QR-2")
        val signed = context.getString(CoreR.string.obtaNix_success_title)
        SignedInShell.idleUntil { SignedInShell.debug(screen).any { it.startsWith("$signed@") } }
        assertEquals("EXECUTED", payment.status)
        assertEquals("PENDING_SIGNATURE", PaymentRoutes.book("U47").payments.getValue("PAY-QR-1").status)
        // Closing the signed summary leaves the QR code signing: back on the PIN page, not on the used scanner.
        SignedInShell.click(screen, context.getString(CoreR.string.core_close_button_acc))
        SignedInShell.idleUntil { host.navController.currentDestination?.id != R.id.obtaNix }
        idle()
        assertEquals(R.id.emeraldLoginPinFragment, host.navController.currentDestination?.id)
    }
}
