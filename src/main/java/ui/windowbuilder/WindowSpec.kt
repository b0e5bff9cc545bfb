package ui.windowbuilder

import android.view.LayoutInflater
import android.view.Window
import androidx.lifecycle.Lifecycle
import contentstate.model.EmeraldButtonSpec
import contentstate.model.TextSpec

/**
 * What [WindowBuilder] builds: the window to decorate, with its title, subtitle, end button and
 * dismiss handler.
 */
data class WindowSpec(
    val window: Window,
    val layoutInflater: LayoutInflater,
    val lifecycle: Lifecycle,
    val title: TextSpec,
    val subtitle: TextSpec,
    val decorateEndButton: EmeraldButtonSpec,
    val onDismiss: () -> Unit,
)
