package com.priletia.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import annotations.CustomViewMarker
import com.priletia.core.resources.R
import androidx.core.content.ContextCompat

@CustomViewMarker
class FullPageSpinner : ConstraintLayout {

    private val spinner: View

    /**
     * This runs before the constructor bodies, so the XML constructors replace this white
     * background. The view starts hidden.
     */
    init {
        this.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            visibility = View.GONE
        }

        // The spinner needs an id for the ConstraintSet connections below.
        spinner = Spinner(context).apply {
            id = ViewCompat.generateViewId()
        }
        addView(spinner)

        ConstraintSet().also { set ->
            set.clone(this)

            // constrain the spinner to the center of this view
            set.connect(spinner.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(spinner.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(spinner.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.connect(spinner.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.applyTo(this)
        }


        // Elevate the progress view so it's above all other Views in the parent Layout
        this.apply {
            elevation = 20f
            // With no outline provider, the elevation draws no shadow.
            outlineProvider = null
        }
    }

    /**
     * Built from code, the view keeps the white background set in init.
     */
    constructor(context: Context) : super(context)

    // Allow a full page spinner to be listed in the layout xml
    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        setBackgroundBasedOnStyledAttribute(attrSet)
    }

    constructor(context: Context, attrSet: AttributeSet, defStyleAttr: Int) : super(context, attrSet, defStyleAttr) {
        setBackgroundBasedOnStyledAttribute(attrSet)
    }

    // Set the background of this View to the value of a custom styled attribute
    private fun setBackgroundBasedOnStyledAttribute(attributeSet: AttributeSet) {
        // The attribute defaults to false, giving a white background. The typed array is recycled
        // right after the read.
        val useTransparentBackground: Boolean = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FullPageSpinner,
            0,
            0
        ).run {
            val color = getBoolean(R.styleable.FullPageSpinner_useTransparentBackground,false)
            recycle()
            color
        }
        setSpinnerBackground(useTransparentBackground)
    }

    private fun setSpinnerBackground(useTransparentBackground: Boolean) {
        val idColorOrDrawable =
            if (useTransparentBackground) R.drawable.spinner_transparent_background
            else R.color.white
        this.apply {
            background = ContextCompat.getDrawable(context, idColorOrDrawable)
            // Being clickable, the overlay takes touches so views beneath it do not get them.
            isClickable = true
        }
    }

    @CustomViewMarker
    fun showSpinner() {
        // The overlay and the spinner are shown and hidden together. The cast holds because init
        // always creates a Spinner.
        visibility = VISIBLE
        (spinner as Spinner).show()
    }

    @CustomViewMarker
    fun hideSpinner() {
        visibility = GONE
        (spinner as Spinner).hide()
    }

    /** The names the screens call: the same as showSpinner and hideSpinner. */
    fun show() = showSpinner()

    fun hide() = hideSpinner()
}
