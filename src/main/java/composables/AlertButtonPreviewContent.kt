/*
 * Renders AlertButton with its defaults: no badge, default modifier.
 */
package composables

import androidx.compose.runtime.Composable

object AlertButtonPreviewContent {

    @Composable
    fun render() {
        AlertButton()
    }
}
