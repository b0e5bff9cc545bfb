package callbacks

import androidx.compose.runtime.Composable

/**
 * Draws the last login information in the caller's composition.
 */
interface ItemActionListener {
    @Composable
    fun ShowLastLoginInfo()
}
