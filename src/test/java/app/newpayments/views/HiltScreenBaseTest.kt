package app.newpayments.views

import androidx.lifecycle.Lifecycle
import com.priletia.app.AppTestRunner
import com.priletia.app.languageselection.ui.LanguageSelectionActivity
import ixvoza.IxvoZaListFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Screens on their Hilt bases, attached to a Hilt activity of the app (the language selection), get
 * the fields that the app's component (DaggerAppComponent) injects for them on attach.
 */
@RunWith(AppTestRunner::class)
class HiltScreenBaseTest {

    @Test
    fun screensOnTheirHiltBasesGetTheirFieldsFromTheAppComponent() {
        val activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        val creditors = InternalCreditorListFragment()
        val history = IxvoZaListFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(creditors, "creditors").setMaxLifecycle(creditors, Lifecycle.State.CREATED)
            .add(history, "history").setMaxLifecycle(history, Lifecycle.State.CREATED)
            .commitNow()
        assertNotNull(creditors.connectivity)
        assertNotNull(creditors.toggle)
        assertNotNull(history.analyticsTracker)
        assertNotNull(history.toggles)
    }
}
