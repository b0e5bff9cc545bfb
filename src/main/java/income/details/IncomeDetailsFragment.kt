/*
 * Shows the income details screen inside a fragment. newInstance stores the Income in the fragment
 * arguments under the key the ViewModel reads. onCreateView returns a ComposeView that renders
 * IncomeDetailsScreen in the app theme and passes the host activity for the clipboard and toast
 * effects.
 */
package income.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.emerald.theme.EmeraldTheme
import app.ui.focus.withArguments
import com.priletia.feature.income.model.Income

class IncomeDetailsFragment : IncomeBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmeraldTheme {
                    IncomeDetailsScreen(activity = requireActivity())
                }
            }
        }
    }

    companion object {
        const val ID = "income_details_fragment"

        fun newInstance(income: Income): IncomeDetailsFragment =
            IncomeDetailsFragment().withArguments(IncomeDetailsComposeViewModel.ARG_INCOME to income)
    }
}
