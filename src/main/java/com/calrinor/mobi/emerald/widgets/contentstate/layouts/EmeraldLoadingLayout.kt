package com.calrinor.mobi.emerald.widgets.contentstate.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.hide
import app.ui.requireEmeraldTheme
import app.ui.setEmeraldText
import app.ui.setImage
import app.ui.setTextColorToken
import app.ui.show
import contentstate.databinding.EmeraldContentStateLoadingBinding
import contentstate.model.EmeraldTextViewSpec
import contentstate.model.ImageSpec
import contentstate.model.TextSpec

/**
 * A content state layout for displaying a loader animation with a title that appears after a
 * delay.
 */
public class EmeraldLoadingLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val binding = EmeraldContentStateLoadingBinding.inflate(
        LayoutInflater.from(context.requireEmeraldTheme()),
        this,
    )

    /** The title's delayed show, kept so that a later title cancels this post alone. */
    private val showTitle = Runnable { binding.txtEmeraldContentStateLoaderTitle.show() }

    /**
     * Sets the loader animation.
     */
    public fun setImage(image: ImageSpec) {
        binding.imgEmeraldContentStateLoaderAnimation.setImage(image)
    }

    /**
     * Sets the title; it is shown [animationDelay] milliseconds later. TextSpec.Empty keeps it
     * hidden.
     */
    public fun setTitle(titleSpec: EmeraldTextViewSpec, animationDelay: Long = 0L) {
        binding.txtEmeraldContentStateLoaderTitle.apply {
            setEmeraldText(titleSpec.text)
            setTextColorToken(titleSpec.textColor)
            hide()
            removeCallbacks(showTitle)
            if (titleSpec.text !is TextSpec.Empty) {
                postDelayed(showTitle, animationDelay)
            }
        }
    }
}
