/*
 * Contract for opening the benchmark explainer for a sustainability type, optionally scrolling
 * straight to that explainer.
 */
package navigation.sustainability

import androidx.fragment.app.FragmentActivity
import sustainability2.SustainabilityType

interface SustainabilityNavigator {

    fun showBenchmarkExplainer(
        activity: FragmentActivity,
        sustainabilityType: SustainabilityType,
        scrollToBenchmarkExplainer: Boolean
    )
}
