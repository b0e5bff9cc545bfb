package sustainability.fragment

import androidx.compose.runtime.Composable
import app.emerald.theme.applyEmeraldTheme
import sustainability.sdg.SDGScreen as SdgScreen

/**
 * A `SustainabilitySdgFragment` által használt composable tartalmak.
 */
object SdgFragmentComposables {

    /** Body content: az SDG képernyő. */
    val sdgScreen: @Composable () -> Unit = {
        SdgScreen()
    }

    /** A `SustainabilitySdgFragment` onCreateView-jében használt tartalom: téma + sdgScreen. */
    val scaffoldedSdgScreen: @Composable () -> Unit = {
        applyEmeraldTheme {
            // sdgScreen has no theme of its own. It gets the Emerald theme only through this
            // wrapper.
            sdgScreen()
        }
    }
}
