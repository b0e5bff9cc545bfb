package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

object ScreenDetector {
/**
 * Any width class except COMPACT counts as a tablet, including unexpected ones.
 */
@Composable
fun isTablet(): Boolean =
    LocalConfiguration.current.let { WindowSizeClass.compute(it.screenWidthDp.toFloat(), it.screenHeightDp.toFloat()) }
        .windowWidthSizeClass != WindowWidthSizeClass.COMPACT
}
