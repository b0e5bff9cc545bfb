package com.priletia.app.settings

import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.alertdialog.binding.EmeraldPopupBinding
import app.util.AppLocale
import bankserver.BankServer
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.ui.activities.NewLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Change of user in the login graph (the PIN pages' link): confirmed in its dialog, the login's user id page follows. */
@RunWith(AppTestRunner::class)
class ChangeUserJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun aConfirmedChangeOfUserLeadsToTheUserIdPage() {
        AppStartTest.prepareDevice(context)
        AppLocale.instance.setLanguage(context, "en")
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        SignedInShell.idle()
        val nav = (login.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController
        nav.navigate(R.id.changeUserFragment)
        SignedInShell.idle()
        login.findViewById<View>(R.id.btn_change_user)!!.performClick()
        SignedInShell.idle()
        val dialog = ShadowDialog.getLatestDialog()
        DataBindingUtil.getBinding<EmeraldPopupBinding>(dialog.findViewById<View>(R.id.emerald_popup_container)!!)!!.confirmButton.performClick()
        SignedInShell.idle()
        postbox.SignedInShell.idleUntil { nav.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }
}
