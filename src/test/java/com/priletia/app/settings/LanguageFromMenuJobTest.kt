/*
 * Checks that a language picked from the signed-in shell's menu takes effect. The test stores
 * Dutch, opens the shell, and passes the language entry to the menu delegate. It builds
 * LanguageSelectionActivity from the intent the shell started, then chooses English and continues.
 * The NewAuthActivity started next must run in English, land on the navigation list and show the
 * language-changed toast.
 */
package com.priletia.app.settings

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import app.util.AppLocale
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.languageselection.ui.LanguageSelectionActivity
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.feature.navigation.ui.NavigationListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.priletia.feature.navigation.R as NavigationR
import com.priletia.core.resources.R as CoreR
import com.priletia.shared.ui.R as SharedUiR

/** The menu's language entry: the language chosen there holds in the shell it returns to, back on the menu list. */
@RunWith(AppTestRunner::class)
class LanguageFromMenuJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at the app's configured endpoint and closed by stop after the test.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theLanguageChosenFromTheMenuHoldsInTheShell() {
        // Dutch is stored before the shell opens, so English is a real change.
        AppLocale.instance.setLanguage(context, "nl")
        val shell = SignedInShell.open(context, server, "client-language")
        // As a start with Dutch stored leaves it (LanguageInitializer): the app's locale provider says Dutch too.
        postbox.SignedInShell.component(context).i.get().updateLocale("nl")
        // Goes to the menu root before the delegate is asked to handle the language entry.
        routeRoot(NavigationR.id.nav_root_menu, shell, false)
        SignedInShell.idle()
        (SignedInShell.screen(shell) as NavigationListFragment).delegate.handleResult(NavigationR.id.nav_root_language, shell)
        // Built from the intent the shell started, so the selection screen receives what the shell
        // passed it.
        val languages = Robolectric.buildActivity(LanguageSelectionActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        SignedInShell.idle()
        languages.findViewById<View>(R.id.btn_selectable_english)!!.performClick()
        // Continue is enabled only once a language has been chosen.
        assertTrue(languages.findViewById<View>(R.id.btnContinue)!!.isEnabled)
        languages.findViewById<View>(R.id.btnContinue)!!.performClick()
        SignedInShell.idle()
        // Continuing starts a new NewAuthActivity; the test builds it from that intent.
        val next: Intent = shadowOf(languages).nextStartedActivity
        assertEquals(NewAuthActivity::class.java.name, next.component?.className)
        val back = Robolectric.buildActivity(NewAuthActivity::class.java, next).setup().get()
        SignedInShell.idle()
        // The restarted shell's first configured locale must now be English.
        assertEquals("en", back.resources.configuration.locales[0].language)
        // The shell returns to the menu list, not to its start screen.
        assertEquals(R.id.navigationListFragment, SignedInShell.nav(back).currentDestination?.id)
        // The shell confirms the change.
        val toast = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(SharedUiR.id.tv_description)
        // The toast's text is read from its tv_description view and must match the
        // language-changed string in the new language.
        assertEquals(back.getString(CoreR.string.language_changed_info), toast.text.toString())
    }
}
