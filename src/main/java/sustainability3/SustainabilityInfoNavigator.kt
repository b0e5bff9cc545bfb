/*
 * Opens the sustainability info screen by handing the FragmentNavigator delegate a new
 * SustainabilityInfoFragment that carries its arguments as a bundle.
 */
package sustainability3

import androidx.fragment.app.FragmentActivity
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import navigation.sustainability.FragmentNavigator
import navigation.sustainability.SustainabilityNavigator
import sustainability.SustainabilityInfoFragment
import sustainability2.SustainabilityType

class SustainabilityInfoNavigator constructor(
    private val navigationDelegate: FragmentNavigator,
) : SustainabilityNavigator {

    /**
     * The benchmark flag reaches the fragment as scrollToType, next to the chosen type.
     */
    override fun showBenchmarkExplainer(
        activity: FragmentActivity,
        sustainabilityType: SustainabilityType,
        scrollToBenchmarkExplainer: Boolean,
    ) {

        // Each call builds a fresh fragment and passes it with TAG_ID and the sustainability_info
        // string resource as the back stack name.
        navigationDelegate.replaceFragment(
            activity = activity,
            fragment = SustainabilityInfoFragment().apply {
                arguments = SustainabilityInfoArgs.toBundle(
                    SustainabilityInfoArgs(
                        type = sustainabilityType,
                        scrollToType = scrollToBenchmarkExplainer,
                    ),
                )
            },
            tag = TAG_ID,
            backstackNameRes = R.string.sustainability_info,
        )
    }

    companion object {
        /**
         * This is the fixed tag under which every info fragment is handed to the delegate.
         */
        const val TAG_ID = "sustainability_info_fragment"
    }
}
