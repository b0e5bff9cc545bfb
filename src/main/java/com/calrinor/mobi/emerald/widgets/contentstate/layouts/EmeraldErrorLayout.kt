package com.calrinor.mobi.emerald.widgets.contentstate.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.calrinor.mobi.emerald.theme.R
import contentstate.databinding.EmeraldContentStateErrorBinding
import contentstate.model.ColorSource
import contentstate.model.EmeraldActionSpec
import contentstate.model.EmeraldButtonSpec
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.ImageSpec
import contentstate.model.TextSpec
import contentstate.model.resolve
import app.ui.setEmeraldButtonSpec
import app.ui.hide
import app.ui.hideIf
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.setAnnouncement
import app.ui.setChildClipEnabled
import app.ui.setEmeraldText
import app.ui.setImage as setLottieImage
import app.ui.setScrollBehavior
import app.ui.setTextColorToken
import app.ui.show
import com.google.android.material.appbar.MaterialToolbar
import com.airbnb.lottie.LottieAnimationView

/**
 * A content state layout for displaying an error with an image, a title, a subtitle and up to
 * two buttons.
 *
 * ### XML Attributes
 * | XML Attribute | Data Type |
 * | ------------- | --------- |
 * | announcement | string |
 * | title | string |
 * | titleColor | color |
 * | subTitle | string |
 * | subTitleColor | color |
 * | image | reference |
 * | primaryButtonText | string |
 * | primaryButtonContentDescription | string |
 * | primaryButtonImage | reference |
 * | secondaryButtonText | string |
 * | secondaryButtonContentDescription | string |
 * | secondaryButtonImage | reference |
 */
public class EmeraldErrorLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    // Inflated with the Emerald-themed context so child views pick up Emerald attributes, with
    // this layout as the parent.
    private val binding = EmeraldContentStateErrorBinding.inflate(
        LayoutInflater.from(context.requireEmeraldTheme()),
        this,
    )

    init {
        // Attributes are resolved against the Emerald theme, not the caller's context. Default
        // style attribute and resource are both 0, so defStyleAttr from the constructor plays no
        // part in this lookup.
        context.requireEmeraldTheme().theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmeraldErrorLayout,
            0,
            0,
        ).apply {
            // A missing image attribute reads as -1 and is dropped, so no image is set. If the
            // reference loads as a drawable it is shown as one; otherwise the same id is handed to
            // Lottie as an animation resource.
            val image = getResourceId(R.styleable.EmeraldErrorLayout_image, -1).takeIf { it != -1 }
            image?.let {
                if (getDrawable(R.styleable.EmeraldErrorLayout_image) != null) {
                    setImage(ImageSpec.DrawableResource(drawableResId = it))
                } else {
                    setImage(ImageSpec.LottieAnimation(rawResId = it))
                }
            }

            // A missing title becomes TextSpec.Empty, which hides the title view. Without
            // titleColor the theme's emeraldColorG500 is used.
            val title = EmeraldTextViewSpec(
                text = getString(R.styleable.EmeraldErrorLayout_title)?.let {
                    TextSpec.Plain(text = it)
                } ?: TextSpec.Empty,
                textColor = ColorSource.Color(
                    getColor(
                        R.styleable.EmeraldErrorLayout_titleColor,
                        context.theme.resolveAttributeData(
                            attribute = R.attr.emeraldColorG500,
                        ),
                    ),
                ),
            )
            setTitle(title)

            // Same rules as the title: a missing subtitle hides the view, and the color defaults
            // to emeraldColorG500.
            val subtitle = EmeraldTextViewSpec(
                text = getString(R.styleable.EmeraldErrorLayout_subTitle)?.let {
                    TextSpec.Plain(text = it)
                } ?: TextSpec.Empty,
                textColor = ColorSource.Color(
                    getColor(
                        R.styleable.EmeraldErrorLayout_subTitleColor,
                        context.theme.resolveAttributeData(
                            attribute = R.attr.emeraldColorG500,
                        ),
                    ),
                ),
            )
            setSubtitle(subtitle)

            val primaryButtonContentDescription = getString(
                R.styleable.EmeraldErrorLayout_primaryButtonContentDescription,
            )?.let {
                TextSpec.Plain(text = it)
            } ?: TextSpec.Empty
            val primaryButtonText = getString(
                R.styleable.EmeraldErrorLayout_primaryButtonText,
            )?.let {
                TextSpec.Plain(text = it)
            } ?: TextSpec.Empty
            val primaryButtonImage = getResourceId(
                R.styleable.EmeraldErrorLayout_primaryButtonImage,
                -1,
            )
            // An icon is only passed when primaryButtonImage is set. A value of -1 means the
            // attribute is absent.
            val buttonSpecPrimary = if (primaryButtonImage != -1) {
                // The no-op action is only a placeholder. Real clicks are wired through
                // setPrimaryButtonOnClickListener.
                EmeraldButtonSpec(
                    text = primaryButtonText,
                    contentDescription = primaryButtonContentDescription,
                    onClickAction = {},
                    iconResId = primaryButtonImage,
                )
            } else {
                EmeraldButtonSpec(
                    text = primaryButtonText,
                    contentDescription = primaryButtonContentDescription,
                    onClickAction = {},
                )
            }

            // The button is hidden when the spec is not actionable.
            setButtonSpecPrimary(buttonSpecPrimary)
            val secondaryButtonContentDescription = getString(
                R.styleable.EmeraldErrorLayout_secondaryButtonContentDescription,
            )?.let {
                TextSpec.Plain(text = it)
            } ?: TextSpec.Empty

            val secondaryButtonText = getString(
                R.styleable.EmeraldErrorLayout_secondaryButtonText,
            )?.let {
                TextSpec.Plain(text = it)
            } ?: TextSpec.Empty
            val secondaryButtonImage = getResourceId(
                R.styleable.EmeraldErrorLayout_secondaryButtonImage,
                -1,
            )

            // Same rule as the primary button: -1 means no icon.
            val buttonSpecSecondary = if (secondaryButtonImage != -1) {
                EmeraldButtonSpec(
                    text = secondaryButtonText,
                    contentDescription = secondaryButtonContentDescription,
                    onClickAction = {},
                    iconResId = secondaryButtonImage,
                )
            } else {
                EmeraldButtonSpec(
                    text = secondaryButtonText,
                    contentDescription = secondaryButtonContentDescription,
                    onClickAction = {},
                )
            }

            // The button is hidden when the spec is not actionable.
            setButtonSpecSecondary(buttonSpecSecondary)
            // Falls back to the title text when no announcement is given
            val announcement = getString(R.styleable.EmeraldErrorLayout_announcement)?.let {
                TextSpec.Plain(text = it)
            } ?: title.text
            setAnnouncement(target = this@EmeraldErrorLayout, announcement = announcement)

            setScrollBehavior(this@EmeraldErrorLayout.binding.btnEmeraldContentStateErrorScrollView)
            // Must stay last: the TypedArray cannot be read after recycling.
            recycle()
        }
    }

    /**
     * Sets the content of the primary button.
     *
     * @param buttonSpec The new button content.
     */
    public fun setButtonSpecPrimary(buttonSpec: EmeraldButtonSpec) {
        val target = binding.btnEmeraldContentStateErrorPrimary
        // An actionable spec shows the button. Otherwise the old listener is cleared, so a hidden
        // button keeps no stale action.
        if (buttonSpec.isActionable) {
            target.setEmeraldButtonSpec(buttonSpec)
            target.show()
        } else {
            target.setOnClickListener(null)
            target.hide()
        }
    }

    /**
     * Sets the content of the secondary button.
     *
     * @param buttonSpec The new button content.
     */
    public fun setButtonSpecSecondary(buttonSpec: EmeraldButtonSpec) {
        val target = binding.btnEmeraldContentStateErrorSecondary
        // Same rule as the primary button: a non-actionable spec clears the listener and hides it.
        if (buttonSpec.isActionable) {
            target.setEmeraldButtonSpec(buttonSpec)
            target.show()
        } else {
            target.setOnClickListener(null)
            target.hide()
        }
    }

    /**
     * Sets the image content.
     */
    public fun setImage(image: ImageSpec) {
        applyImage(binding.imgErrorContentStateErrorAnimation, image)
    }

    /**
     * Sets the listener to be called when the primary button is clicked.
     *
     * @param onClick A callback which is executed when the primary button is clicked.
     */
    public fun setPrimaryButtonOnClickListener(onClick: () -> Unit) {
        // Replaces any earlier listener. A later non-actionable setButtonSpecPrimary clears it
        // again.
        binding.btnEmeraldContentStateErrorPrimary.setOnClickListener {
            onClick()
        }
    }

    /**
     * Enables or disables nested scrolling for the scrollable content.
     *
     * @param enabled A boolean value indicating whether to enable or disable scrolling.
     */
    public fun setScrollingEnabled(enabled: Boolean) {
        // Only changes nested scrolling on the scroll view itself. The scroll behaviour set in
        // init stays in place.
        binding.btnEmeraldContentStateErrorScrollView.setNestedScrollingEnabled(enabled)
    }

    /**
     * Sets the listener to be called when the secondary button is clicked.
     *
     * @param onClick A callback which is executed when the secondary button is clicked.
     */
    public fun setSecondaryButtonOnClickListener(onClick: () -> Unit) {
        // Replaces any earlier listener. A later non-actionable setButtonSpecSecondary clears it
        // again.
        binding.btnEmeraldContentStateErrorSecondary.setOnClickListener {
            onClick()
        }
    }

    /**
     * Sets the subtitle content.
     *
     * @param subtitleSpec The new subtitle content.
     */
    public fun setSubtitle(subtitleSpec: EmeraldTextViewSpec) {
        binding.txtEmeraldContentStateErrorSubtitle.apply {
            setEmeraldText(emeraldText = subtitleSpec.text)
            setTextColorToken(color = subtitleSpec.textColor)
            // TextSpec.Empty hides the subtitle, while any other text leaves the visibility to
            // hideWhen.
            hideIf { subtitleSpec.text is TextSpec.Empty }
            // The subtitle does not take focus on its own.
            isFocusable = false
        }
    }

    /**
     * Sets the title content.
     *
     * @param titleSpec The new title content.
     */
    public fun setTitle(titleSpec: EmeraldTextViewSpec) {
        binding.txtEmeraldContentStateErrorTitle.apply {
            setEmeraldText(emeraldText = titleSpec.text)
            setTextColorToken(color = titleSpec.textColor)
            // Marked as a heading so accessibility services can jump to it.
            ViewCompat.setAccessibilityHeading(this, true)
            hideIf { titleSpec.text is TextSpec.Empty }
        }
    }

    /**
     * Sets the details for the close button in the toolbar.
     *
     * If a non-null [EmeraldActionSpec] is passed, the toolbar with a close button will be displayed,
     * and the close button will be configured with the action specified in [EmeraldActionSpec].
     * If null is passed, the toolbar will be hidden, and the close button won't be displayed.
     *
     * @param actionSpec The `EmeraldActionSpec`, including the action.
     */
    public fun setToolbarCloseAction(actionSpec: EmeraldActionSpec?) {
        binding.emeraldContentStateAppBar.apply {
            if (actionSpec != null) {
                show()
                // Throws IllegalArgumentException if the app bar holds no toolbar with this id.
                val toolbar = findViewById<MaterialToolbar>(R.id.emerald_content_state_toolbar)
                    ?: throw IllegalArgumentException("Required value was null.")
                toolbar.setNavigationOnClickListener { actionSpec.action() }
                // A null content description leaves the toolbar's current one untouched.
                actionSpec.contentDescription?.let { toolbar.navigationContentDescription = it.resolve(toolbar.resources) }
            } else {
                hide()
            }
        }
    }

    /**
     * Plays animation for Emerald Error Layout
     */
    public fun playImageAnimation() {
        binding.imgErrorContentStateErrorAnimation.playAnimation()
    }

    // The image is always applied first. Visibility then follows the spec: only ImageSpec.Empty
    // hides the view.
    internal fun applyImage(animation: LottieAnimationView, image: ImageSpec) {
        animation.setLottieImage(image)
        if (image is ImageSpec.Empty) {
            animation.hide()
        } else {
            animation.show()
        }
    }

    /**
     * Updates child clipping of the content container and the root view.
     */
    internal fun hideContent() {
        // Updates clipping on both the content container and the root, as the method doc
        // describes.
        binding.emeraldContentStateErrorContent.setChildClipEnabled()
        (binding.root as ViewGroup).setChildClipEnabled()
    }
}
