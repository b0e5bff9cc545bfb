/*
 * Hosts the sustainability overview in a Compose view and routes its four callbacks. Info taps
 * open the benchmark explainer via SustainabilityNavigator. The ESG, Paris Agreement and SDG
 * callbacks each build the matching detail fragment and put the tapped item into its arguments
 * under that fragment's bundle key. They then hand it to FragmentNavigator.replaceFragment, with
 * the fragment's ID as tag and a title string resource as back-stack name. Both navigators are
 * lateinit injected fields, so they must be set before the composition invokes any callback.
 */
package sustainability.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.emerald.theme.applyEmeraldTheme
import app.sustainability.SustainabilityScreen
import com.priletia.core.resources.R
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG
import javax.inject.Inject
import navigation.sustainability.FragmentNavigator
import navigation.sustainability.SustainabilityNavigator

/** Fenntarthatósági áttekintő képernyő; innen nyílnak az ESG, SDG és Paris Agreement részletező fragmensei. */
class SustainabilityFragment : SustainabilityBaseFragment() {
    companion object {
        const val ID = "sustainability_fragment"
    }

    @Inject
    lateinit var overlayLauncher: SustainabilityNavigator

    @Inject
    lateinit var navigationDelegate: FragmentNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment view's lifecycle owner, not when the
            // ComposeView merely detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyEmeraldTheme {
                    val openInfoSheet: (SustainabilityInfoArgs) -> Unit = remember(this@SustainabilityFragment) {
                        { infoArgs: SustainabilityInfoArgs ->
                            overlayLauncher.showBenchmarkExplainer(
                                requireActivity(),
                                infoArgs.type,
                                infoArgs.scrollToType
                            )
                        }
                    }
                    // Each navigation lambda is remembered with the fragment as key, so
                    // SustainabilityScreen gets the same instances on every recomposition; they
                    // only forward to the private open*Detail methods, which call
                    // requireActivity() at tap time.
                    val openEsgList: (ESG) -> Unit = remember(this@SustainabilityFragment) {
                        { esg: ESG -> openEsgDetail(esg) }
                    }
                    val openParisAgreementList: (ParisAgreement) -> Unit = remember(this@SustainabilityFragment) {
                        { agreement: ParisAgreement -> openParisAgreementDetail(agreement) }
                    }
                    val openSdgList: (SDG) -> Unit = remember(this@SustainabilityFragment) {
                        { sdg: SDG -> openSdgDetail(sdg) }
                    }

                    SustainabilityScreen(
                        navigateToInfo = openInfoSheet,
                        navigateToShowAllESG = openEsgList,
                        navigateToShowAllParisAgreement = openParisAgreementList,
                        navigateToShowAllSDG = openSdgList
                    )
                }
            }
        }
    }

    /**
     * Wraps the tapped SDG in a fresh SustainabilitySdgFragment's arguments; bundleOf accepts only
     * Bundle-storable values, so SDG must be Parcelable, Serializable or another supported type,
     * otherwise this throws IllegalArgumentException.
     */
    private fun openSdgDetail(sdg: SDG) {
        navigationDelegate.replaceFragment(
            activity = requireActivity(),
            fragment = SustainabilitySdgFragment().apply {
                arguments = bundleOf(
                    SustainabilitySdgFragment.BUNDLE_SUSTAINABILITY_SDG to sdg
                )
            },
            tag = SustainabilitySdgFragment.ID,
            backstackNameRes = R.string.sustainability_overview_sdg_title
        )
    }

    /**
     * Same pattern as openSdgDetail for ESG: one new fragment per tap, keyed by
     * BUNDLE_SUSTAINABILITY_ESG, tagged with SustainabilityEsgFragment.ID.
     */
    private fun openEsgDetail(esg: ESG) {
        navigationDelegate.replaceFragment(
            activity = requireActivity(),
            fragment = SustainabilityEsgFragment().apply {
                arguments = bundleOf(
                    SustainabilityEsgFragment.BUNDLE_SUSTAINABILITY_ESG to esg
                )
            },
            tag = SustainabilityEsgFragment.ID,
            backstackNameRes = R.string.sustainability_esg_title
        )
    }

    /**
     * Same pattern for the Paris Agreement; the resource id, not a resolved string, is passed as
     * backstackNameRes.
     */
    private fun openParisAgreementDetail(agreement: ParisAgreement) {
        navigationDelegate.replaceFragment(
            activity = requireActivity(),
            fragment = SustainabilityParisAgreementFragment().apply {
                arguments = bundleOf(
                    SustainabilityParisAgreementFragment.BUNDLE_SUSTAINABILITY_PARIS_AGREEMENT to
                            agreement
                )
            },
            tag = SustainabilityParisAgreementFragment.ID,
            backstackNameRes = R.string.sustainability_overview_parisagreement_title
        )
    }
}
