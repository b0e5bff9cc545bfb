/*
 * Displays the SDG screen in a Compose view whose content is the shared
 * SdgFragmentComposables.scaffoldedSdgScreen, the SDG screen wrapped in applyEmeraldTheme. Unlike
 * the ESG and Paris Agreement fragments, it injects no navigator and passes no info callback.
 */
package sustainability.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Az SDG adatok megjelenítéséért felelős fragmens.
 */
class SustainabilitySdgFragment : Hilt_SustainabilitySdgFragment() {
    companion object {
        /**
         * Tag and key used by SustainabilityFragment.openSdgDetail.
         */
        const val ID = "sustainability_sdg_show_all"
        const val BUNDLE_SUSTAINABILITY_SDG = "bundle_sustainability_sdg"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(SdgFragmentComposables.scaffoldedSdgScreen)
        }
    }
}
