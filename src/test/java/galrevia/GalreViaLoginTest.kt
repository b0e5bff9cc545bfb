package galrevia

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.callbacks.SuspendUserCallback
import app.flags4.GalreViaViewModel
import com.calrinor.mobi.emerald.widgets.contentstate.ContentState
import com.calrinor.mobi.emerald.widgets.contentstate.EmeraldContentStateLayout
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.TextSpec
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import login.LoginManager
import network.ConnectivityChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import talneria.GalreViaState

/** The developer login: the form until an id is given, then the login, or the connection error offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalreViaLoginTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val loaded = mutableListOf<String>()
    private val useCase = object : SuspendUserCallback {
        override suspend fun loadUserData(userId: String) { loaded += userId }
    }

    private fun viewModel(online: Boolean) = GalreViaViewModel(
        useCase, CookieManager.getInstance(),
        object : ConnectivityChecker(context) { override fun isConnected() = online },
        LoginManager(),
    )

    @Test
    fun blankIdShowsTheFormAndOfflineShowsTheConnectionError() = runBlocking {
        assertEquals(GalreViaState.Loading, viewModel(online = true).state.take(1).toList().single())
        assertEquals(GalreViaState.ErrorState.ConnectionError, viewModel(online = false).state.take(1).toList().single())
        assertEquals(emptyList<String>(), loaded)
    }

    @Test
    fun errorStateHidesTheFormUntilSuccess() {
        val layout = EmeraldContentStateLayout(context)
        val form = TextView(context).also { layout.addView(it) }
        layout.setContentState(ContentState.Error(titleSpec = EmeraldTextViewSpec(TextSpec.Empty)))
        assertEquals(View.GONE, form.visibility)
        assertEquals(2, layout.childCount)
        layout.setContentState(ContentState.Success())
        assertEquals(View.VISIBLE, form.visibility)
        assertEquals(1, layout.childCount)
    }
}
