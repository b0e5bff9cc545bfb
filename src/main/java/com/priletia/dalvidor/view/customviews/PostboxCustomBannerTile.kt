/*
 * Builds the tile in code as one horizontal row: the icon, a text column that takes the leftover
 * width, and the dismiss icon. setupBannerContent fills the texts and the icon. The two listener
 * setters forward clicks on the link text and on the dismiss icon to the caller's lambdas.
 */
package com.priletia.dalvidor.view.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The postbox dashboard's banner tile (filter_banner): an icon, a title in the caller's colour, an
 * optional link (hidden when its text is empty) and a dismiss button.
 */
class PostboxCustomBannerTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val bannerIcon = ImageView(context)
    private val titleText = TextView(context)
    private val linkText = TextView(context)
    private val dismissButton = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        dismissButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleText)
            addView(linkText)
        }
        addView(bannerIcon)
        // A width of 0 with weight 1 lets the text column fill the space the two icons leave,
        // which keeps the dismiss icon at the end.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(dismissButton)
    }

    fun setupBannerContent(title: String, link: String, icon: Drawable?, textColor: Int) {
        titleText.text = title
        titleText.setTextColor(textColor)
        linkText.text = link
        linkText.visibility = if (link.isEmpty()) GONE else VISIBLE
        bannerIcon.setImageDrawable(icon)
    }

    fun setOnBannerLinkClickListener(listener: () -> Unit) {
        linkText.setOnClickListener { listener() }
    }

    fun setOnDismissLinkClickListener(listener: () -> Unit) {
        // Only the caller's lambda runs here; the tile stays visible unless that lambda calls
        // dismiss.
        dismissButton.setOnClickListener { listener() }
    }

    fun dismiss() {
        // Only hides the tile; its content and listeners stay as they were.
        visibility = GONE
    }
}
