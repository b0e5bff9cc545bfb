/*
 * Shows opinion details as a Compose screen hosted in a fragment. onCreateView returns a
 * ComposeView whose content creates an OpinionDetailsViewModel, placing an ISIN among its default
 * arguments. It then renders OpinionDetailsScreen inside EmeraldTheme with the injected navigator
 * and the host activity.
 */
package app.opinion2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.emerald.theme.EmeraldTheme
import app.investments.InvestmentDetailsViewModel
import app.investments.opinion.OpinionNavigator
import app.opinion.events.OpinionDetailsScreen
import app.opinion.events.OpinionDetailsViewModel

import javax.inject.Inject

/**
 * Fragment displaying opinion information.
 */
class OpinionDetailsFragment : BaseHiltFragment() {

    /**
     * It is lateinit, so reading it before injection throws. The composed screen receives it.
     */
    @Inject
    lateinit var navigationDelegate: OpinionNavigator

    companion object {
        const val ID: String = "opinion_details_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition ends with the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The extras put a bundle under DEFAULT_ARGS_KEY, so a SavedStateHandle in the view
            // model can read the key ISIN. For example, arguments holding ISIN supply that value;
            // with no arguments or no such key, subTitle of the activity-scoped
            // InvestmentDetailsViewModel is used.
            setContent {
                // The ISIN comes from the arguments, else from the activity's investment details
                val viewModel: OpinionDetailsViewModel by viewModels(
                    extrasProducer = {
                        MutableCreationExtras(defaultViewModelCreationExtras).apply {
                            set(
                                DEFAULT_ARGS_KEY,
                                bundleOf(
                                    "ISIN" to (arguments?.getString(
                                        "ISIN",
                                    ) ?: activityViewModels<InvestmentDetailsViewModel>().value.subTitle)
                                )
                            )
                        }
                    }
                )
                EmeraldTheme {

                    // requireActivity throws if the fragment has no activity.
                    OpinionDetailsScreen(
                        viewModel = viewModel,
                        navigationDelegate = navigationDelegate,
                        activity = requireActivity()
                    )
                }
            }
        }
    }
}
