package app.investments

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.AssetClass2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An investment's details tab: the header and the key/value rows its opener hands over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestmentDetailsJobTest {

    @Test
    fun detailsTabShowsTheInvestmentsHeaderAndRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[InvestmentDetailsViewModel::class.java].setDetails(
            "KBC Group", "BE0003565737", linkedMapOf("Quantity" to "120", "Closing price" to "64.32 EUR"), AssetClass2.fromCode("EQUITY")
        )
        val fragment = InvestmentDetailsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        val list = root.findViewById<RecyclerView>(R.id.investment_details_list)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(root).containsAll(listOf("KBC Group", "BE0003565737")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
