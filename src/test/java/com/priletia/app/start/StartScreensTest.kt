package com.priletia.app.start

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import bankserver.BankServer
import bankserver.LoginRoutes
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.start.LoginGraphSteps.stacked
import com.priletia.app.languageselection.ui.LanguageSelectionActivity
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.app.ui.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import postbox.SignedInShell.idleUntil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * From the launcher to the registration, through the app's activities and its login graph: the
 * language picked on the first start is applied to the next screen, and the user id page (an empty
 * id refused) leads on to the initial password.
 */
@RunWith(AppTestRunner::class)
class StartScreensTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))
    private val login = LoginRoutes.install(server)

    @After
    fun stop() = server.close()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /** A finger's tap on the laid-out view: down and up at its middle, through the window. */
    private fun Activity.tap(id: Int) {
        postbox.SignedInShell.tap(findViewById<View>(id))
    }

    @Test
    fun theLauncherLeadsThroughTheLanguageToTheRegistration() {
        AppStartTest.prepareDevice(context)
        login.addUser("U31", "Alex", "Sample", "+32470003100", "personal", "Secret-31")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStartTest.launcherIntent(context)).setup().get()
        val languages = next(splash) as LanguageSelectionActivity
        assertEquals(listOf(R.string.option_dutch, R.string.option_english, R.string.option_french, R.string.button_continue).map { context.getString(it) },
            listOf(R.id.btn_selectable_dutch, R.id.btn_selectable_english, R.id.btn_selectable_french, R.id.btnContinue).map { languages.findViewById<android.widget.TextView>(it).text.toString() })
        // The page's title says what to choose.
        assertEquals("Choose your language", languages.findViewById<android.widget.TextView>(R.id.textView_select_language).text.toString())
        // The title, the three languages and Continue stand one below the other, under the toolbar.
        assertEquals(listOf(true, true, true, true, true), languages.window.decorView.stacked(R.id.toolbar, R.id.textView_select_language,
            R.id.btn_selectable_dutch, R.id.btn_selectable_english, R.id.btn_selectable_french, R.id.btnContinue))
        languages.click(R.id.btn_selectable_french)
        languages.click(R.id.btnContinue)
        val loginActivity = next(languages) as NewLoginActivity
        idle()
        assertEquals("fr", loginActivity.resources.configuration.locales[0].language)
        val nav = (loginActivity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment) as NavHostFragment).navController
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertEquals(listOf(R.string.bblogon_popup_forget_username_header, R.string.need_help, R.string.button_next).map { loginActivity.getString(it) },
            listOf(R.id.btn_forgot_username, R.id.btn_need_help, R.id.btn_next).map { loginActivity.findViewById<android.widget.TextView>(it).text.toString() })
        // The user id page's header names the page.
        assertEquals("Se connecter", loginActivity.findViewById<android.widget.TextView>(R.id.tv_header).text.toString())
        // The page's header, user id field, links and Next stand one below the other.
        assertEquals(listOf(true, true, true, true), loginActivity.window.decorView.stacked(R.id.tv_header, R.id.et_user_id, R.id.btn_forgot_username, R.id.btn_need_help, R.id.btn_next))

        loginActivity.click(R.id.btn_next)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        loginActivity.findViewById<EditText>(R.id.et_user_id).setText("U31")
        loginActivity.click(R.id.btn_next)
        idleUntil { nav.currentDestination?.id == R.id.initialPwdFragment }
        assertEquals(R.id.initialPwdFragment, nav.currentDestination?.id)
        // Back returns to the user id page, and back there leaves the app: no blank routing page under it.
        @Suppress("DEPRECATION") loginActivity.onBackPressed()
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        @Suppress("DEPRECATION") loginActivity.onBackPressed()
        assertTrue(loginActivity.isFinishing)
    }

    /** Nederlands chosen on the first start: the login page that follows speaks Dutch. */
    @Test
    fun theLoginPageSpeaksTheLanguageChosenOnTheFirstStart() {
        AppStartTest.prepareDevice(context)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppStartTest.launcherIntent(context)).setup().get()
        val languages = next(splash) as LanguageSelectionActivity
        languages.tap(R.id.btn_selectable_dutch)
        languages.tap(R.id.btnContinue)
        val loginActivity = next(languages) as NewLoginActivity
        idle()
        assertEquals("nl", loginActivity.resources.configuration.locales[0].language)
        assertEquals(listOf("Aanmelden", "Gebruikers-ID vergeten?", "Hulp nodig?", "Volgende"),
            listOf(R.id.tv_header, R.id.btn_forgot_username, R.id.btn_need_help, R.id.btn_next).map { loginActivity.findViewById<android.widget.TextView>(it).text.toString() })
    }
}
