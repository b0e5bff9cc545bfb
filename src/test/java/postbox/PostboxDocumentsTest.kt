package postbox

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.archive.repository.PostboxArchiveRepository
import app.coroutines.AppCoroutineDispatchers
import app.flags.DalviDorViewModel
import app.flags2.PostboxSelectViewModel
import app.postbox.FilterType
import app.ui.focus.formatDate
import app.export.ExportView
import app.export.PostboxDashboardBindData
import app.postbox.DocumentCategory
import app.postbox.DocumentCategoryNames
import app.postbox.PostboxDocumentFilter
import app.postbox.PostboxChangeStatusRequestData
import app.postbox.PostboxDocumentTypesData
import app.result.ApiResult
import archive.util.PostboxActionType
import archive.util.TransactionList
import bankserver.BankServer
import bankserver.PostboxRoutes
import com.google.gson.JsonArray
import com.priletia.postbox_files.model.PostboxInboxArchiveData
import com.priletia.postboxfiles.model.PostboxSortingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.ConnectivityChecker
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import state.LoadState
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import postbox.dashboard.repository.DalviDorRepository
import postbox.dashboard.service.PostboxDashboardService
import postbox3.ArchiveFilesApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The postbox repository against the stand-in server: the inbox documents, filtering, marking as
 * read, and the user's sorting applied to the list the inbox shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostboxDocumentsTest {

    /**
     * Started in setUp and closed in tearDown, so each test sees the routes' starting documents
     * even after another test marked or moved some of them.
     */
    private lateinit var server: BankServer
    private lateinit var repository: DalviDorRepository
    private lateinit var archiveRepository: PostboxArchiveRepository
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Only the document type labels are read, when sorting by document type. */
    private val labels = object : ExportView {
        override fun getTitle() = "en"
        override fun getReadLabel(isRead: Boolean) = if (isRead) "read" else "unread"
        override fun getArchiveLabel(isArchive: Boolean) = if (isArchive) "archive" else "inbox"
        override fun setTransfers(transfers: List<PostboxDocumentTypesData>) = Unit
        override fun setAccounts(accounts: List<DocumentCategoryNames>) = Unit
        override fun getAccounts(): List<DocumentCategoryNames> = emptyList()
        // Returns the type code lowercased, e.g. "TAX_DOCUMENT" gives "tax_document".
        override fun getFileTypeLabel(fileType: String): String? = fileType.lowercase()
        override fun getFileTypeId(fileType: String?) = 0
        override fun getSortLabel(sortButtonText: String, strAscending: String, strDescending: String) = sortButtonText
    }

    @Before
    fun setUp() {
        server = BankServer.start()
        PostboxRoutes.install(server)
        val session = server.signIn("postbox-client", "BE")
        // The interceptor adds the same session cookie to every request, so both services act as
        // "postbox-client".
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Cookie", "${BankServer.SESSION_COOKIE}=${session.id}").build())
        }.build()
        val service = Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(PostboxDashboardService::class.java)
        // Unconfined on all three slots starts the repositories' work on the calling thread
        // instead of handing it to a pool.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        repository = DalviDorRepository(service, dispatchers)
        archiveRepository = PostboxArchiveRepository(
            Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ArchiveFilesApi::class.java), dispatchers)
        // Resets the shared sorting to its defaults; without this the READ_UNREAD sorting set by
        // one test would change the order another test expects.
        PostboxActionType.setSortingData(PostboxSortingData())
    }

    @After
    fun tearDown() {
        server.close()
    }

    /**
     * Any result other than Success fails the cast, which fails the test at the call that went
     * wrong.
     */
    private fun <T> ApiResult<T>.value(): T = (this as ApiResult.Success<T>).value

    @Test
    fun inboxDocumentsComeSortedNewestFirstAndMarkingReadSticks() = runBlocking {
        val files = repository.initiateDocumentLoad(false, 0, System.currentTimeMillis()).value()
        val inbox = files.inboxArchiveData!!
        // The server's starting inbox for this client holds five documents.
        assertEquals(5, inbox.size)

        // With the default sorting from setUp, the newest document, F-1, comes first and is
        // unread.
        val sorted = TransactionList().prepare(inbox, context, labels)
        assertEquals(listOf("F-1", "F-2", "F-3", "F-4", "F-5"), sorted.map { it.fileId })
        assertTrue(!sorted.first().isRead)

        // The status change sends the ids as a JSON array with "READ"; reloading from the server
        // afterwards proves the flag was stored there and not only in the returned list.
        val read = JsonArray().apply { add("F-1") }
        repository.postboxChangeStatusRequestData(PostboxChangeStatusRequestData("READ", read)).value()
        val again = repository.initiateDocumentLoad(false, 0, System.currentTimeMillis()).value()
        assertTrue(again.inboxArchiveData!!.single { it.fileId == "F-1" }.isRead)
    }

    @Test
    fun sortingByReadStatusPutsUnreadFirstAndNamesTheSorting() = runBlocking {
        // mapSortingData also fills in userSortSelectionName from the app's strings for the chosen
        // criteria, checked below.
        val sorting = TransactionList().mapSortingData(
            PostboxSortingData(
                userSortSelectionOrder = TransactionList.SortOrder.ASCENDING,
                userSortCriteria = TransactionList.SortField.READ_UNREAD
            ), context
        )
        PostboxActionType.setSortingData(sorting)
        assertEquals(context.getString(com.priletia.core.resources.R.string.postbox_unread_read), sorting.userSortSelectionName)

        val inbox = repository.initiateDocumentLoad(false, 0, System.currentTimeMillis()).value().inboxArchiveData!!
        val sorted = TransactionList().prepare(inbox, context, labels)
        // Unread first (false < true), each group oldest first.
        assertEquals(listOf("F-5", "F-2", "F-1", "F-4", "F-3"), sorted.map { it.fileId })
    }

    @Test
    fun documentTypeNamesFollowTheBanksOrder() {
        // Each category carries an English and a Dutch title and an order.
        fun category(title: String, order: Int) =
            DocumentCategoryNames(listOf(DocumentCategory(title, "en-GB"), DocumentCategory("nl $title", "nl-BE")), order, title)
        val filters = PostboxDocumentFilter(listOf(category("Tax document", 3), category("Account statement", 1), category("Portfolio report", 2)))
        // Asking for "en" gives the en-GB titles ordered 1 Account statement, 2 Portfolio report,
        // 3 Tax document, whatever order the list was given in.
        assertEquals(listOf("Account statement", "Portfolio report", "Tax document"), filters.getNamesForLocale("en"))
    }

    @Test
    fun selectionSumsSizesInMegabytesAndSendsNoArchiveWhenOffline() {
        val offline = object : ConnectivityChecker(context) {
            override fun isConnected() = false
        }
        val selection = PostboxSelectViewModel(archiveRepository, offline, repository, labels)
        fun file(id: String, size: Long?) =
            PostboxInboxArchiveData(id, "D-$id", "$id.pdf", "TAX_DOCUMENT", "application/pdf", null, null, null, null, false, false, size, null)
        val files = listOf(file("F-1", 1024L * 1024), file("F-2", 512L * 1024), file("F-3", null))

        // 1 MiB counts 1.0 and 512 KiB counts 0.5, while the file with a null size adds nothing,
        // giving 1.5.
        assertEquals(1.5f, selection.getTotalSizeMb(files))
        // 2048 bytes is about 0.002 MB, yet the expected total is exactly 0.
        assertEquals(0f, selection.getTotalSizeMb(listOf(file("F-4", 2048L))))

        selection.initiateArchive(files)
        // getContentIfNotHandled hands the event out once; with no connection the state is
        // CONNECTION_ERROR.
        assertEquals(LoadState.CONNECTION_ERROR, selection.archiveStatus.value!!.getContentIfNotHandled())
    }

    @Test
    fun dashboardFilterOnAPortfolioWithinTheDateRangeKeepsThatPortfolio() {
        val dashboard = DalviDorViewModel(repository, archiveRepository, labels)
        // Milliseconds in a day; the range below runs from thirty days ago to tomorrow.
        val day = 24L * 60 * 60 * 1000
        val filters = mapOf(
            FilterType.Key.FROM_DATE.key to listOf(formatDate(System.currentTimeMillis() - 30 * day)),
            FilterType.Key.TO_DATE.key to listOf(formatDate(System.currentTimeMillis() + day)),
            FilterType.Key.PORTFOLIO_ID.key to listOf("P-100")
        )

        // The result arrives through the main looper, so the loop idles it every 20 ms until
        // documents reports DONE. If thirty seconds pass first, the assertion below runs against
        // whatever list is there.
        dashboard.applyFilter(false, true, filters)
        val end = System.currentTimeMillis() + 30_000
        while (dashboard.documents.value?.peekContent() != LoadState.DONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Within the range, only F-2 belongs to portfolio P-100.
        assertEquals(listOf("F-2"), dashboard.inboxDocuments.map { it.fileId })
    }

    @Test
    fun selectedDocumentsMoveToTheArchiveAndBackToTheInbox() {
        val online = object : ConnectivityChecker(context) {
            override fun isConnected() = true
        }
        // Here PostboxDashboardBindData stands in for the labels object the other tests pass.
        val selection = PostboxSelectViewModel(archiveRepository, online, repository, PostboxDashboardBindData())
        fun inboxIds() = runBlocking {
            repository.initiateDocumentLoad(false, 0, System.currentTimeMillis()).value().inboxArchiveData!!.map { it.fileId }
        }
        // Each move reads the server back through inboxIds, so the assertions check the bank's
        // state, not the view model's.
        fun move(toArchive: Boolean) {
            val chosen = listOf(PostboxInboxArchiveData("F-1", "D-1", "F-1.pdf", "ACCOUNT_STATEMENT", "application/pdf", null, null, null, null, false, !toArchive, 1L, null))
            selection.changeArchiveUnArchiveStatus(toArchive, chosen)
            val end = System.currentTimeMillis() + 30_000
            // Both directions are awaited on unarchiveStatus, with the same 30-second limit and
            // looper pumping as above.
            while (selection.unarchiveStatus.value?.peekContent() != LoadState.DONE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        // Archiving F-1 removes it from the inbox; moving it back restores it, leaving the box as
        // this test found it.
        move(toArchive = true)
        assertTrue("F-1" !in inboxIds())
        move(toArchive = false)
        assertTrue("F-1" in inboxIds())
    }
}
