/*
 * Checks that a service notice set on the test server before the app starts appears, folded, in
 * the login page's SDM chip. The test reaches the chip through the login page's child fragment and
 * waits for it to become visible before it reads its texts.
 */
package com.priletia.app.start

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util.AppLocale
import bankserver.BankServer
import bankserver.LoginRoutes
import bankserver.SdmRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.start.LoginGraphSteps.start
import com.priletia.shared.sdm.ui.SdmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import postbox.SignedInShell

/** The bank's service notice (SDM) on the login page from the start: the page's SDM container shows it in its chip. */
@RunWith(AppTestRunner::class)
class SdmFromStartTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server)
    /**
     * The notice is set on these routes before the app starts, so the login page finds it on its
     * first load.
     */
    private val sdm = SdmRoutes.install(server)

    @After
    fun stop() = server.close()

    @Test
    fun theLoginPageShowsTheBanksNotice() {
        AppStartTest.prepareDevice(context)
        AppLocale.instance.setLanguage(context, "fr")
        sdm.show("error", "Maintenance tonight from 22:00")
        val (_, host) = start(context)
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        val login = host.childFragmentManager.fragments.last()
        // The notice is a child fragment of the login page, found by its container id. The cast
        // fails if another fragment sits there.
        val notice = login.childFragmentManager.findFragmentById(R.id.cl_sdm_container) as SdmFragment
        val chip = notice.binding.expandableChipView
        // The chip turns visible only once the notice has arrived, so the test waits for it.
        SignedInShell.idleUntil { chip.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, chip.visibility)
        // Collects the text of every TextView under the view, depth first, so the message is found
        // however deep the chip nests it.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue("Maintenance tonight from 22:00" in texts(chip))
        // Folded, as it opens: the chip's line shows; the whole message (header, text, close icon) only once it is tapped.
        assertTrue(chip.findViewById<View>(com.priletia.shared.sdm.SdmResources.id.title_chip_textview).isShown)
        // isShown is false when the view or any of its ancestors is hidden, so this checks that
        // the chip is still folded.
        assertEquals(false, chip.findViewById<View>(com.priletia.shared.sdm.SdmResources.id.detail_info_textview).isShown)
    }
}
