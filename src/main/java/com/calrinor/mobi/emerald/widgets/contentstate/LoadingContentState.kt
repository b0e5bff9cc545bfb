package com.calrinor.mobi.emerald.widgets.contentstate

import android.view.View
import android.view.ViewGroup
import com.calrinor.mobi.emerald.theme.R
import com.calrinor.mobi.emerald.widgets.contentstate.layouts.EmeraldLoadingLayout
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
import app.ui.show

public class LoadingContentState(private val config: Config) : ContentState {

    /**
     * Shared by bind and unbind. A container of any other type throws IllegalArgumentException.
     */
    public fun requireLoadingLayout(container: View): EmeraldLoadingLayout =
        container as? EmeraldLoadingLayout ?:
        throw IllegalArgumentException("LoadingContentState is only designed to handle EmeraldLoadingLayout")

    override fun bind(container: View) {
        requireLoadingLayout(container).apply {
            if (config.isChildLayoutTransitionsEnabled) {
                val loadingContent =
                    requireNotNull(findViewById<View>(R.id.emerald_content_state_loading_content)) as ViewGroup
                loadingContent.enableLayoutTransitions()
            }
            // The announcement comes before background, image and title are set and before the
            // layout is shown.
            this.announce(config.announcement)

            this.applyBackground(config.background)

            this.apply {
                setImage(config.image)
                // The title uses Config.titleAnimationDelay.
                setTitle(config.titleSpec, config.titleAnimationDelay)
                // Inside apply this is the layout, so the private extension sets the flag on the
                // layout itself.
                setNestedScrollEnabled(enabled = true)
            }

            show()
        }
    }

    override fun unbind(container: View) {
        // The title is reset to TextSpec.Empty on unbind. The loader id must exist in this layout
        // or the next lookup throws IllegalArgumentException.
        requireLoadingLayout(container).setTitle(titleSpec = EmeraldTextViewSpec(TextSpec.Empty))
        requireNotNull(container.findViewById<LottieAnimationView>(R.id.img_emerald_content_state_loader_animation)).cancelAnimation()
        container.setNestedScrollEnabled(enabled = false)
        container.hide()
    }

    private fun View.setNestedScrollEnabled(enabled: Boolean) {
        isNestedScrollingEnabled = enabled
    }

    /**
     * Config for showing a loading content state
     *
     * @param isChildLayoutTransitionsEnabled when set to true, animation transitions will be applied when setting content
     * @param background background to apply to the root view for this content state
     * @param image image to apply to the loader
     * @param titleSpec content of the title
     * @param announcement text to announce when binding state. Announcement will be made before
     * the content is updated and the root view is shown
     * @param titleAnimationDelay delay of the title animation
     */
    public class Config(
        public val isChildLayoutTransitionsEnabled: Boolean,
        public val background: IconSource,
        public val image: ImageSpec,
        public val titleSpec: EmeraldTextViewSpec,
        public val announcement: TextSpec,
        public val titleAnimationDelay: Long
    )
}
