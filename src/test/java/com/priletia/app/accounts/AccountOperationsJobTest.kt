/*
 * Drives the account screens of the signed-in shell against a local BankServer with its account,
 * dashboard and transaction routes installed. Each test seeds its client's book and payments
 * through the server, opens the shell, moves by routeRoot and clicks, and waits with idle and
 * idleUntil because requests answer on other threads. The first test walks the overview, an
 * account's operations, an operation's details and the search with its filters. The second swaps
 * in a view model whose requests fail until allowed, to check the error page's refresh, and the
 * third checks that one account's search does not return another account's payment.
 */
package com.priletia.app.accounts

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import accounts2.AccountsAdapter
import app.cards.filter.AccountSearchTypeBottomSheet
import androidx.databinding.DataBindingUtil
import app.databinding.AccountOperationsFragmentBinding
import app.databinding.AccountSearchBinding
import accounts.operations.adapter.OperationsAdapter
import com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsFragment
import com.priletia.app.accounts.operations.belgium.fragment.AccountOperationsSearchFragment
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import bankserver.TransactionRoutes
import bankserver.PaymentRoutes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.settings.SignedInShell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.ui.common.EmptyErrorAdapter
import com.priletia.core.resources.R as CoreR
import org.junit.Test
import payments.PinSigning
import org.junit.runner.RunWith
import com.priletia.feature.navigation.R as NavigationR

/** From the signed-in shell: an account's operations, an operation's details and the search. */
@RunWith(AppTestRunner::class)
class AccountOperationsJobTest {

    /**
     * JUnit builds a new instance for each test method, so each test reads its own Application and
     * starts its own server.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server starts at the app's server_endpoint string, so the app's own requests reach it.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it); TransactionRoutes.install(it) }

    /**
     * Closes the server this instance started once its test ends.
     */
    @After
    fun stop() = server.close()

    /** A payment signed on the stand-in server, as the payment screens make it: an operation on both accounts. */
    private fun pay(from: String, to: String, amount: String, description: String, name: String = to, client: String = "client-operations") {
        // Signs the client in on the server and sends the session id in the cookie named
        // BankServer.SESSION_COOKIE, so the payment order is made for that client.
        val cookie = BankServer.SESSION_COOKIE + "=" + server.signIn(client, "be").id
        // Path and JSON body pairs posted in turn; here only the payment order initiation, whose
        // body carries both account numbers, the amount as a string, the description and the
        // creditor name, which defaults to the creditor's IBAN.
        for ((path, json) in listOf(
            "/payment/v1/payment-order-initiation" to """{"debtorAccountNumber":"$from","creditorAccountNumber":"$to","amount":"$amount","description":"$description","creditorName":"$name"}""")) {
            // Each call runs synchronously with execute and its response is closed unread, so a
            // failed order would only show later as a missing operation.
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("Cookie", cookie)
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // Signs the client's pending orders, which turns the order into operations before the app
        // loads them.
        PinSigning.signPending(server, client)
    }

    /**
     * RecyclerView creates and binds view holders only during layout; without this,
     * findViewHolderForAdapterPosition returns null for rows not yet laid out.
     */
    private fun layout(list: RecyclerView) {
        // An exact 1080 by 1920 size, independent of the test's window, so enough rows are bound
        // for the positions the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun anAccountsOperationsOpenTheirDetailsAndTheSearch() {
        // Kotlin destructuring takes the first two accounts of the book in the map's order as
        // debtor and creditor; a book with fewer than two throws.
        val (debtor, creditor) = PaymentRoutes.book("client-operations").accounts.values.toList()
        // Two debits from the same account: 7.00 to Movie Palace, which the name search later
        // finds, and 12.50, whose creditor name defaults to the creditor's IBAN.
        pay(debtor.iban, creditor.iban, "7.00", "Cinema tickets", "Movie Palace")
        pay(debtor.iban, creditor.iban, "12.50", "Book shop")
        val activity = SignedInShell.open(context, server, "client-operations")
        val nav = SignedInShell.nav(activity)
        // Opens the accounts root; the idle after it runs the queued navigation, so screen then
        // returns the overview fragment.
        routeRoot(NavigationR.id.nav_root_accounts, activity, false)
        SignedInShell.idle()
        val overview = SignedInShell.screen(activity) as AccountOverviewFragment
        // The requests answer on other threads; until then the lists hold their five skeleton rows.
        postbox.SignedInShell.idleUntil { overview.accountListViewModel.statusLiveData.value != state.LoadState.LOADING }
        // A pull to refresh offline brings the no-connection alert and stops the spinner.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        // Network capabilities built empty carry no transport, so the app's connectivity check
        // sees the device as offline.
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        val swipe = overview.binding.swipeRefreshLayout
        // The spinner is turned on and the private mListener, read by reflection, is called
        // directly, standing for a user's pull without a drag gesture; the offline path must then
        // turn the spinner off.
        swipe.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        SignedInShell.idle()
        // Offline ends in CONNECTION_ERROR, while the second test's 500 answers end in ERROR.
        assertEquals(state.LoadState.CONNECTION_ERROR, overview.accountListViewModel.statusLiveData.value)
        assertTrue(!swipe.isRefreshing)
        // The accounts' list stands above the make-payment button at the page's bottom, not under it.
        assertEquals(listOf(true), listOf(overview.binding.swipeRefreshLayout.bottom <= overview.binding.makePaymentButton.top && overview.binding.makePaymentButton.top > 0))
        com.priletia.app.AppStartTest.prepareDevice(context)
        // The dialog shown last, the no-connection alert, is dismissed before the list is clicked.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.dismiss()
        // Lays out the accounts' list so position 1 has a holder; the cast fails if that position
        // is not an account row.
        layout(overview.binding.recyclerView)
        (overview.binding.recyclerView.findViewHolderForAdapterPosition(1) as AccountsAdapter.RowViewHolder).binding.rootLayout.performClick()
        SignedInShell.idle()
        // A click on an account row opens the transactions overview, whose tabs hold the account's
        // operations.
        assertEquals(R.id.transactionsOverviewFragment, nav.currentDestination?.id)
        val tabs = SignedInShell.screen(activity)
        // The first child fragment of the tabs page is taken as the operations tab; the cast fails
        // if another tab comes first.
        val operations = tabs.childFragmentManager.fragments.first() as AccountOperationsFragment
        // The account's row heads the page, the tabs' pages below it; in the row the amount stands after the name, the type below it.
        val tabsPage = DataBindingUtil.getBinding<app.databinding.AccountTransactionOverviewBinding>(tabs.view!!)!!
        // Each layout condition is one Boolean in a list, so a failure shows which one broke, e.g.
        // [true, false, true] when the amount overlaps the name.
        assertEquals(listOf(true, true, true), listOf(tabsPage.transactionPager.top >= tabsPage.accountRow.root.bottom && tabsPage.accountRow.root.bottom > 0,
            tabsPage.accountRow.accountAmt.left >= tabsPage.accountRow.accountName.right, tabsPage.accountRow.accountType.top >= tabsPage.accountRow.accountName.bottom))
        val list = operations.view!!.findViewById<RecyclerView>(R.id.account_operation_list)
        // The list first holds a StaticLayoutAdapter; once another adapter replaces it, the
        // operations have arrived.
        postbox.SignedInShell.idleUntil { list.adapter !is ui.adapter.StaticLayoutAdapter }
        // The list spans the page (each row's amount at its end).
        assertEquals((list.parent as View).width, list.width)
        layout(list)
        // The day's header and the two payments.
        assertEquals(3, list.adapter?.itemCount)
        // View type 1 is taken as an operation row; the first such position is the first payment
        // after the day's header.
        val row = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 1 }
        // A debit's amount carries the minus sign, not the indicator's name.
        val amount = (list.findViewHolderForAdapterPosition(row) as OperationsAdapter.OperationHolder).binding.accountAmount.text.toString()
        // The amount text is the assertion's message, so a failure prints what the row shows.
        assertTrue(amount, amount.startsWith("-") && !amount.contains("DEBIT"))
        (list.findViewHolderForAdapterPosition(row) as OperationsAdapter.OperationHolder).binding.rootLayout.performClick()
        SignedInShell.idle()
        // A click on the operation row opens its details.
        assertEquals(R.id.accountTransactionDetailFragment, nav.currentDestination?.id)
        // The operation's details stand one below the other, each value after its label.
        val detail = (SignedInShell.screen(activity) as com.priletia.app.accounts.transactiondetail.view.AccountTransactionDetailFragment).binding
        assertEquals(listOf(true, true, true, true), listOf(detail.ibanView.top >= detail.nameView.bottom && detail.nameView.bottom > 0,
            detail.amountView.top >= detail.ibanView.bottom, detail.dateView.left >= detail.referenceView.right && detail.dateView.top >= detail.amountView.bottom,
            detail.statusView.top >= detail.descriptionView.bottom && detail.descriptionView.top >= detail.amountLabel.bottom))
        // The booking day's label names it (the pinned `account_transaction_date_label`).
        assertEquals("Date", detail.referenceView.text.toString())

        // Back on the operations, the search box opens the search; a text narrows the account's operations.
        activity.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idle()
        assertEquals(R.id.transactionsOverviewFragment, nav.currentDestination?.id)
        // The operations fragment is looked up again after back rather than reusing the earlier
        // reference.
        val operations2 = SignedInShell.screen(activity).childFragmentManager.fragments.first() as AccountOperationsFragment
        DataBindingUtil.getBinding<AccountOperationsFragmentBinding>(operations2.view!!)!!.searchBox.searchEditText.performClick()
        SignedInShell.idle()
        // A click on the operations' search box opens the search screen.
        assertEquals(R.id.accountOperationsSearchFragment, nav.currentDestination?.id)
        val search = SignedInShell.screen(activity) as AccountOperationsSearchFragment
        val searchView = DataBindingUtil.getBinding<AccountSearchBinding>(search.view!!)!!
        val field = searchView.filterView.editText
        // A first search that fails offline: its retry, back online, lists what the search asks for.
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        // With the device offline again, this first search for Cinema ends in SearchState.ERROR.
        field.setText("Cinema")
        // The keyboard's action key sends the action the field offers (search).
        field.onEditorAction(field.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
        SignedInShell.idle()
        // The search view model is read from the activity's ViewModelStore; the waits on it only
        // end if the search screen uses that same instance.
        val searchModel = androidx.lifecycle.ViewModelProvider(activity)[app.viewmodel3.AccountOperationsSearchViewModel::class.java]
        postbox.SignedInShell.idleUntil { searchModel.loadState.value == searchstate.SearchState.ERROR }
        com.priletia.app.AppStartTest.prepareDevice(context)
        layout(searchView.suggestionsList)
        // Position 0 holds the error row as a ViewGroup; its retry is the first child that is a
        // SubmitButton, found by type rather than by id.
        val error = searchView.suggestionsList.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        val retry = (0 until error.childCount).map(error::getChildAt).first { it is com.priletia.app.ui.view.button.SubmitButton } as android.widget.Button
        assertEquals(context.getString(R.string.refresh), retry.text.toString())
        retry.performClick()
        SignedInShell.idle()
        // Once the adapter is no longer EmptyErrorAdapter the retried search has returned its
        // matches.
        postbox.SignedInShell.idleUntil { searchView.suggestionsList.adapter !is EmptyErrorAdapter }
        assertEquals(2, searchView.suggestionsList.adapter?.itemCount)
        // The same text is searched again through IME_ACTION_SEARCH directly; the wait also
        // requires the banner's singular-result text, so the list and the banner agree on one
        // match.
        field.setText("Cinema")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        SignedInShell.idle()
        // Two items for the one matching payment, while the banner reads the singular result.
        postbox.SignedInShell.idleUntil { searchView.suggestionsList.adapter?.itemCount == 2 && searchView.cardText.text.toString() == context.getString(CoreR.string.movement_search_singular_result) }
        val results = searchView.suggestionsList
        layout(results)
        assertEquals(2, results.adapter?.itemCount)
        assertEquals(context.getString(CoreR.string.movement_search_singular_result), searchView.cardText.text.toString())
        // The counterparty's name finds the same operation.
        field.setText("Movie Palace")
        // The counterparty's name is searched the same way and again gives two items.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        SignedInShell.idle()
        postbox.SignedInShell.idleUntil { searchView.suggestionsList.adapter?.itemCount == 2 }
        assertEquals(2, searchView.suggestionsList.adapter?.itemCount)

        // The search box heads the page, the filter chips below it, the results' count below them.
        assertEquals(listOf(true, true), listOf(searchView.resultsList.top >= searchView.contentLayout.bottom && searchView.contentLayout.bottom > 0,
            searchView.recentsContainer.top >= searchView.resultsList.bottom))
        // The results' banner holds its count: its close button takes the count and the icon along.
        searchView.clearButton.performClick()
        // isShown is false when the view or any ancestor is not visible, so three falses also hold
        // when the whole banner is hidden.
        assertEquals(listOf(false, false, false), listOf(searchView.searchCard.isShown, searchView.cardText.isShown, searchView.cardIcon.isShown))
        // The type filter: credits only leaves no match for the debit, any type brings it back.
        val chips = searchView.resultsList
        layout(chips)
        // Chip 0 is the type filter; its click shows AccountSearchTypeBottomSheet under the tag
        // searchFilterSheetTag.
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInShell.idle()
        val typeSheet = activity.supportFragmentManager.findFragmentByTag("searchFilterSheetTag") as AccountSearchTypeBottomSheet
        // The sheet's title offers credits and its subtitle debits; clicking the title picks
        // credits.
        assertEquals(context.getString(R.string.search_credit_filter_value), typeSheet.binding.titleText.text.toString())
        assertEquals(context.getString(R.string.search_debit_filter_value), typeSheet.binding.subtitleText.text.toString())
        typeSheet.binding.titleText.performClick()
        SignedInShell.idle()
        // Both payments were debits from this account, so the credits filter leaves no result and
        // the list switches to EmptyErrorAdapter.
        postbox.SignedInShell.idleUntil { results.adapter is EmptyErrorAdapter }
        assertTrue(results.adapter is EmptyErrorAdapter)
        // The type chip, now selected, shows its white word readable on its fill.
        layout(chips); (chips.findViewHolderForAdapterPosition(0) as app.list.adapters.ClickableListAdapter.ClickableViewHolder).binding.run { assertEquals(listOf(true, true), listOf(label.currentTextColor == android.graphics.Color.WHITE, androidx.core.graphics.ColorUtils.calculateContrast(label.currentTextColor, (root.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor) >= 4.5)) }
        // A second click on the type chip opens the sheet again, now with its action button
        // clearing the type.
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInShell.idle()
        val anyType = (activity.supportFragmentManager.findFragmentByTag("searchFilterSheetTag") as AccountSearchTypeBottomSheet).binding.actionButton
        assertEquals(context.getString(R.string.search_bottom_sheet_clear), anyType.text.toString())
        anyType.performClick()
        SignedInShell.idle()
        // With any type, the list leaves EmptyErrorAdapter and holds its two items again.
        postbox.SignedInShell.idleUntil { results.adapter !is EmptyErrorAdapter && results.adapter?.itemCount == 2 }
        // The amount sheet reads its minimum field as the lower bound and its maximum field as the upper one.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        SignedInShell.idle()
        // Chip 1 opens the amount sheet under the same tag.
        val amountSheet = activity.supportFragmentManager.findFragmentByTag("searchFilterSheetTag") as filtersheet.AccountSearchAmountBottomSheet
        amountSheet.requireView().findViewById<android.widget.EditText>(R.id.minimum_amount).setText("5")
        amountSheet.requireView().findViewById<android.widget.EditText>(R.id.maximum_amount).setText("10")
        // 5 and 10 give FilterAmount(5.0, 10.0), the minimum first and the maximum second.
        assertEquals(com.priletia.app.accounts.operations.belgium.model.FilterAmount(5.0, 10.0), amountSheet.readFilter())
        // Both fields span the sheet, not slivers while empty.
        assertEquals(listOf(true, true), listOf(R.id.minimum_amount, R.id.maximum_amount).map { amountSheet.requireView().findViewById<View>(it).let { f -> f.width == (f.parent as View).width } })
        // The min button carries the apply title and the max button the clear text.
        assertEquals(listOf(R.string.search_filter_apply_title, R.string.search_bottom_sheet_clear).map { context.getString(it) },
            listOf(amountSheet.binding.minButton.text.toString(), amountSheet.binding.maxButton.text.toString()))
        // The sheet is dismissed without applying, so the results stay at their two items.
        amountSheet.dismiss()
        SignedInShell.idle()
        layout(results)
        assertEquals(2, results.adapter?.itemCount)
        (results.findViewHolderForAdapterPosition(1) as OperationsAdapter.OperationHolder).binding.rootLayout.performClick()
        SignedInShell.idle()
        // Row 1 of the results is an operation, and its click opens the same details page.
        assertEquals(R.id.accountTransactionDetailFragment, nav.currentDestination?.id)
    }

    @Test
    fun theAccountsErrorPageRefreshesThemWhenTheBankAnswersAgain() {
        // Books the client's accounts on the server; the book itself is not needed here.
        PaymentRoutes.book("client-overview-error")
        val activity = SignedInShell.open(context, server, "client-overview-error")
        // Reads the cookie the cookie store holds for the server's base URL after sign-in, to send
        // it on the test's own requests.
        val cookie = android.webkit.CookieManager.getInstance().getCookie(server.baseUrl())
        // The bank fails the accounts until the test lets them through.
        var failing = true
        // While failing is true, each call gets a built 500 response with body {} without reaching
        // the server; after that, requests go on with the session cookie added.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            if (!failing) chain.proceed(chain.request().newBuilder().header("Cookie", cookie).build())
            else okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500).message("Error")
                .body(okhttp3.ResponseBody.create(null, "{}")).build()
        }.build()
        // Retrofit with Gson on the intercepting client, so the overview service's calls go
        // through the failing switch.
        val service = retrofit2.Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(http)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
            .create(com.priletia.app.accounts.overview.service.AccountOverviewService::class.java)
        // The repository runs on the standard IO, Default and Main dispatchers.
        val repository = com.priletia.app.accounts.overview.repository.AccountOverviewRepository(service,
            app.coroutines.AppCoroutineDispatchers(kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.Dispatchers.Default, kotlinx.coroutines.Dispatchers.Main))
        // The view model is put into the activity's store before the overview opens; an
        // activity-scoped AccountOverviewViewModel in the fragment then gets this one with the
        // failing repository.
        androidx.lifecycle.ViewModelProvider(activity, object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = accounts.overview.viewmodel.AccountOverviewViewModel(
                repository, com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance(), network.ConnectivityChecker(context)) as T
        })[accounts.overview.viewmodel.AccountOverviewViewModel::class.java]
        routeRoot(NavigationR.id.nav_root_accounts, activity, false)
        SignedInShell.idle()
        val overview = SignedInShell.screen(activity) as AccountOverviewFragment
        // The 500 answers leave the status in ERROR, which shows the error page.
        postbox.SignedInShell.idleUntil { overview.accountListViewModel.statusLiveData.value == state.LoadState.ERROR }
        SignedInShell.idle()
        // The error page offers its refresh button with its word; once the bank answers, it shows the accounts.
        val refresh = overview.binding.errorLayout.errorPageRefreshButton
        assertEquals(View.VISIBLE, overview.binding.errorLayout.root.visibility)
        assertEquals(context.getString(CoreR.string.refresh), refresh.text.toString())
        // Its icon, header, message and refresh button stand one below the other, not on top of each other.
        val page = overview.binding.errorLayout
        assertEquals(listOf(true, true), listOf(page.errorPageTextHeader.top >= page.errorPageIcon.bottom && page.errorPageTextMsg.top >= page.errorPageTextHeader.bottom,
            refresh.top >= page.errorPageTextMsg.bottom && refresh.top > 0))
        // Failing is switched off before the click, so the refresh's request reaches the server.
        failing = false
        refresh.performClick()
        postbox.SignedInShell.idleUntil { overview.accountListViewModel.statusLiveData.value == state.LoadState.DONE }
        SignedInShell.idle()
        assertEquals(View.GONE, overview.binding.errorLayout.root.visibility)
        // DONE with a non-empty AccountsAdapter shows the accounts came from the server this time.
        assertTrue(overview.binding.recyclerView.adapter is AccountsAdapter && overview.binding.recyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun anotherAccountsSearchFindsOnlyItsOwnOperations() {
        // The first two accounts of client-search's book, the first as the current account and the
        // second as savings.
        val (debtor, savings) = PaymentRoutes.book("client-search").accounts.values.toList()
        // One payment from the current account only, described Garden centre; the savings
        // account's search must not return it.
        pay(debtor.iban, "NL91ABNA0417164300", "3.00", "Garden centre", "Green Garden", "client-search")
        val activity = SignedInShell.open(context, server, "client-search")
        val nav = SignedInShell.nav(activity)
        // The activity's search view model, whose load state the waits below read.
        val model = androidx.lifecycle.ViewModelProvider(activity)[app.viewmodel3.AccountOperationsSearchViewModel::class.java]
        routeRoot(NavigationR.id.nav_root_accounts, activity, false)
        SignedInShell.idle()
        // Waits for the accounts, clicks the row whose number without spaces equals the IBAN,
        // opens that account's search and returns its binding.
        fun openSearch(iban: String): AccountSearchBinding {
            val overview = SignedInShell.screen(activity) as AccountOverviewFragment
            postbox.SignedInShell.idleUntil { overview.accountListViewModel.statusLiveData.value != state.LoadState.LOADING }
            val accounts = overview.binding.recyclerView
            layout(accounts)
            (0 until accounts.adapter!!.itemCount).map { accounts.findViewHolderForAdapterPosition(it) }.filterIsInstance<AccountsAdapter.RowViewHolder>()
                .first { it.binding.accountNumber.text.toString().replace(" ", "") == iban }.binding.rootLayout.performClick()
            SignedInShell.idle()
            val operations = SignedInShell.screen(activity).childFragmentManager.fragments.first() as AccountOperationsFragment
            DataBindingUtil.getBinding<AccountOperationsFragmentBinding>(operations.view!!)!!.searchBox.searchEditText.performClick()
            SignedInShell.idle()
            assertEquals(R.id.accountOperationsSearchFragment, nav.currentDestination?.id)
            return DataBindingUtil.getBinding<AccountSearchBinding>(SignedInShell.screen(activity).view!!)!!
        }
        // The current account's search, left without searching (its filters cleared), then the accounts again.
        openSearch(debtor.iban)
        // Back from the search; the wait then needs the logged search request and a settled load
        // state, so that request has answered before the next account opens.
        activity.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idle()
        // server.log holds request lines such as GET plus path, so the count is of the operations
        // search calls made so far.
        postbox.SignedInShell.idleUntil { server.log.count { it == "GET /accounts/v1/account-operations/search" } >= 1 && model.loadState.value != searchstate.SearchState.LOADING }
        activity.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idle()
        // A second back returns to the accounts overview, where the savings account can be chosen.
        assertEquals(R.id.accountOverviewFragment, nav.currentDestination?.id)
        // The savings account's search: the current account's payment is not among its operations.
        val searchView = openSearch(savings.iban)
        searchView.filterView.editText.setText("Garden")
        // Garden is searched within the savings account's operations.
        searchView.filterView.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        SignedInShell.idle()
        postbox.SignedInShell.idleUntil { model.loadState.value != searchstate.SearchState.LOADING }
        // NO_DATA: the text that matches the current account's payment finds nothing among the
        // savings account's operations.
        assertEquals(searchstate.SearchState.NO_DATA, model.loadState.value)
        assertTrue(searchView.suggestionsList.adapter is EmptyErrorAdapter)
    }
}
