package faq

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.feature.navigation.R as NavigationR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import postbox.SignedInShell

/** The FAQ from the shell's menu: the categories list, and a category opens its own questions and answers. */
@RunWith(AppTestRunner::class)
class FaqJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theMenuOpensTheCategoriesAndACategoryItsDetails() {
        val activity = SignedInShell.open(context, server, "client-faq")
        val nav = SignedInShell.nav(activity)
        routeRoot(NavigationR.id.nav_root_faq, activity, false)
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.faqCategoryFragment }
        assertEquals(R.id.faqCategoryFragment, nav.currentDestination?.id)
        val categories = activity.findViewById<RecyclerView>(com.priletia.feature.faq.R.id.recycler_view)
        SignedInShell.idleUntil { categories.childCount > 0 }
        assertEquals(5, categories.adapter!!.itemCount)

        categories.getChildAt(1).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.faqDetailFragment }
        assertEquals(R.id.faqDetailFragment, nav.currentDestination?.id)
        // The second category's page lists its own questions.
        val question = context.getString(com.priletia.core.resources.R.string.faq_question_201)
        SignedInShell.idleUntil { SignedInShell.nodes(activity.window.decorView).any { SignedInShell.text(it) == question } }
        assertTrue(SignedInShell.nodes(activity.window.decorView).any { SignedInShell.text(it) == question })
    }
}
