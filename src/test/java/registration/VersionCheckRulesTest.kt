package registration

import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.version.UpdateCheckType
import app.version.VersionPrefs
import app.version.VersionRepository
import app.version.api.VersionCheckApi
import app.version.model.VersionInfo
import com.priletia.app.checkversion.response.VersionInfoResponse
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import version.check.VersionInfoViewModel

/**
 * The version check at start (VersionInfoViewModel.resolveUpdateState): a negative day count forces the update,
 * up to 30 days it is offered once a day, after that only a newer version not offered before is announced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VersionCheckRulesTest {

    private val prefs = VersionPrefs(ApplicationProvider.getApplicationContext())
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(VersionCheckApi::class.java)
    private val viewModel = VersionInfoViewModel(
        VersionRepository(api, AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)),
        prefs
    )

    private fun resolve(daysLeft: Int, latest: Int, popup: Boolean, installed: Int = 100) =
        viewModel.resolveUpdateState(VersionInfoResponse(daysLeft, latest.toString(), popup), installed, prefs)

    @Test
    fun mandatoryOptionalAndNewAppUpdates() {
        assertEquals(UpdateCheckType.UPDATE_CHECK_MANDATORY, resolve(-1, 120, false))
        assertEquals(UpdateCheckType.UPDATE_CHECK_OPTIONAL, resolve(30, 120, true))
        // Answering the optional dialog keeps it away for the rest of the day.
        prefs.handleVersionInfo(VersionInfo(UpdateCheckType.UPDATE_CHECK_OPTIONAL, 120))
        assertEquals(UpdateCheckType.UPDATE_CHECK_DONT_SHOW, resolve(0, 120, true))
        assertEquals(UpdateCheckType.UPDATE_CHECK_DONT_SHOW, resolve(31, 120, false))
        assertEquals(UpdateCheckType.UPDATE_CHECK_NEW_APP, resolve(31, 120, true))
        assertEquals(UpdateCheckType.UPDATE_CHECK_DONT_SHOW, resolve(31, 100, true))
        // A new version announced once is not announced again.
        prefs.handleVersionInfo(VersionInfo(UpdateCheckType.UPDATE_CHECK_NEW_APP, 120))
        assertEquals(UpdateCheckType.UPDATE_CHECK_DONT_SHOW, resolve(31, 120, true))
    }
}
