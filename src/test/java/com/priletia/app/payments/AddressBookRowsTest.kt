/*
 * Signs a client in on the test bank server, stores its session cookie, sets isLoggedIn through
 * the app's component, then starts the main activity and routes to the beneficiary root. It waits
 * for the contacts request in the server log, lays out the alphabet index by hand and checks its
 * first row. Looper idling between steps lets posted work run before each check.
 */
package com.priletia.app.payments

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.navigation7.routeRoot
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.priletia.feature.navigation.R as NavigationR

/**
 * From the signed-in shell (set up as MainShellJobTest does): the address book's alphabet index, a list
 * whose layout manager comes from its layout (no code sets one), lays out its letter rows; opening it asks the bank for
 * the contacts.
 */
@RunWith(AppTestRunner::class)
class AddressBookRowsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theAddressBookIndexShowsItsLetterRows() {
        AppStartTest.prepareDevice(context)
        val session = server.signIn("client-address-book", "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        ((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn = true
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        // Twenty idles of 50 ms move the main looper on by one second in all, so delayed posts run
        // before the nav host is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment

        routeRoot(NavigationR.id.nav_root_beneficiary, activity, false)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(R.id.beneficiaryListFragment, host.navController.currentDestination?.id)
        // The contacts request can come after navigation settles, so the server log is polled
        // before the assertion.
        postbox.SignedInShell.idleUntil { server.log.contains("GET /beneficiary/v1/contacts") }
        assertTrue(server.log.contains("GET /beneficiary/v1/contacts"))
        val index = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.alphabet_index_list)
        // The list is measured and laid out at an exact 1080 by 1920 so it creates its rows;
        // childCount counts only rows attached by this layout.
        index.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        index.layout(0, 0, 1080, 1920)
        assertTrue(index.childCount > 0)
        // Child 0 is the topmost laid-out row, which must be the letter A.
        assertEquals("A", index.getChildAt(0).findViewById<TextView>(R.id.alpha_index_text).text.toString())
    }
}
