package com.priletia.app.payments

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.beneficiary.SigningViewModel
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.login.pinpages.transactionsignin.PaymentSigningPinFRFragment
import com.priletia.app.settings.SignedInShell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The signing PIN page of the FR route (PaymentSigningPinFRFragment) in the signed-in shell. */
@RunWith(AppTestRunner::class)
class PaymentSigningFRJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun aSigningErrorAfterThePageWasPausedAndResumedShowsOnePopUp() {
        val shell = SignedInShell.open(context, server, "client-fr-signing")
        val host = SignedInShell.navHost(shell)
        host.navController.navigate(R.id.PaymentSigningFRFragment)
        SignedInShell.idle()
        val page = host.childFragmentManager.primaryNavigationFragment as PaymentSigningPinFRFragment
        // Another app in front and back again: the page pauses and resumes, its view kept.
        listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach {
            host.childFragmentManager.beginTransaction().setMaxLifecycle(page, it).commitNow()
        }
        val before = ShadowDialog.getShownDialogs().size
        // The bank refuses the signing: its error is shown once.
        ViewModelProvider(shell)[SigningViewModel::class.java].initiateSigning("unknown")
        postbox.SignedInShell.idleUntil { ShadowDialog.getShownDialogs().size > before }
        SignedInShell.idle()
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
    }
}
