package com.priletia.app.accounts

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import accounts2.AccountsAdapter
import bankserver.AccountRoutes
import bankserver.BankServer
import bankserver.DashboardRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment
import com.priletia.app.ui.activities.NewAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.priletia.feature.navigation.R as NavigationR

/** Issue 7 from the signed-in shell: the accounts tab opens the account overview with the client's accounts. */
@RunWith(AppTestRunner::class)
class AccountsTabJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
        .also { AccountRoutes.install(it); DashboardRoutes.install(it) }

    @After
    fun stop() = server.close()

    @Test
    fun theAccountsTabListsTheClientsAccounts() {
        AppStartTest.prepareDevice(context)
        val session = server.signIn("client-accounts", "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        ((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn = true
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController

        routeRoot(NavigationR.id.nav_root_accounts, activity, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.accountOverviewFragment, nav.currentDestination?.id)
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as AccountOverviewFragment
        // The overview's request answers on another thread; until then the list holds the five skeleton rows.
        postbox.SignedInShell.idleUntil { screen.accountListViewModel.statusLiveData.value != state.LoadState.LOADING }
        val list: RecyclerView = screen.binding.recyclerView
        // One group: its header and the current and savings accounts.
        assertEquals(3, list.adapter?.itemCount)

        // An account row opens its operations.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(1) as AccountsAdapter.RowViewHolder).binding.rootLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.transactionsOverviewFragment, nav.currentDestination?.id)
    }
}
