package com.priletia.app.settings

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.introduction.IntroductionPages
import bankserver.BankServer
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The introduction in the shell: its pages one by one, and from the last page on to the menu list. */
@RunWith(AppTestRunner::class)
class IntroductionJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun theIntroductionPagesLeadOnToTheMenu() {
        val shell = SignedInShell.open(context, server, "client-intro")
        val nav = SignedInShell.nav(shell)
        nav.navigate(R.id.introductionFragment)
        SignedInShell.idle()
        val pager = shell.findViewById<ViewPager2>(R.id.introduction_viewpager)!!
        shell.findViewById<View>(R.id.btn_next_full_size)!!.performClick()
        SignedInShell.idle()
        repeat(IntroductionPages.pages.size - 2) {
            shell.findViewById<View>(R.id.btn_next)!!.performClick()
            SignedInShell.idle()
        }
        assertEquals(IntroductionPages.pages.size - 1, pager.currentItem)
        shell.findViewById<View>(R.id.btn_next)!!.performClick()
        SignedInShell.idle()
        assertEquals(R.id.navigationListFragment, nav.currentDestination?.id)
    }
}
