/*
 * Puts a NewAuthActivity in the signed-in state and reads its navigation, for the settings tests.
 * open prepares the device, opens a session on the BankServer, stores its cookie for the server's
 * base URL, and sets the login flag and the payment role before it builds the activity, so the
 * shell starts already signed in. navHost, nav and screen all look up the myNavHostFragment
 * container of an activity from open.
 */
package com.priletia.app.settings

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.DaggerAppComponent
import com.priletia.app.ProdPrileTiaApplication
import com.priletia.app.R
import com.priletia.app.ui.activities.NewAuthActivity
import org.robolectric.Robolectric
import roles.PaymentRole
import roles.RoleBasedFunctionality
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The signed-in shell as the PIN logon leaves it (as MainShellJobTest sets it up), for the settings jobs. */
object SignedInShell {

    fun open(context: Application, server: BankServer, clientId: String): NewAuthActivity {
        AppStartTest.prepareDevice(context)
        val session = server.signIn(clientId, "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        ((context as ProdPrileTiaApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).I.get().isLoggedIn = true
        RoleBasedFunctionality(context).setRoles(setOf(PaymentRole.ROLE_PAYMENT.application))
        return Robolectric.buildActivity(NewAuthActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Ten rounds of 50 ms on the main looper's clock, each followed by 10 ms of real sleep. That
     * is 500 ms of looper time and about 100 ms of wall time, in which other threads can run.
     */
    fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    fun navHost(activity: NewAuthActivity) = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment

    fun nav(activity: NewAuthActivity): NavController = navHost(activity).navController

    /**
     * The host's last child fragment counts as the shown screen; last() throws when the host has
     * none.
     */
    fun screen(activity: NewAuthActivity): Fragment = navHost(activity).childFragmentManager.fragments.last()
}
