/*
 * Shows the opinions list in Compose, backed by two view models: one scoped to the activity and
 * one scoped to this fragment. The fragment-scoped model is seeded with the "ASSET_CLASS" argument
 * through default args. Both models are passed to the screen together with the injected navigator
 * and the activity.
 */
package app.opinion2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import app.emerald.theme.applyEmeraldTheme
import app.investments.opinion.OpinionNavigator
import app.tags.OpinionsScreen
import app.tags.OpinionsViewModel
import app.investments.InvestmentDetailsViewModel
import javax.inject.Inject

class OpinionListFragment : BaseHiltPageFragment() {

  @Inject
  lateinit var navigationDelegate: OpinionNavigator

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Because it is activity-scoped, the same InvestmentDetailsViewModel instance is shared
        // with other fragments in this activity and outlives this fragment.
        val stateModel by activityViewModels<InvestmentDetailsViewModel>()
        // The asset class argument is handed to the view model's SavedStateHandle as default args
        val selectionModel by viewModels<OpinionsViewModel>(extrasProducer = {
          MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("ASSET_CLASS" to arguments?.let { args ->
              // The typed getParcelable overload only exists from API 33 on
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only Parcelable is checked here, unlike the AssetClass cast in the GE disclaimer
                // fragment, so any Parcelable stored under the key is forwarded unchanged. A
                // missing bundle or key forwards null.
                args.getParcelable("ASSET_CLASS", Parcelable::class.java)
              } else {
                args.getParcelable<Parcelable>("ASSET_CLASS")
              }
            }))
          }
        })

        applyEmeraldTheme {
          OpinionsScreen(selectionModel, stateModel, navigationDelegate, requireActivity())
        }
      }
    }
  }

  companion object {

    const val ID = "opinion_list_fragment"
  }

}
