/*
 * Hosts a Compose disclaimer screen that receives the injected navigator, the hosting activity and
 * an optional asset class read from the fragment's arguments. Reading the Parcelable is split by
 * API level. A missing bundle, a missing key or a value of the wrong type all reach the screen as
 * null.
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
import app.emerald.theme.applyEmeraldTheme
import app.investments.opinion.OpinionNavigator
import app.taltedex.disclaimerge.disclaimerGEScreen as screen
import com.priletia.shared.investments.model.AssetClass
import javax.inject.Inject

class OpinionDisclaimerGeFragment : BaseHiltDetailFragment() {

  /**
   * This is lateinit, so it must be injected before onCreateView reads it, or that read throws.
   */
  @Inject
  lateinit var navigationDelegate: OpinionNavigator

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        applyEmeraldTheme {
          screen(
            navigationDelegate,
            requireActivity(),
            arguments?.let { args ->
              // The typed getParcelable overload only exists from API 33 on
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ASSET_CLASS", AssetClass::class.java)
              } else {
                // The safe cast turns a stored Parcelable of another type into null rather than a
                // ClassCastException.
                args.getParcelable<Parcelable>("ASSET_CLASS") as? AssetClass
              }
            }
          )
        }
      }
    }
  }

  companion object {

    const val ID = "opinion_disclaimer_GE_fragment"
  }

}
