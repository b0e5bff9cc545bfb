package com.calrinor.mobi.emerald.widgets.contentstate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calrinor.mobi.emerald.theme.R
import com.airbnb.lottie.LottieAnimationView
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.IconSource
import contentstate.model.ImageSpec
import contentstate.model.TextSpec
import com.calrinor.mobi.emerald.widgets.contentstate.renderer.ContentState
import app.ui.announce
import app.ui.applyBackground
import app.ui.enableLayoutTransitions
import app.ui.hide
import app.ui.hideFromAccessibilityIf
import app.ui.setEmeraldText
import app.ui.setImage
import app.ui.setTextColorToken
import app.ui.show

/**
 * Expects a container holding the emerald empty-content views. Each lookup goes through
 * requireNotNull, so a layout missing one of these ids throws IllegalArgumentException.
 */
public class EmptyContentState(private val config: Config) : ContentState {

    override fun bind(container: View) {
        // Only the inner content group gets layout transitions; the container itself is left as
        // is.
        if (config.isChildLayoutTransitionsEnabled) {
            val contentContainer: ViewGroup =
                requireNotNull(container.findViewById<ViewGroup>(R.id.emerald_content_state_empty_content))
            contentContainer.enableLayoutTransitions()
        }
        // The announcement comes before background, image and texts are applied and before the
        // container is shown, as the Config docs require.
        container.announce(config.announcement)
        container.applyBackground(config.background)
        requireNotNull(container.findViewById<LottieAnimationView>(R.id.img_error_content_state_empty_animation))
            .applyImage(config.image)

        requireNotNull(container.findViewById<TextView>(R.id.txt_emerald_content_state_empty_title)).apply {
            setEmeraldText(config.titleSpec.text)
            setTextColorToken(config.titleSpec.textColor)
            // An empty title is kept out of accessibility so a blank label is not focused or read.
            hideFromAccessibilityIf { config.titleSpec.text is TextSpec.Empty }
        }
        requireNotNull(container.findViewById<TextView>(R.id.txt_emerald_content_state_empty_subtitle)).apply {
            setEmeraldText(config.subtitleSpec.text)
            setTextColorToken(config.subtitleSpec.textColor)
            hideFromAccessibilityIf { config.subtitleSpec.text is TextSpec.Empty }
        }
        // Nested scrolling is on only while bound; unbind turns it off again.
        container.setNestedScrollEnabled(enabled = true)
        container.show()
    }

    override fun unbind(container: View) {
        requireNotNull(container.findViewById<LottieAnimationView>(R.id.img_error_content_state_empty_animation)).cancelAnimation()
        container.setNestedScrollEnabled(enabled = false)
        container.hide()
    }

    /**
     * An ImageSpec.Empty hides the animation view; any other spec shows it.
     */
    public fun LottieAnimationView.applyImage(image: ImageSpec) {
        setImage(image)
        when (image) {
            is ImageSpec.Empty -> hide()
            else -> show()
        }
    }

    /**
     * Sets the flag on this view itself, not on a scrolling child.
     */
    public fun View.setNestedScrollEnabled(enabled: Boolean) {
        isNestedScrollingEnabled = enabled
    }

    /**
     * Config for showing an empty content state
     *
     * @param isChildLayoutTransitionsEnabled when set to true, animation transitions will be applied when setting content
     * @param background background to apply to the root view for this content state
     * @param image image to apply to the image of the content state
     * @param titleSpec content of the title
     * @param subtitleSpec content of the subtitle
     * @param announcement text to announce when binding state. Announcement will be made before
     * the content is updated and the root view is shown
     */
    public data class Config(
        val isChildLayoutTransitionsEnabled: Boolean,
        val background: IconSource,
        val image: ImageSpec,
        val titleSpec: EmeraldTextViewSpec,
        val subtitleSpec: EmeraldTextViewSpec,
        val announcement: TextSpec
    )
}
