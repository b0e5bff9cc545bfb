/*
 * Shows the ESG detail screen inside a Compose view themed with applyEmeraldTheme. The view is
 * built in onCreateView, and ESGScreen gets a single callback. That callback opens the benchmark
 * explainer through the injected navigator, using the type and scroll target from the
 * SustainabilityInfoArgs that the screen passes back.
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
import app.sustainability2.ESGScreen
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import javax.inject.Inject
import navigation.sustainability.SustainabilityNavigator

class SustainabilityEsgFragment : Hilt_SustainabilityEsgFragment() {

    @Inject
    lateinit var overlayLauncher: SustainabilityNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                applyEmeraldTheme {
                    // Keyed on the fragment instance, so recompositions reuse the same lambda;
                    // requireActivity() runs only when the callback fires and throws if the
                    // fragment is detached by then.
                    val openInfoSheet: (SustainabilityInfoArgs) -> Unit = remember(this@SustainabilityEsgFragment) {
                        { infoArgs: SustainabilityInfoArgs ->
                            overlayLauncher.showBenchmarkExplainer(
                                requireActivity(),
                                infoArgs.type,
                                infoArgs.scrollToType
                            )
                        }
                    }

                    ESGScreen(navigateToInfo = openInfoSheet)
                }
            }
        }
    }

    companion object {
        /**
         * Tag and argument key that SustainabilityFragment uses when it swaps this fragment in.
         */
        const val ID = "sustainability_esg_show_all"
        const val BUNDLE_SUSTAINABILITY_ESG = "bundle_sustainability_esg"
    }
}
