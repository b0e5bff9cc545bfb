package postbox

import com.priletia.app.start.LoginGraphSteps.stacked
import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.postbox.PostboxInboxListBinding
import app.navigation7.routeRoot
import bankserver.BankServer
import bankserver.PostboxRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.dalvidor.view.fragment.DalviDorFragment
import com.priletia.dalvidor.view.fragment.PostboxFilesFragment
import com.priletia.feature.dalvidor.R as PostboxR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The postbox tab of the signed-in shell: the inbox lists the client's documents from the server, opening one opens its PDF and marks
 * it read, and the filter, sort and select buttons open their screens.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: Robolectric's default (470dp high) holds the page's header and banner but no row
class PostboxTabJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint)).also { PostboxRoutes.install(it) }

    @After
    fun stop() = server.close()

    /** The fragments under [manager], at every depth. */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts of a phone's sizes, measured with real fonts
    fun theInboxListsTheDocumentsOpensOneAndOpensFilterSortAndSelect() {
        val activity = SignedInShell.open(context, server, "client-postbox")
        val nav = SignedInShell.nav(activity)
        // Signed in on the dashboard, the bottom bar's postbox badge counts the unread documents already.
        val unread = PostboxRoutes.box("client-postbox").values.count { !it.read && !it.archived }.toString()
        val bar = androidx.lifecycle.ViewModelProvider(activity)[app.bottombar.BottomBarViewModel::class.java]
        SignedInShell.idleUntil { bar.badgeCount.value == unread }
        assertEquals(unread, bar.badgeCount.value)
        routeRoot(R.id.lhm_root_postbox, activity, false)
        val root = activity.window.decorView
        SignedInShell.idleUntil { lists(root).any { it.childCount > 0 } }
        assertEquals(PostboxR.id.dalviDorFragment, nav.currentDestination?.id)
        // The shell's toolbar names the tab, not the dashboard it came from.
        assertEquals(context.getString(com.priletia.core.resources.R.string.postbox_title), activity.supportActionBar?.title?.toString())
        val inbox = lists(root).first { it.childCount > 0 }
        assertTrue(inbox.adapter!!.itemCount > 0)
        // A row's name and date stand one below the other, its type icon before them and its three dots after them;
        // the list and the search field above it span the page (a row's name has room).
        val first = inbox.findViewHolderForAdapterPosition(0)!!.itemView.tag as PostboxInboxListBinding
        val search = activity.findViewById<View>(PostboxR.id.search_view)
        assertEquals(listOf(true, true, true, true), listOf(inbox.width == root.width && first.tvFilename.width > 0 && search.width == root.width, first.tvDate.top >= first.tvFilename.bottom,
            first.tvFilename.left >= first.imgVerified.right, first.btnThreeDots.left >= first.tvFilename.right))

        inbox.getChildAt(0).performClick()
        SignedInShell.idleUntil { PostboxRoutes.box("client-postbox")["F-1"]!!.read }
        assertTrue(PostboxRoutes.box("client-postbox")["F-1"]!!.read)
        // The document's PDF opens from its uri.
        val opened = org.robolectric.Shadows.shadowOf(context).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith("/postbox/document/F-1"))
        // Its row no longer shows the unread dot (F-1 belongs to no portfolio).
        fun dot() = (inbox.findViewHolderForAdapterPosition(0)?.itemView?.tag as PostboxInboxListBinding?)?.imgUnreadDot?.visibility
        SignedInShell.idleUntil { dot() == View.GONE }
        assertEquals(View.GONE, dot())

        val dashboard = run {
            activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as DalviDorFragment
        }
        // Without a filter the banner (the last three months) shows under the files, with its height.
        assertTrue(dashboard.binding.filterBanner.run { isShown && height > 0 })
        // Each row's account number (or portfolio id) stands on the line right under its date; on a phone's screen the
        // client's documents all stand above the banner, none under it.
        val rows = (0 until inbox.childCount).map { inbox.getChildAt(it).tag as PostboxInboxListBinding }
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertEquals(rows.map { true }, rows.map { (if (it.tvDescription.isShown) it.tvDescription else it.tvFileSize).top == it.tvDate.bottom })
        assertEquals(listOf(true, true), listOf(rows.size == inbox.adapter!!.itemCount, top(rows.last().root) + rows.last().root.height <= top(dashboard.binding.filterBanner)))
        // The search, the tabs, the sort and filter buttons and the files stand one below the other, not on top of each other.
        dashboard.binding.run { assertEquals(listOf(true, true), listOf(tabLayout.top >= searchViewContainer.bottom && tabLayout.top > 0,
            tabContainer3.top >= backButton.bottom && tabContainer3.top > 0)) }
        // The search field stands in the container the dashboard shows for search (setupSearchBar), shown with it.
        dashboard.binding.run { assertEquals(listOf(true, true), listOf(searchView.parent === searchViewContainer, searchView.isShown)) }
        dashboard.binding.backButton.performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == PostboxR.id.postboxFilterFragment }
        assertEquals(PostboxR.id.postboxFilterFragment, nav.currentDestination?.id)
        assertEquals(context.getString(R.string.postbox_apply_button), root.findViewById<android.widget.TextView>(PostboxR.id.btn_apply).text.toString())
        // Its toolbar, document types and apply button stand one below the other, not on top of each other.
        val filterPage = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(listOf(true, true), filterPage.stacked(PostboxR.id.toolbar, PostboxR.id.postbox_filter_section, PostboxR.id.btn_apply))
        // Its toolbar shows the close button it listens on; the apply button stays on the page (the list above it takes the room left).
        assertTrue(filterPage.findViewById<androidx.appcompat.widget.Toolbar>(PostboxR.id.toolbar).navigationIcon != null)
        assertTrue(filterPage.findViewById<View>(PostboxR.id.btn_apply).bottom <= root.height)
        // A tap on a document type's check box ticks the row (the row listens; the box must not take the tap).
        fun filterRows(v: View): List<View> = if (v.id == PostboxR.id.cl_filter) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { filterRows(v.getChildAt(it)) } else emptyList()
        SignedInShell.idleUntil { filterRows(root).size > 1 }
        val row = filterRows(root)[1]
        val rowAdapter = (row.parent as RecyclerView).getChildViewHolder(row).bindingAdapter as postbox.filter.PostboxFilterAdapter
        val box = row.findViewById<View>(PostboxR.id.ib_selection)
        assertTrue(box.width > 0 && rowAdapter.getSelectedValues().isEmpty())
        row.requestFocus()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, box.left + box.width / 2f, box.top + box.height / 2f, 0))
        }
        SignedInShell.idleUntil { rowAdapter.getSelectedValues().isNotEmpty() }
        assertEquals(1, rowAdapter.getSelectedValues().size)
        // Applied, the filter finds nothing in the (empty) archive: its empty page says so.
        root.findViewById<View>(PostboxR.id.btn_apply).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == PostboxR.id.dalviDorFragment }
        dashboard.binding.tabLayout.getTabAt(1)!!.select()
        fun filteredEmpty() = root.findViewById<android.widget.TextView>(PostboxR.id.tv_noaccounts_filter)
        SignedInShell.idleUntil { filteredEmpty()?.visibility == View.VISIBLE }
        assertEquals(context.getString(com.priletia.core.resources.R.string.postbox_document_not_found), filteredEmpty().text.toString())
        dashboard.binding.tabLayout.getTabAt(0)!!.select()
        SignedInShell.idleUntil { lists(root).any { it.childCount > 0 } }

        dashboard.binding.nextButton.performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == PostboxR.id.postboxSortFragment }
        assertEquals(PostboxR.id.postboxSortFragment, nav.currentDestination?.id)
        nav.popBackStack()
        SignedInShell.idleUntil { nav.currentDestination?.id == PostboxR.id.dalviDorFragment }

        activity.findViewById<View>(PostboxR.id.tv_menutext).performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == PostboxR.id.postboxSelectFragment }
        assertEquals(PostboxR.id.postboxSelectFragment, nav.currentDestination?.id)
        // Its toolbar counts the chosen documents, none yet.
        val select = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals("0 selected", select.requireView().findViewById<androidx.appcompat.widget.Toolbar>(PostboxR.id.toolbar).subtitle.toString())
        // Its toolbar, list and bottom navigation stand one below the other, not on top of each other.
        val (selectBar, selectList, selectNav) = listOf(PostboxR.id.toolbar, PostboxR.id.rv_select_list, PostboxR.id.bottom_navigation).map { select.requireView().findViewById<View>(it) }
        assertEquals(listOf(true, true), listOf(selectList.top >= selectBar.bottom && selectBar.bottom > 0, selectNav.top >= selectList.bottom && selectNav.top > 0))
        // Nothing is being moved yet: no spinner (it shows only while a move runs).
        assertEquals(View.GONE, select.requireView().findViewById<View>(PostboxR.id.progress_circular).visibility)
        // With none chosen its archive action does nothing: no move starts (its spinner stays hidden).
        select.requireView().findViewById<View>(PostboxR.id.archive_icon).performClick()
        assertEquals(View.GONE, select.requireView().findViewById<View>(PostboxR.id.progress_circular).visibility)
        // Its toolbar shows the close button it listens on; back leaves it, and the filter page, as their close does:
        // the shell's toolbar (the postbox's title and Select) shows again.
        assertTrue(select.requireView().findViewById<androidx.appcompat.widget.Toolbar>(PostboxR.id.toolbar).navigationIcon != null)
        fun back(): Boolean { activity.onBackPressedDispatcher.onBackPressed()
            SignedInShell.idleUntil { nav.currentDestination?.id == PostboxR.id.dalviDorFragment }; return activity.supportActionBar!!.isShowing }
        val fromSelect = back()
        dashboard.binding.backButton.performClick()
        SignedInShell.idleUntil { nav.currentDestination?.id == PostboxR.id.postboxFilterFragment }
        assertEquals(listOf(true, true), listOf(fromSelect, back()))
    }

    @Test
    fun aRowsMoreOptionsMoveItToTheArchiveAndMarkItRead() {
        val activity = SignedInShell.open(context, server, "client-postbox-sheet")
        routeRoot(R.id.lhm_root_postbox, activity, false)
        val root = activity.window.decorView
        SignedInShell.idleUntil { lists(root).any { it.childCount > 0 } }
        val box = PostboxRoutes.box("client-postbox-sheet")
        fun inbox() = lists(root).first { it.childCount > 0 }
        fun row(i: Int) = inbox().findViewHolderForAdapterPosition(i)!!.itemView.tag as PostboxInboxListBinding
        fun choose(i: Int, label: String) {
            row(i).btnThreeDots.performClick()
            SignedInShell.idleUntil { fragments(activity.supportFragmentManager).any { it is androidx.fragment.app.DialogFragment } }
            val sheet = fragments(activity.supportFragmentManager).first { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment
            // The sheet's rows are clickable around their label.
            fun all(v: View): List<SemanticsNode> = when (v) {
                is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(false)
                is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
                else -> emptyList()
            }
            val nodes = all(sheet.requireDialog().window!!.decorView)
            val text = nodes.first { SignedInShell.text(it) == label }.boundsInRoot.center
            nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.contains(text) }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        val count = inbox().adapter!!.itemCount
        // The newest document, F-1, goes to the archive: the bank moves it and the inbox lists it no more.
        choose(0, "Move to archive")
        SignedInShell.idleUntil { box["F-1"]!!.archived && inbox().adapter!!.itemCount == count - 1 }
        assertTrue(box["F-1"]!!.archived)
        assertEquals(count - 1, inbox().adapter!!.itemCount)
        // The bottom bar's badge no longer counts the archived unread document.
        val bar = androidx.lifecycle.ViewModelProvider(activity)[app.bottombar.BottomBarViewModel::class.java]
        val unread = box.values.count { !it.read && !it.archived }.toString()
        SignedInShell.idleUntil { bar.badgeCount.value == unread }
        assertEquals(unread, bar.badgeCount.value)
        // The next one, F-2 (unread), is marked read: the bank reads it so and its row loses the unread dot.
        SignedInShell.idleUntil { inbox().findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, row(0).imgUnreadDot.visibility)
        choose(0, "Mark as read")
        SignedInShell.idleUntil { box["F-2"]!!.read && row(0).imgUnreadDot.visibility == View.GONE }
        assertTrue(box["F-2"]!!.read)
        assertEquals(View.GONE, row(0).imgUnreadDot.visibility)
        // The oldest document (F-5, unread) chosen on the select screen and moved to the archive: the badge counts none.
        activity.findViewById<View>(PostboxR.id.tv_menutext).performClick()
        SignedInShell.idleUntil { SignedInShell.nav(activity).currentDestination?.id == PostboxR.id.postboxSelectFragment }
        val select = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        val rows = select.requireView().findViewById<RecyclerView>(PostboxR.id.rv_select_list)
        SignedInShell.idleUntil { rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920); rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1) != null }
        // A row's type icon, texts and three dots stand side by side, the border below them.
        val (icon, texts, dots, border) = listOf(PostboxR.id.img_verified, PostboxR.id.file_description_container, PostboxR.id.btn_three_dots, PostboxR.id.view_grey_border_bottom)
            .map { rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(it) }
        assertEquals(listOf(true, true, true), listOf(texts.left >= icon.right, dots.left >= texts.right, border.top >= texts.bottom && border.top > 0))
        rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(PostboxR.id.root_layout).performClick()
        select.requireView().findViewById<View>(PostboxR.id.archive_icon).performClick()
        SignedInShell.idleUntil { box["F-5"]!!.archived && bar.badgeCount.value == "0" }
        assertTrue(box["F-5"]!!.archived)
        assertEquals("0", bar.badgeCount.value)

        // Left on its archive tab, the postbox opens again on its inbox; a tap on its search bar keeps the inbox.
        fun postbox() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as DalviDorFragment
        postbox().binding.tabLayout.getTabAt(1)!!.select()
        routeRoot(com.priletia.feature.navigation.R.id.nav_root_menu, activity, false)
        SignedInShell.idleUntil { SignedInShell.nav(activity).currentDestination?.id == R.id.navigationListFragment }
        assertEquals(context.getString(com.priletia.core.resources.R.string.nav_list_title), activity.supportActionBar?.title?.toString())
        routeRoot(R.id.lhm_root_postbox, activity, false)
        SignedInShell.idleUntil { SignedInShell.nav(activity).currentDestination?.id == PostboxR.id.dalviDorFragment }
        assertEquals(0, postbox().binding.tabLayout.selectedTabPosition)
        postbox().binding.searchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, postbox().binding.tabLayout.selectedTabPosition)
        // Back on the dashboard tab, the postbox's title does not stay (the dashboard's own, or none beside the alerts icon).
        routeRoot(R.id.lhm_root_portfolio, activity, false)
        SignedInShell.idleUntil { SignedInShell.nav(activity).currentDestination?.id == R.id.dashboardFragment }
        val title = activity.supportActionBar?.title?.toString()
        assertTrue(title, title == context.getString(com.priletia.core.resources.R.string.Dashboard) || title == "")
    }

    @Test
    fun theFilesListStopsWithThePostboxPage() {
        val activity = SignedInShell.open(context, server, "client-postbox-leave")
        routeRoot(R.id.lhm_root_postbox, activity, false)
        SignedInShell.idleUntil { lists(activity.window.decorView).any { it.childCount > 0 } }
        routeRoot(com.priletia.feature.navigation.R.id.nav_root_menu, activity, false)
        SignedInShell.idleUntil { SignedInShell.nav(activity).currentDestination?.id == R.id.navigationListFragment }
        // Left for the menu, no files list of the postbox keeps running behind it.
        assertEquals(emptyList<Fragment>(), fragments(activity.supportFragmentManager)
            .filter { it is PostboxFilesFragment && it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) })
    }

    @Test
    fun aDatePickerOpenWhenTheShellIsRecreatedClosesAndTheFilterPageStays() {
        val shell = SignedInShell.start(context, server, "client-postbox-turn")
        val activity = shell.get()
        routeRoot(R.id.lhm_root_postbox, activity, false)
        SignedInShell.idleUntil { lists(activity.window.decorView).any { it.childCount > 0 } }
        (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment as DalviDorFragment).binding.backButton.performClick()
        SignedInShell.idleUntil { SignedInShell.nav(activity).currentDestination?.id == PostboxR.id.postboxFilterFragment }
        activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById<View>(PostboxR.id.container).performClick()
        SignedInShell.idleUntil { fragments(activity.supportFragmentManager).any { it is dialog.DatePickerDialogFragment } }
        // The screen turns with the picker open: the shell comes back on the filter page, the picker (whose field is gone) closed.
        val turned = shell.recreate().get()
        SignedInShell.idleUntil { fragments(turned.supportFragmentManager).none { it is dialog.DatePickerDialogFragment } }
        assertEquals(listOf(PostboxR.id.postboxFilterFragment, false), listOf(SignedInShell.nav(turned).currentDestination?.id,
            fragments(turned.supportFragmentManager).any { it is dialog.DatePickerDialogFragment }))
    }

    @Test
    fun aPostboxOpenedOnALaterShellShowsItsTooltipOnThatShell() {
        val shells = listOf("client-postbox-tip", "client-postbox-tip-again").map { client ->
            SignedInShell.open(context, server, client).also { shell ->
                routeRoot(R.id.lhm_root_postbox, shell, false)
                SignedInShell.idleUntil { lists(shell.window.decorView).any { it.childCount > 0 } }
            }
        }
        // The select tooltip, unconfirmed, shows on the shell that opened the postbox last.
        val tooltip = org.robolectric.Shadows.shadowOf(context).latestPopupWindow
        val shell = generateSequence(tooltip.contentView.rootView.context) { (it as? android.content.ContextWrapper)?.baseContext }.first { it is android.app.Activity }
        assertEquals(listOf(true, true), listOf(tooltip.isShowing, shell === shells[1]))
    }

    @Test
    fun aFrenchUsersPostboxNamesTheDocumentTypesInFrench() {
        app.util.AppLocale.instance.setLanguage(context, "fr")
        val activity = SignedInShell.open(context, server, "client-postbox-fr")
        routeRoot(R.id.lhm_root_postbox, activity, false)
        val root = activity.window.decorView
        SignedInShell.idleUntil { lists(root).any { it.childCount > 0 } }
        // The inbox's rows and the filter's document types take the bank's names in the app's language.
        val french = listOf("Extrait de compte", "Rapport de portefeuille", "Document fiscal")
        val inbox = lists(root).first { it.childCount > 0 }
        val labels = (0 until inbox.childCount).map { (inbox.getChildAt(it).tag as PostboxInboxListBinding).tvFilename.text.toString() }
        assertTrue(labels.toString(), labels.all { it in french })
        SignedInShell.idleUntil { archive.util.PostboxActionType.getDocumentFilters() == french }
        assertEquals(french, archive.util.PostboxActionType.getDocumentFilters())
    }
}
