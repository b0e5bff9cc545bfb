package postbox

import android.app.Application
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The signed-in shell that the screens' tests start from, set up as MainShellJobTest does (as the PIN logon leaves it). */
object SignedInShell {

    fun open(context: Application, server: BankServer, clientId: String): NewAuthActivity = start(context, server, clientId).get()

    /** As [open], handing back the shell's controller (to recreate it as a turned screen does). */
    fun start(context: Application, server: BankServer, clientId: String): ActivityController<NewAuthActivity> {
        AppStartTest.prepareDevice(context)
        val session = server.signIn(clientId, "be")
        android.webkit.CookieManager.getInstance()
            .setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        component(context).I.get().isLoggedIn = true
        val shell = Robolectric.buildActivity(NewAuthActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return shell
    }

    fun component(context: Application) =
        (context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl

    fun nav(activity: NewAuthActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController

    /** Runs the main looper until [done] holds (the app's calls to the stand-in server answer on other threads; a loaded machine may take seconds). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /** The Compose nodes under [root] (the app's ComposeViews), merged as the screen reader sees them. */
    fun nodes(root: View): List<SemanticsNode> = when (root) {
        is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until root.childCount).flatMap { nodes(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lays out the ComposeViews under [view]: Robolectric never draws, and a ComposeView of fixed size lays out content
     * that arrives after its first layout only when drawn.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun layOut(view: View): View {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        return view
    }

    fun debug(root: View): List<String> = when (root) {
        is ViewRootForTest -> root.semanticsOwner.getAllSemanticsNodes(false).map { text(it) + "@" + it.boundsInRoot + ":" + it.config.getOrNull(SemanticsActions.OnClick) }
        is ViewGroup -> (0 until root.childCount).flatMap { debug(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.TestTag).orEmpty()

    /** A finger's tap on [view]: a touch down and up at its middle, sent to its window. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap on the first clickable Compose node whose text or test tag contains [label]: down and up at its middle on its compose view. */
    fun tap(root: View, label: String) {
        fun composeViews(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
            else -> emptyList()
        }
        val (view, node) = composeViews(root).firstNotNullOf { compose ->
            nodes(compose.view).firstOrNull { text(it).contains(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { compose.view to it }
        }
        val at = node.boundsInRoot.center
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at.x, at.y, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the first clickable Compose node whose text or test tag contains [label]. */
    fun click(root: View, label: String) {
        val node = nodes(root).firstOrNull { text(it).contains(label) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: error("no clickable '" + label + "' among " + nodes(root).map { text(it) } + " / " + debug(root))
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
