/*
 * Opens the FAQ through the signed-in shell's navigation and walks from the categories list to a
 * category's page, then to an answer. A second test renders the answer composable on its own to
 * check its links. The detail page is Compose with a TextView for the answer, so the helpers
 * search both trees: SignedInShell.nodes reads semantics nodes, composeViews finds the Compose
 * roots, and texts collects TextView text. Each step waits with idleUntil before asserting, so the
 * checks run only once the awaited screen or text is there.
 */
package faq

import android.app.Application
import android.text.Spanned
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.core.text.HtmlCompat
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.feature.faq.view.FaqDetailFragment
import com.priletia.feature.navigation.R as NavigationR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import postbox.SignedInShell

/** The FAQ from the shell's menu: the categories list, a category opens its own questions, and a tap on a question its answer. */
@RunWith(AppTestRunner::class)
class FaqJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theMenuOpensTheCategoriesAndACategoryItsDetails() {
        // Signs the client in against the local server and opens the shell.
        val activity = SignedInShell.open(context, server, "client-faq")
        val nav = SignedInShell.nav(activity)
        routeRoot(NavigationR.id.nav_root_faq, activity, false)
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.faqCategoryFragment }
        assertEquals(R.id.faqCategoryFragment, nav.currentDestination?.id)
        val categories = activity.findViewById<RecyclerView>(com.priletia.feature.faq.R.id.recycler_view)
        // Waits for laid-out rows, since getChildAt below needs an attached child.
        SignedInShell.idleUntil { categories.childCount > 0 }
        assertEquals(5, categories.adapter!!.itemCount)

        // Child 1 is the second category, which matches question 201 below.
        categories.getChildAt(1).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == R.id.faqDetailFragment }
        assertEquals(R.id.faqDetailFragment, nav.currentDestination?.id)
        // The second category's page lists its own questions.
        val question = context.getString(com.priletia.core.resources.R.string.faq_question_201)
        SignedInShell.idleUntil { SignedInShell.nodes(activity.window.decorView).any { SignedInShell.text(it) == question } }
        assertTrue(SignedInShell.nodes(activity.window.decorView).any { SignedInShell.text(it) == question })
        // A finger's tap on the question's row opens its answer, the page's footer below it.
        val answer = context.getString(com.priletia.core.resources.R.string.faq_answer_201)
        val footer = context.getString(com.priletia.core.resources.R.string.faq_footer)
        // A tap on the row, not a semantic click action, so the row's own touch handling is what
        // opens the answer.
        tapRow(activity.window.decorView, question)
        // Lays the tree out before reading its texts, so the answer's TextView can be found once
        // it shows.
        SignedInShell.idleUntil { answer in texts(SignedInShell.layOut(activity.window.decorView)) }
        // Filtering to the answer and footer texts checks their order: the answer comes before the
        // footer.
        assertEquals(listOf(answer, footer), texts(activity.window.decorView).filter { it == answer || it == footer })
    }

    @Test
    fun anAnswersPlainAddressesBecomeLinksBesideItsOwnLinks() {
        // A bare ComponentActivity hosts the composable alone, without the shell or the server.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val answer = HtmlCompat.fromHtml("Write to help@bank.be or read <a href=\"https://bank.be/faq\">the guide</a>.", HtmlCompat.FROM_HTML_MODE_LEGACY)
        activity.setContent { FaqDetailFragment().FaqTextView(Modifier, answer) }
        // Depth-first search for the first TextView whose text equals the answer's plain text.
        fun shown(root: View): TextView? = (root as? TextView)?.takeIf { it.text.toString() == answer.toString() }
            ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it)) } }
        SignedInShell.idleUntil { shown(activity.window.decorView) != null }
        // Casting to Spanned lets the test read the URLSpans on the shown text.
        val text = shown(activity.window.decorView)!!.text as Spanned
        // The e-mail address is linked, and the answer's own link stays.
        assertEquals(setOf("mailto:help@bank.be", "https://bank.be/faq"), text.getSpans(0, text.length, URLSpan::class.java).map { it.url }.toSet())
    }

    /**
     * Collects every Compose root under the view tree; the search stops at each root and does not
     * look inside it.
     */
    private fun composeViews(root: View): List<ViewRootForTest> = when (root) {
        is ViewRootForTest -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { composeViews(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Touches (down, then up) the middle of the tagged Compose row that holds the text [label], on its AndroidComposeView. */
    private fun tapRow(root: View, label: String) {
        // Picks the Compose root whose semantics include the label, since the window can hold more
        // than one.
        val compose = composeViews(SignedInShell.layOut(root)).first { v -> SignedInShell.nodes(v.view).any { SignedInShell.text(it) == label } }
        val nodes = SignedInShell.nodes(compose.view)
        // The label's centre is used to find the row that encloses it.
        val at = nodes.first { SignedInShell.text(it) == label }.boundsInRoot.center
        // The first node with a TestTag whose bounds contain the label's centre is the tagged row;
        // its centre is the touch point.
        val row = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) != null && it.boundsInRoot.contains(at) }.boundsInRoot.center
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at the same point and time 0 form a tap.
            compose.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, row.x, row.y, 0))
        }
    }

    /** The texts of the views under [root] (an answer shows in a TextView inside the Compose page). */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
