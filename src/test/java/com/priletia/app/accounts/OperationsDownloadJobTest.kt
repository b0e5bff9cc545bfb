/*
 * Checks that an account's operations, found by the payee's IBAN in the search, download as CSV
 * from the search's sheet and are offered to a CSV viewer. It also checks how the sheet behaves
 * when the download fails offline and when back closes it mid-download. The test first posts a
 * payment straight to the server with the client's session, then walks the UI: the accounts tab,
 * an account's operations, the search and the download sheet. The order of steps matters: the
 * viewer is registered before the CSV tap, and the network is cut before the second tap. Downloads
 * are followed as WorkManager unique work under the worker's TAG.
 */
package com.priletia.app.accounts

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import accounts2.AccountsAdapter
import app.databinding.AccountOperationsFragmentBinding
import app.databinding.AccountSearchBinding
import app.databinding.AccountSearchDownloadSheetBinding
import app.navigation7.routeRoot
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import bankserver.PaymentRoutes
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsFragment
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.accounts.search.workers.AccountOperationsDownloadWorker
import com.priletia.app.settings.SignedInShell
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payments.PinSigning
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.priletia.feature.navigation.R as NavigationR

/** From the signed-in shell: an account's operations downloaded as CSV from the search, into the viewer. */
@RunWith(AppTestRunner::class)
class OperationsDownloadJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server starts at the endpoint the app reads from its resources, so the app's requests
     * reach it.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it) }

    @After
    fun stop() = server.close()

    /**
     * A fixed 1080 by 1920 measure and layout makes the list create its rows, so
     * findViewHolderForAdapterPosition can return them.
     */
    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun theSearchDownloadsTheOperationsIntoTheViewer() {
        // Destructuring takes the first two accounts in the map's iteration order and throws if
        // there are fewer than two.
        val (debtor, creditor) = PaymentRoutes.book("client-download").accounts.values.toList()
        val cookie = BankServer.SESSION_COOKIE + "=" + server.signIn("client-download", "be").id
        // Each posted body starts a payment from the debtor to the creditor account. The response
        // is only closed; its status is not checked.
        for ((path, json) in listOf(
            "/payment/v1/payment-order-initiation" to """{"debtorAccountNumber":"${debtor.iban}","creditorAccountNumber":"${creditor.iban}","amount":"9.90","description":"Music shop","creditorName":"Tune Store"}""")) {
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("Cookie", cookie)
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // Runs before the shell opens, so the server's state is ready before the app's first
        // requests.
        PinSigning.signPending(server, "client-download")
        val activity = SignedInShell.open(context, server, "client-download")
        routeRoot(NavigationR.id.nav_root_accounts, activity, false)
        SignedInShell.idle()
        val overview = SignedInShell.screen(activity) as AccountOverviewFragment
        // The overview's rows are read only once its status has left LOADING.
        postbox.SignedInShell.idleUntil { overview.accountListViewModel.statusLiveData.value != state.LoadState.LOADING }
        layout(overview.binding.recyclerView)
        (overview.binding.recyclerView.findViewHolderForAdapterPosition(1) as AccountsAdapter.RowViewHolder).binding.rootLayout.performClick()
        SignedInShell.idle()
        val operations = SignedInShell.screen(activity).childFragmentManager.fragments.first() as AccountOperationsFragment
        DataBindingUtil.getBinding<AccountOperationsFragmentBinding>(operations.view!!)!!.searchBox.searchEditText.performClick()
        SignedInShell.idle()
        assertEquals(R.id.accountOperationsSearchFragment, SignedInShell.nav(activity).currentDestination?.id)

        // A search by the payee's IBAN lists the payment; the download holds what the search lists.
        val field = DataBindingUtil.getBinding<AccountSearchBinding>(SignedInShell.screen(activity).view!!)!!.filterView.editText
        // Setting the text and sending IME_ACTION_SEARCH acts like submitting from the keyboard.
        field.setText(creditor.iban)
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        SignedInShell.idle()
        // The search's download icon opens the sheet; CSV downloads the account's operations and opens them.
        DataBindingUtil.getBinding<AccountSearchBinding>(SignedInShell.screen(activity).view!!)!!.searchIcon.performClick()
        SignedInShell.idle()
        // The sheet is found by its tag on the activity's fragment manager; !! fails the test if
        // the tap did not show it.
        val sheet = activity.supportFragmentManager.findFragmentByTag("downloadSheetTag")!!
        // A CSV viewer is installed on this device: the opened file is offered to it.
        val csvViewer = android.content.ComponentName("viewer.csv", "viewer.csv.Viewer")
        // Robolectric's package manager starts with no handler for text/csv. Registering an
        // activity with an ACTION_VIEW filter lets resolveActivity find it later.
        shadowOf(context.packageManager).addActivityIfNotPresent(csvViewer)
        shadowOf(context.packageManager).addIntentFilterForActivity(csvViewer, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/csv") })
        val choices = DataBindingUtil.getBinding<AccountSearchDownloadSheetBinding>(sheet.requireView())!!.searchBar
        assertEquals(context.getString(R.string.portfolio_download_csv), choices.firstText.text.toString())
        assertEquals(context.getString(R.string.portfolio_download_xls), choices.secondText.text.toString())
        // The sheet's title heads it, its two choices below it, one below the other.
        val sheetPage = DataBindingUtil.getBinding<AccountSearchDownloadSheetBinding>(sheet.requireView())!!
        assertEquals(listOf(true, true), listOf(sheetPage.rootLayout.top >= sheetPage.labelView.bottom && sheetPage.labelView.bottom > 0,
            choices.firstText.top >= choices.secondText.bottom))
        choices.firstText.performClick()
        var viewer: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null intent is kept
        // in viewer rather than read again.
        postbox.SignedInShell.idleUntil { viewer = viewer ?: shadowOf(activity).nextStartedActivity; viewer != null }
        assertEquals(Intent.ACTION_VIEW, viewer?.action)
        assertTrue(viewer!!.type!!.startsWith("text/csv"))
        // The intent must resolve to the viewer registered above.
        assertEquals(csvViewer.packageName, context.packageManager.resolveActivity(viewer!!, 0)?.activityInfo?.packageName)
        // The file is named after the debtor's account id, and it must contain the seeded
        // payment's description.
        val file = File(context.filesDir, "operations-${debtor.id}.csv")
        assertTrue(file.readText().contains("Music shop"))

        // Offline the download fails: after its error the sheet offers CSV and Excel again (its choices stayed hidden).
        SignedInShell.idle()
        DataBindingUtil.getBinding<AccountSearchBinding>(SignedInShell.screen(activity).view!!)!!.searchIcon.performClick()
        SignedInShell.idle()
        // The cast to DialogFragment gives access to dialog for the back press below.
        val again = activity.supportFragmentManager.findFragmentByTag("downloadSheetTag") as androidx.fragment.app.DialogFragment
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        // An empty NetworkCapabilities on the active network leaves the app with no usable
        // connectivity for the next download.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        val againChoices = DataBindingUtil.getBinding<AccountSearchDownloadSheetBinding>(again.requireView())!!
        againChoices.searchBar.firstText.performClick()
        val work = androidx.work.WorkManager.getInstance(context)
        // get() blocks on the WorkManager future; the wait ends once any run of the unique work
        // has FAILED.
        postbox.SignedInShell.idleUntil { work.getWorkInfosForUniqueWork(AccountOperationsDownloadWorker.TAG).get().any { it.state == androidx.work.WorkInfo.State.FAILED } }
        SignedInShell.idle()
        assertTrue(again.isAdded)
        // After the failure the sheet stays added and its choices are visible again.
        assertEquals(View.VISIBLE, againChoices.rootLayout.visibility)

        // Back on the sheet while a download runs closes it (the sheet's dialog takes back): the download stops with it,
        // and its end no longer reaches the closed sheet (the app stopped: "not attached to an activity").
        com.priletia.app.AppStartTest.prepareDevice(context)
        // The safe call allows for no dialog having been shown. Dismissing one clears the screen
        // before the next tap.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.dismiss()
        SignedInShell.idle()
        againChoices.searchBar.firstText.performClick()
        // Back is pressed right after the tap, before idling, so the download is still queued or
        // running when the sheet closes.
        again.dialog!!.onBackPressed()
        SignedInShell.idle()
        // isFinished covers SUCCEEDED, FAILED and CANCELLED, so this waits for every run under the
        // tag to end.
        postbox.SignedInShell.idleUntil { work.getWorkInfosForUniqueWork(AccountOperationsDownloadWorker.TAG).get().none { !it.state.isFinished } }
        SignedInShell.idle()
        assertTrue(!again.isAdded)
        // The first viewer intent was already removed at the earlier wait, so any intent here
        // would come from the cancelled download.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
