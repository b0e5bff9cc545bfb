package com.calrinor.mobi.emerald.widgets.contentstate

import android.view.View
import annotations.CustomViewMarker
import com.calrinor.mobi.emerald.theme.R
import contentstate.model.ColorSource
import contentstate.model.EmeraldActionSpec
import contentstate.model.EmeraldButtonSpec
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.IconSource
import contentstate.model.ImageSpec
import contentstate.model.TextSpec

/**
 * Each state is a data class, so two states with equal fields compare equal. Where a state has a
 * title, its announcement defaults to that title's text. It is computed from the titleSpec
 * actually passed, so a custom title also becomes the announcement unless one is given. Success
 * defaults to an empty announcement instead.
 */
sealed class ContentState {

    /**
     * A loading state
     * @property background the view's background
     * @property image a Lottie animation
     * @property titleSpec the view's title
     * @property titleAnimationDelay Time to wait until the title is shown
     * @property announcement the text description of what is happening in the view, used for a11y
     */
    data class Loading(
        val background: IconSource = IconSource.ThemeAttribute(
            R.attr.colorSurface
        ),
        val image: ImageSpec = ImageSpec.LottieAnimation(
            rawResId = R.raw.core_animation_spinner,
            loop = true
        ),
        val titleSpec: EmeraldTextViewSpec = EmeraldTextViewSpec(
            text = TextSpec.Empty,
            textColor = ColorSource.ThemeAttribute(R.attr.emeraldColorG500AlternativeTitle)
        ),
        val announcement: TextSpec = titleSpec.text,
        val titleAnimationDelay: Long = 5000L
    ) : ContentState()

    /**
     * A success state
     * @property announcement the text description of what is happening in the view, used for a11y
     */
    data class Success(
        val announcement: TextSpec = TextSpec.Empty
    ) : ContentState()

    /**
     * @property layoutResId the success view to use
     * @property announcement the text description of what is happening in the view, used for a11y
     */
    data class SuccessWithLayoutId(
        val layoutResId: Int,
        val announcement: TextSpec
    ) : ContentState()

    /**
     * @property view the success view to use
     * @property announcement the text description of what is happening in the view, used for a11y
     */
    data class SuccessWithView(
        val view: View,
        val announcement: TextSpec
    ) : ContentState()

    /**
     * A empty state
     * @property background the view's background
     * @property image the view's image
     * @property titleSpec the view's title
     * @property subtitleSpec the view's subtitle
     * @property announcement the text description of what is happening in the view, used for a11y
     */
    data class Empty(
        val background: IconSource = IconSource.ThemeAttribute(R.attr.colorSurface),
        val image: ImageSpec = ImageSpec.Empty,
        val titleSpec: EmeraldTextViewSpec = EmeraldTextViewSpec(
            text = TextSpec.Empty,
            textColor = ColorSource.ThemeAttribute(R.attr.emeraldColorG500AlternativeTitle)
        ),
        val subtitleSpec: EmeraldTextViewSpec = EmeraldTextViewSpec(
            text = TextSpec.Empty,
            textColor = ColorSource.ThemeAttribute(R.attr.emeraldColorN670)
        ),
        val announcement: TextSpec = titleSpec.text
    ) : ContentState()

    /**
     * An error state
     * @property background the view's background
     * @property image a Lottie animation
     * @property titleSpec the view's title
     * @property subtitleSpec the view's subtitle
     * @property buttonSpecPrimary the view's primary button
     * @property buttonSpecSecondary the view's secondary button
     * @property announcement the text description of what is happening in the view, used for a11y
     * @property toolbarClosingActionSpec the toolbar's closing action
     */
    data class Error(
        val background: IconSource = IconSource.ThemeAttribute(R.attr.colorSurface),
        val image: ImageSpec = ImageSpec.LottieAnimation(
            rawResId = R.raw.emerald_feedback_alert
        ),
        val titleSpec: EmeraldTextViewSpec = EmeraldTextViewSpec(
            text = TextSpec.Empty,
            textColor = ColorSource.ThemeAttribute(R.attr.emeraldColorG500AlternativeTitle)
        ),
        val subtitleSpec: EmeraldTextViewSpec = EmeraldTextViewSpec(
            text = TextSpec.Empty,
            textColor = ColorSource.ThemeAttribute(R.attr.emeraldColorN670)
        ),
        val announcement: TextSpec = titleSpec.text,
        val buttonSpecPrimary: EmeraldButtonSpec = EmeraldButtonSpec(TextSpec.Empty),
        val buttonSpecSecondary: EmeraldButtonSpec = EmeraldButtonSpec(TextSpec.Empty),
        val toolbarClosingActionSpec: EmeraldActionSpec? = null
    ) : ContentState() {

        // This takes a plain lambda and a content description instead of a prebuilt
        // EmeraldActionSpec. The spec is built here and handed to the primary constructor. The
        // last parameter's name and type set this constructor apart from the primary one when
        // called with named arguments. The description defaults to the shared close string, so
        // callers only need to pass the action.
        @CustomViewMarker
        constructor(
            background: IconSource = IconSource.ThemeAttribute(R.attr.colorSurface),
            image: ImageSpec = ImageSpec.LottieAnimation(
                rawResId = R.raw.emerald_feedback_alert
            ),
            titleSpec: EmeraldTextViewSpec = EmeraldTextViewSpec(
                text = TextSpec.Empty,
                textColor = ColorSource.ThemeAttribute(R.attr.emeraldColorG500AlternativeTitle)
            ),
            subtitleSpec: EmeraldTextViewSpec = EmeraldTextViewSpec(
                text = TextSpec.Empty,
                textColor = ColorSource.ThemeAttribute(R.attr.emeraldColorN670)
            ),
            announcement: TextSpec = titleSpec.text,
            buttonSpecPrimary: EmeraldButtonSpec = EmeraldButtonSpec(TextSpec.Empty),
            buttonSpecSecondary: EmeraldButtonSpec = EmeraldButtonSpec(TextSpec.Empty),
            toolbarClosingAction: (() -> Unit)? = null,
            toolbarClosingContentDescription: TextSpec? = TextSpec.StringResource(
                R.string.emerald_common_close
            )
        ) : this(
            background,
            image,
            titleSpec,
            subtitleSpec,
            announcement,
            buttonSpecPrimary,
            buttonSpecSecondary,
            if (toolbarClosingAction != null) {
                // Any description passed is kept as given, including an explicit null. The spec
                // then carries a null content description.
                EmeraldActionSpec(
                    action = toolbarClosingAction,
                    contentDescription = toolbarClosingContentDescription
                )
            } else {
                // Without an action, no closing action spec is created and any content description
                // passed is dropped. This matches the primary constructor's null default.
                null
            }
        )
    }
}
