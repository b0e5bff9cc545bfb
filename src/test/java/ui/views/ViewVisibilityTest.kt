/*
 * Checks the two LoadState visibility extensions on a plain View. setVisibleWhenDone shows the
 * view for DONE and hides it as GONE for NO_DATA and for null, and setVisibleWhenHasData shows it
 * for DONE and hides it for ERROR.
 */
package ui.views

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.LoadState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewVisibilityTest {

    private val view = View(ApplicationProvider.getApplicationContext())

    @Test
    fun viewsFollowTheLoadState() {
        view.setVisibleWhenDone(LoadState.DONE)
        assertEquals(View.VISIBLE, view.visibility)
        view.setVisibleWhenDone(LoadState.NO_DATA)
        assertEquals(View.GONE, view.visibility)
        view.setVisibleWhenDone(null)
        assertEquals(View.GONE, view.visibility)

        // The view starts from GONE, left by the previous step, so VISIBLE here shows that this
        // call itself changed it.
        view.setVisibleWhenHasData(LoadState.DONE)
        assertEquals(View.VISIBLE, view.visibility)
        view.setVisibleWhenHasData(LoadState.ERROR)
        assertEquals(View.GONE, view.visibility)
    }
}
