/*
 * Builds one row of RetryStateAdapter under Robolectric and checks which views show the title and
 * the description. It also checks how a blank title changes their visibility.
 */
package ui.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.priletia.shared.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryStateAdapterTest {

    /**
     * Each call builds a fresh adapter and row, so the two cases below do not share views.
     */
    private fun row(title: String?, description: String): View {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext<Application>())
        return RetryStateAdapter(title, description, "Retry") {}.onCreateViewHolder(parent, 0).itemView
    }

    @Test
    fun titleAndDescriptionShowInTheirOwnViews() {
        val shown = row("Error", "The cards could not be loaded")
        assertEquals(listOf("Error", "The cards could not be loaded"),
            listOf(R.id.tv_title, R.id.tv_subtitle).map { shown.findViewById<TextView>(it).text.toString() })

        // A blank title hides only the title; the description stays visible.
        val untitled = row("", "The cards could not be loaded")
        // GONE, not INVISIBLE, for the title, so it takes no space in the row, while the
        // description keeps VISIBLE.
        assertEquals(listOf(View.GONE, View.VISIBLE),
            listOf(R.id.tv_title, R.id.tv_subtitle).map { untitled.findViewById<View>(it).visibility })
    }
}
