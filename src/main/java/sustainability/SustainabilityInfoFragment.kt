/*
 * Fragment that shows the themed sustainability info screen inside a ComposeView. When its view is
 * torn down, it logs an analytics close event.
 */
package sustainability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.Analytics
import analytics.AnalyticsEvents
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class SustainabilityInfoFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition is
            // released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(SustainabilityInfoComposables.previewLambda)
        }
    }

    override fun onDestroyView() {
        // Logged every time the view is destroyed, before the superclass teardown runs.
        Analytics.track(AnalyticsEvents.AnalyticsEvent.PORTFOLIO_SUSTAINABILITY_OVERLAY_CLOSE)
        super.onDestroyView()
    }
}
