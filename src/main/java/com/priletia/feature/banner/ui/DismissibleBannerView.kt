/*
 * Shows a banner with title, description, optional link and icon, and a close button that can
 * remember the dismissal. Closing writes dismissPrefKey to PrivatePreferences under prefNamespace.
 * The overridden setVisibility reads that stored value back and refuses to show a banner whose key
 * matches it. Content comes either from layout attributes during init or from setupBannerContent
 * and the individual setters. The dismiss key must be in place before the banner is made visible,
 * or the check compares against the wrong key.
 */
package com.priletia.feature.banner.ui

import analytics.Analytics
import analytics.AnalyticsEvents
import bannerbinding.DismissibleBannerBinding
import banner.text.BannerTextTruncator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.priletia.core.resources.R
import storage.prefs.PrivatePreferences

class DismissibleBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val textFormatter: BannerTextTruncator = BannerTextTruncator()

    private val binding =
        DismissibleBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Compared with the stored value on every setVisibility call; setupBannerContent overwrites
     * it, with null too when no value is passed.
     */
    var dismissPrefKey: String? = null

    /**
     * Only one value is stored per namespace, so banners sharing the default namespace remember
     * only the most recently dismissed key.
     */
    var prefNamespace: String = DismissibleBannerView::class.java.simpleName

    init {
        with(binding) {
            // Default close behaviour; both setOn...DismissListener methods replace this listener
            // rather than adding to it, though setOnDismissListener still calls dismiss.
            closeButton.setOnClickListener { dismiss() }
        }
        // A banner declared in a layout takes its content and dismiss key from its attributes.
        context.obtainStyledAttributes(attrs, R.styleable.DismissibleBanner).apply {
            setupBannerContent(
                title = getString(R.styleable.DismissibleBanner_banner_title),
                description = getString(R.styleable.DismissibleBanner_banner_description),
                linkText = getString(R.styleable.DismissibleBanner_banner_link_text),
                dismissPrefValue = getString(R.styleable.DismissibleBanner_banner_dismiss_pref_value),
                icon = getDrawable(R.styleable.DismissibleBanner_banner_icon),
            )
            // Releases the TypedArray once its values are read; it must not be used afterwards.
            recycle()
        }
    }

    private fun dismiss() {
        this.visibility = GONE
        context?.let {
            // Overwrites whatever key was previously stored in this namespace.
            PrivatePreferences.putString(prefNamespace, dismissPrefKey ?: "", it)
        }
        trackBannerClose()
    }

    fun hideBanner() {
        this.visibility = GONE
    }

    fun setBannerDescription(description: String?) {
        binding.descriptionText.text = description?.let { textFormatter.truncate(resources, it) } ?: ""
    }

    fun setBannerIcon(url: String? = null) {
        Glide.with(this).load(url)
            .placeholder(R.drawable.ic_info_nopadding)
            .into(binding.bannerIcon)
    }

    fun setBannerLinkText(linkText: String? = null) {
        binding.linkText.text = linkText ?: ""
        // Hidden when the text is null or empty.
        binding.linkText.isVisible = !linkText.isNullOrEmpty()
    }

    fun setBannerTitle(title: String?) {
        binding.titleText.text = title ?: ""
    }

    fun setOnDismissListener(onDismiss: () -> Unit) {
        binding.closeButton.setOnClickListener {
            dismiss()
            onDismiss()
        }
    }

    /**
     * Hides through setVisibility(GONE) without writing to preferences, so the banner can appear
     * again later.
     */
    fun setOnKeylessDismissListener(onDismiss: () -> Unit) {
        binding.closeButton.setOnClickListener {
            hideBanner()
            onDismiss()
        }
    }

    fun setOnLinkClickListener(listener: () -> Unit) {
        binding.linkText.setOnClickListener { listener() }
    }

    // A banner whose key was stored on dismissal is not shown again
    override fun setVisibility(visibility: Int) {
        val dismissedValue = PrivatePreferences.getStringOrEmpty(
            prefNamespace,
            context
        )
        // Only showing is blocked; GONE and INVISIBLE always pass through, and the preferences are
        // read again on each call.
        if (visibility == VISIBLE && dismissedValue == dismissPrefKey) return
        super.setVisibility(visibility)
    }

    fun setupBannerContent(
        title: String? = null,
        description: String? = null,
        linkText: String? = null,
        dismissPrefValue: String? = null,
        icon: Drawable? = null,
    ) {
        with(binding) {
            titleText.text = title
            descriptionText.text = description?.let { textFormatter.truncate(resources, it) }

            // Any non-null linkText shows the link, even an empty one, unlike setBannerLinkText.
            linkText?.let {
                this.linkText.isVisible = true
                this.linkText.text = it
            } ?: run { this.linkText.isVisible = false }

            dismissPrefKey = dismissPrefValue

            // A null icon keeps the current drawable instead of clearing it.
            icon?.let { bannerIcon.setImageDrawable(it) }
        }
    }

    private fun trackBannerClose() {
        Analytics.trackAction(AnalyticsEvents.AnalyticsEvent.BANNER_CLOSE)
    }
}
