/*
 * Checks the developer login screen in three ways: the view model's first state, the activity's
 * form as Robolectric builds it, and the content-state layout that hides the form on error. Each
 * view model gets a recording user callback, the cookie manager, a connectivity checker whose
 * answer is fixed per call, and a login manager. The recorded ids let the first test show that no
 * user data is loaded before an id is given.
 */
package galrevia

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.feature.galrevia.GalreViaActivity
import com.priletia.feature.galrevia.R
import app.callbacks.SuspendUserCallback
import app.flags4.GalreViaViewModel
import com.calrinor.mobi.emerald.widgets.contentstate.ContentState
import com.calrinor.mobi.emerald.widgets.contentstate.EmeraldContentStateLayout
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.TextSpec
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import talneria.GalreViaFragment
import login.LoginManager
import network.ConnectivityChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import talneria.GalreViaState

/** The developer login: the form until an id is given, then the login, or the connection error offline. */
@RunWith(AppTestRunner::class)
class GalreViaLoginTest {

    /**
     * Application context from the test runner. The second test casts it to Application for
     * prepareDevice.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Ids passed to loadUserData, in call order. JUnit makes a new instance for each test method,
     * so each test starts with an empty list.
     */
    private val loaded = mutableListOf<String>()
    private val useCase = object : SuspendUserCallback {
        override suspend fun loadUserData(userId: String) { loaded += userId }
    }

    /**
     * Each call builds a new view model around an isConnected that returns the given flag, so the
     * online and offline checks share no state.
     */
    private fun viewModel(online: Boolean) = GalreViaViewModel(
        useCase, CookieManager.getInstance(),
        object : ConnectivityChecker(context) { override fun isConnected() = online },
        LoginManager(),
    )

    @Test
    fun blankIdShowsTheFormAndOfflineShowsTheConnectionError() = runBlocking {
        // take(1) collects only the first state, so the collection ends even if state never
        // completes. Online, the first state is Loading; offline, it is ConnectionError.
        assertEquals(GalreViaState.Loading, viewModel(online = true).state.take(1).toList().single())
        assertEquals(GalreViaState.ErrorState.ConnectionError, viewModel(online = false).state.take(1).toList().single())
        // Neither view model loaded a user, since no id was given.
        assertEquals(emptyList<String>(), loaded)
    }

    @Test
    fun theDeveloperLoginOpenedDirectlyNamesItsControls() {
        // The device is prepared before the activity is built; setup() then moves the activity
        // through its lifecycle to resumed.
        AppStartTest.prepareDevice(context as android.app.Application)
        val activity = Robolectric.buildActivity(GalreViaActivity::class.java).setup().get()
        // Runs the tasks posted to the main looper, so the fragment looked up by
        // GalreViaFragment.ID is attached and has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag(GalreViaFragment.ID)!!.requireView()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.developer_login_button).visibility)
        assertEquals(listOf("Clear cookies", "Use the development feature toggles", "Go to the regular login", "Log in"),
            listOf(R.id.clear_cookies_button, R.id.development_toggle_switch, R.id.regular_login_button, R.id.developer_login_button)
                .map { form.findViewById<TextView>(it).text.toString() })
        assertEquals("Developer account id", form.findViewById<TextView>(R.id.developer_account_edit_text).hint.toString())
    }

    @Test
    fun errorStateHidesTheFormUntilSuccess() {
        val layout = EmeraldContentStateLayout(context)
        val form = TextView(context).also { layout.addView(it) }
        // An Error state with an empty title sets the existing child GONE and adds the layout's
        // own error view, which makes two children.
        layout.setContentState(ContentState.Error(titleSpec = EmeraldTextViewSpec(TextSpec.Empty)))
        assertEquals(View.GONE, form.visibility)
        assertEquals(2, layout.childCount)
        // Success makes the form VISIBLE again and removes the error view, leaving only the child
        // added above.
        layout.setContentState(ContentState.Success())
        assertEquals(View.VISIBLE, form.visibility)
        assertEquals(1, layout.childCount)
    }
}
