package com.priletia.app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.languageselection.ui.LanguageSelectionActivity
import com.priletia.feature.navigation.ui.NavigationListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.priletia.feature.navigation.R as NavigationR

/** The menu tab's list in the signed-in shell: each entry, clicked as the list calls it back, opens its screen. */
@RunWith(AppTestRunner::class)
class NavigationListEntriesJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun eachEntryOfTheMenuListOpensItsScreen() {
        val activity = SignedInShell.open(context, server, "client-menu")
        val nav = SignedInShell.nav(activity)
        val expected = mapOf(
            NavigationR.id.nav_root_beneficiary to R.id.beneficiaryListFragment,
            NavigationR.id.nav_root_change_pin to R.id.changePinFragment,
            NavigationR.id.nav_root_faq to R.id.faqCategoryFragment,
            NavigationR.id.nav_root_disclaimer to R.id.disclaimerFragment,
        )
        for ((entry, screen) in expected) {
            routeRoot(NavigationR.id.nav_root_menu, activity, false)
            SignedInShell.idle()
            val list = SignedInShell.screen(activity) as NavigationListFragment
            val item = list.delegate.steps.flatMap { it.second }.single { it.id == entry }
            // Tapped on the screen, as the user does.
            postbox.SignedInShell.click(list.requireView(), activity.getString(item.labelRes))
            SignedInShell.idle()
            assertEquals(activity.resources.getResourceName(entry), screen, nav.currentDestination?.id)
            // The toolbar names the screen as its menu entry does, not the menu it came from.
            assertEquals(activity.getString(item.labelRes), activity.supportActionBar?.title?.toString())
        }
        // The disclaimer (the last entry opened) links its web page, and the link opens it.
        val paragraphs = SignedInShell.screen(activity).requireView().findViewById<android.view.ViewGroup>(com.priletia.feature.disclaimer.R.id.disclaimer_content)
        val links = (0 until paragraphs.childCount).map { paragraphs.getChildAt(it) as android.widget.TextView }
            .flatMap { view -> (view.text as android.text.Spanned).getSpans(0, view.text.length, android.text.style.ClickableSpan::class.java).map { view to it } }
        links.single().let { (view, link) -> link.onClick(view) }
        assertEquals("https://www.bank.example/disclaimer", shadowOf(activity).nextStartedActivity.dataString)
        routeRoot(NavigationR.id.nav_root_menu, activity, false)
        SignedInShell.idle()
        // The signed-in user's list offers the mobile confirmation (the pending requests' fetch).
        val fetch = activity.getString(com.priletia.core.resources.R.string.fetchOOB)
        assertTrue(postbox.SignedInShell.nodes(SignedInShell.screen(activity).requireView()).any { postbox.SignedInShell.text(it).contains(fetch) })
        (SignedInShell.screen(activity) as NavigationListFragment).delegate.handleResult(NavigationR.id.nav_root_language, activity)
        assertEquals(LanguageSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
