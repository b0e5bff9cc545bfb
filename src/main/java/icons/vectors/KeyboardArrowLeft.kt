package icons.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector
import icons.EmeraldIcons

/** Left-pointing arrow (mirrored in right-to-left layouts), used by the top bars' back button. */
val EmeraldIcons.KeyboardArrowLeft: ImageVector
    get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft
