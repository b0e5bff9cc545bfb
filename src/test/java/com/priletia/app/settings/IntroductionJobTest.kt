package com.priletia.app.settings

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.introduction.IntroductionPages
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.start.LoginGraphSteps.stacked
import com.priletia.app.ui.activities.NewAuthActivity
import com.priletia.app.ui.activities.NewLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The introduction after the registration (the login graph): its pages in the pager; leaving its last page
 * (device back, as the screen handles it) signs into the shell. IntroductionPages holds one page, so the
 * first page is the last.
 */
@RunWith(AppTestRunner::class)
class IntroductionJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val routes = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    @Test
    fun theIntroductionShowsItsPagesAndItsLastPageLeadsIntoTheShell() {
        AppStartTest.prepareDevice(context)
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        SignedInShell.idle()
        // As the registration leaves it: the new user's session in the app's cookie store.
        val session = server.signIn("12345678", "be")
        android.webkit.CookieManager.getInstance().setCookie(server.baseUrl(), BankServer.SESSION_COOKIE + "=" + session.id)
        val host = login.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment
        host.navController.navigate(R.id.introductionFragment)
        SignedInShell.idle()
        val page = host.childFragmentManager.fragments.last().requireView()
        val pager = page.findViewById<ViewPager2>(R.id.introduction_viewpager)!!
        assertEquals(IntroductionPages.pages.size, pager.adapter?.itemCount)
        // The pager, its tabs and the button stand one below the other; on the page, its title, image and text.
        assertEquals(listOf(true, true, true, true), page.stacked(R.id.introduction_viewpager, R.id.introduction_tab_layout, R.id.btn_next_full_size) +
            pager.stacked(R.id.tv_intro_title, R.id.iv_intro_image, R.id.tv_intro_description))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_next_full_size)!!.visibility)
        assertEquals(context.getString(R.string.introduction_next), page.findViewById<android.widget.TextView>(R.id.btn_next_full_size)!!.text.toString())
        login.onBackPressedDispatcher.onBackPressed()
        SignedInShell.idle()
        assertEquals(NewAuthActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
        // The introduction is stored as seen at the bank, so the consent step does not show it again.
        val preferences = routes.user("12345678").preferences
        postbox.SignedInShell.idleUntil { context.getString(R.string.introduction_preference) in preferences }
        assertTrue(context.getString(R.string.introduction_preference) in preferences)
    }
}
