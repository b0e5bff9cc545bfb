/*
 * Shows the Paris Agreement detail screen in a Compose view themed with applyEmeraldTheme.
 * ParisAgreementScreen gets one callback, which opens the benchmark explainer through the injected
 * SustainabilityNavigator. It passes the info type and scroll target from SustainabilityInfoArgs,
 * and the flow mirrors SustainabilityEsgFragment.
 */
package sustainability.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.emerald.theme.applyEmeraldTheme
import app.sustainability.parisagreement.ParisAgreementScreen
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import javax.inject.Inject
import navigation.sustainability.SustainabilityNavigator

class SustainabilityParisAgreementFragment : Hilt_SustainabilityParisAgreementFragment() {

    @Inject
    lateinit var overlayLauncher: SustainabilityNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so a destroyed
            // view does not keep the composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyEmeraldTheme {
                    // Remembered per fragment instance; requireActivity() is evaluated only when
                    // the sheet is opened.
                    val openInfoSheet: (SustainabilityInfoArgs) -> Unit = remember(this@SustainabilityParisAgreementFragment) {
                        { infoArgs: SustainabilityInfoArgs ->
                            overlayLauncher.showBenchmarkExplainer(
                                requireActivity(),
                                infoArgs.type,
                                infoArgs.scrollToType
                            )
                        }
                    }
                    ParisAgreementScreen(navigateToInfo = openInfoSheet)
                }
            }
        }
    }

    companion object {
        /**
         * ID and bundle key are read by SustainabilityFragment when it opens this screen.
         */
        const val ID = "sustainability_paris_show_all"
        const val BUNDLE_SUSTAINABILITY_PARIS_AGREEMENT =
            "bundle_sustainability_paris_agreement"
    }
}
