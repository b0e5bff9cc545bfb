/*
 * Renders an error state onto an EmeraldErrorLayout, and both bind and unbind throw
 * IllegalArgumentException for any other container. Bind hides existing content first when layout
 * transitions are enabled, announces the configured text, then applies the background, image,
 * title, subtitle, both buttons and the toolbar close action before enabling scrolling and showing
 * the layout. Unbind disables scrolling and hides the layout.
 */
package com.calrinor.mobi.emerald.widgets.contentstate

import android.view.View
import com.calrinor.mobi.emerald.widgets.contentstate.layouts.EmeraldErrorLayout
import contentstate.model.EmeraldActionSpec
import contentstate.model.EmeraldButtonSpec
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.IconSource
import contentstate.model.ImageSpec
import contentstate.model.TextSpec
import com.calrinor.mobi.emerald.widgets.contentstate.renderer.ContentState
import app.ui.announce
import app.ui.applyBackground
import app.ui.hide
import app.ui.show

public class ErrorContentState(private val config: Config) : ContentState {

    override fun bind(container: View) {
        // A safe cast with a throw makes a mismatched container fail fast instead of being
        // silently ignored.
        val errorLayout = container as? EmeraldErrorLayout
            ?: throw IllegalArgumentException("ErrorContentState is only designed to handle EmeraldErrorLayout")

        if (config.isChildLayoutTransitionsEnabled) {
            errorLayout.hideContent()
        }
        // The announcement is made before any content is set or the layout is shown.
        errorLayout.announce(config.announcement)

        errorLayout.applyBackground(config.background)

        errorLayout.apply {
            setImage(config.image)
            setTitle(config.titleSpec)
            setSubtitle(config.subtitleSpec)
            setButtonSpecPrimary(config.buttonSpecPrimary)
            setButtonSpecSecondary(config.buttonSpecSecondary)
            // A null toolbarCloseActionSpec is passed through to the layout unchanged.
            setToolbarCloseAction(config.toolbarCloseActionSpec)
            setScrollingEnabled(true)
        }

        // Showing comes last, so the layout becomes visible only after all of its content is set.
        errorLayout.show()
    }

    override fun unbind(container: View) {
        (container as? EmeraldErrorLayout ?:
            throw IllegalArgumentException("ErrorContentState is only designed to handle the EmeraldErrorLayout")
                ).apply {
            playImageAnimation()
            setScrollingEnabled(false)
            hide()
        }
    }

    public data class Config(
        val isChildLayoutTransitionsEnabled: Boolean,
        val background: IconSource,
        val image: ImageSpec,
        val titleSpec: EmeraldTextViewSpec,
        val subtitleSpec: EmeraldTextViewSpec,
        val announcement: TextSpec,
        val buttonSpecPrimary: EmeraldButtonSpec,
        val buttonSpecSecondary: EmeraldButtonSpec,
        val toolbarCloseActionSpec: EmeraldActionSpec?
    )
}
