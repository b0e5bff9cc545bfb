/*
 * A Material card that shows a banner with an icon, title, body text, a call-to-action button and
 * an optional close button, all styled from a banner theme overlay. Construction reads XML
 * attributes, inflates the layout under the overlay theme, wires up accessibility and touch
 * handling, applies a spec read from theme attributes, and then pushes attribute values through
 * the public properties. When truncation is enabled and TalkBack is inactive, the body is measured
 * after layout. If it needs more than three lines, it is clipped and the card becomes clickable to
 * expand it. The card saves its own state together with its children's states, the truncation
 * flag, the CTA role and the body in one saved-state object.
 */
package com.calrinor.mobi.emerald.widgets.banner

import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import contentstate.databinding.BannerBinding
import text.TextLineCounter
import app.ui.enableLayoutTransitions
import app.ui.hide
import app.ui.hideIf as hideWhen
import app.ui.isTalkbackActive
import app.ui.observeAccessibilityState
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.setScaledSize
import app.ui.setTint
import ui.setupIconButtonStyle
import ui.setupStyle
import app.ui.show
import app.ui.showIf
import app.ui.toDp
import app.ui.withTheme

/**
 * The card is built on a context wrapped in the no-elevation overlay and passes 0 as defStyleAttr,
 * so only the attribute set and that theme style it.
 */
class EmeraldBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defBannerThemeOverlay: Int = R.style.ThemeOverlay_Emerald_Banner,
) : MaterialCardView(
    context.withTheme(R.style.ThemeOverlay_Emerald_NoElevationOverlay),
    attrs,
    0,
) {

    /**
     * Replaced in init by the bannerThemeOverlay attribute when present. accessibilityTag and
     * ctaButtonTextColor use it later to rebuild the themed context.
     */
    private var themeOverlayResId = defBannerThemeOverlay

    /**
     * Assigned in init. Every property setter below reaches into it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: BannerBinding

    /**
     * Each assignment installs a new delegate on the CTA button that reports the value as its role
     * description. A null value is passed through as null.
     */
    var ctaButtonRole: String? = null
        set(value) {
            field = value
            ViewCompat.setAccessibilityDelegate(
                binding.emeraldBannerCtaBtn,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat,
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.roleDescription = value
                    }
                },
            )
        }

    var title: CharSequence?
        get() = binding.emeraldBannerTitle.text
        set(value) {
            binding.emeraldBannerTitle.text = value
            binding.emeraldBannerTitle.hideWhen { value.isNullOrBlank() }
        }

    var ctaButtonContentDescription: CharSequence?
        get() = binding.emeraldBannerCtaBtn.contentDescription
        set(value) {
            binding.emeraldBannerCtaBtn.contentDescription = value
        }

    var ctaButtonIcon: Drawable?
        get() = binding.emeraldBannerCtaBtn.icon
        set(value) {
            binding.emeraldBannerCtaBtn.icon = value
        }

    /**
     * Records whether the CTA text is non-null. setBodyWithoutTruncation uses it to decide whether
     * to show the CTA button again after truncation hid it.
     */
    private var ctaButtonTextSet = false

    var ctaButtonText: CharSequence?
        get() = binding.emeraldBannerCtaBtn.text
        set(value) {
            ctaButtonTextSet = value != null
            binding.emeraldBannerCtaBtn.text = value
            // This overwrites any earlier ctaButtonContentDescription. applyAttributes therefore
            // sets the description after the text, so an explicit description wins.
            binding.emeraldBannerCtaBtn.contentDescription = value
            // Only null hides the button. An empty string still shows it.
            binding.emeraldBannerCtaBtn.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    /**
     * The full text is kept here, separate from the TextView. Toggling truncation, the card's
     * accessibility description and saved state all read the untruncated value from this field.
     */
    var body: CharSequence? = null
        set(value) {
            field = value
            // Measuring must wait for layout, so truncation is posted. While TalkBack is active
            // the full text is set directly so it can be read in full.
            if (truncationEnabled && !context.isTalkbackActive() && !value.isNullOrBlank()) {
                postBodyUpdate(value)
            } else {
                setBodyWithoutTruncation(value)
            }
        }

    /**
     * Every assignment re-applies the current body. Setting false expands a clipped body at once.
     */
    var truncationEnabled: Boolean = false
        set(value) {
            field = value
            if (value && !context.isTalkbackActive() && !body.isNullOrBlank()) {
                postBodyUpdate(body)
            } else {
                setBodyWithoutTruncation(body)
            }
        }

    /**
     * The order matters. The binding must exist before setupViews touches it, and the spec comes
     * before the attributes. The TypedArray is recycled only after applyAttributes has read it.
     */
    init {
        val thisTheme = context.requireEmeraldTheme().theme
        val attributes = thisTheme.obtainStyledAttributes(
            attrs,
            R.styleable.EmeraldBannerView,
            0,
            0,
        )

        themeOverlayResId = attributes.getResourceId(
            R.styleable.EmeraldBannerView_bannerThemeOverlay,
            defBannerThemeOverlay,
        )

        val themedContext = context.withTheme(themeOverlayResId)
        binding = BannerBinding.inflate(
            LayoutInflater.from(themedContext),
            this,
            true,
        )

        setupViews()

        applyBannerSpec(
            themedContext.theme
                .createBannerSpec(),
        )

        applyAttributes(attributes)

        attributes.recycle()
    }

    var icon: Drawable?
        get() = binding.emeraldBannerIcon.drawable
        set(value) {
            binding.emeraldBannerIcon.setImageDrawable(value)
        }

    /**
     * Called only from the click listener that setBodyWithTruncation installs, right after
     * truncation is turned off.
     */
    var onDismiss: (() -> Unit)? = null

    fun setTitle(@StringRes textResId: Int) {
        title = resources.getString(textResId)
    }

    fun setBody(@StringRes textResId: Int) {
        body = resources.getString(textResId)
    }

    fun setCtaButtonText(@StringRes textResId: Int) {
        ctaButtonText = resources.getString(textResId)
    }

    fun setCtaButtonContentDescription(@StringRes textResId: Int) {
        ctaButtonContentDescription = resources.getString(textResId)
    }

    fun setCtaButtonIcon(@DrawableRes iconResId: Int) {
        binding.emeraldBannerCtaBtn.setIconResource(iconResId)
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        binding.emeraldBannerIcon.setImageResource(iconResId)
    }

    /**
     * Exposes the inner icon view directly, so callers can change it without going through the
     * icon property.
     */
    fun getIconImageView(): ImageView = binding.emeraldBannerIcon

    /**
     * If the view is already laid out with no layout pending, the body is measured now. Otherwise
     * a listener waits for the next layout change and removes itself after one run. The pre-draw
     * pass below is added in both branches, so the measurement can run twice. applyBodyTruncation
     * ignores a pass that comes before the TextView has a layout.
     */
    fun postBodyUpdate(body: CharSequence?) {
        if (isLaidOut && !isLayoutRequested) {
            applyBodyTruncation(body)
        } else {
            addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        applyBodyTruncation(body)
                    }
                },
            )
        }
        // trigger another body update on next pre-draw
        OneShotPreDrawListener.add(
            this,
            Runnable { applyBodyTruncation(body) },
        )
    }

    /**
     * Applies only when accessibilityScale reaches at least XL. The current constraints are cloned
     * from the root, and title and body are re-anchored to span the parent with space_1 margins.
     * The title is moved below the icon background and the CTA button is pinned to the parent
     * start with no margin. Each step clears an anchor before connecting it, so calling this again
     * gives the same result.
     */
    fun applyLargeScreenConstraints() {
        if (context.accessibilityScale().isAtLeast(WindowSizeClass.XL)) {
            ConstraintSet().apply {
                val space1 = resources.getDimensionPixelSize(R.dimen.space_1)
                clone(binding.root)

                clear(binding.emeraldBannerTitle.id, ConstraintSet.TOP)
                connect(
                    binding.emeraldBannerTitle.id,
                    ConstraintSet.TOP,
                    binding.emeraldBannerIconBackground.id,
                    ConstraintSet.BOTTOM,
                    space1,
                )

                clear(binding.emeraldBannerTitle.id, ConstraintSet.START)
                connect(
                    binding.emeraldBannerTitle.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    space1,
                )

                clear(binding.emeraldBannerTitle.id, ConstraintSet.END)
                connect(
                    binding.emeraldBannerTitle.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    space1,
                )

                setMargin(binding.emeraldBannerBody.id, ConstraintSet.TOP, space1)

                clear(binding.emeraldBannerBody.id, ConstraintSet.START)
                connect(
                    binding.emeraldBannerBody.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    space1,
                )

                clear(binding.emeraldBannerBody.id, ConstraintSet.END)
                connect(
                    binding.emeraldBannerBody.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    space1,
                )

                clear(binding.emeraldBannerCtaBtn.id, ConstraintSet.START)
                connect(
                    binding.emeraldBannerCtaBtn.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0,
                )

                applyTo(binding.root)
            }
        }
    }

    /**
     * The card's node description joins the theme's tag string, the title and the stored body with
     * ". ", skipping null or empty parts. For example, a tag "Banner", title "Update" and null
     * body give "Banner. Update". Because the stored body is used, the full text is announced even
     * while it is clipped.
     */
    private fun setupAccessibilityDelegate() {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    info.contentDescription = sequenceOf(
                        resources.getString(accessibilityTag),
                        title,
                        body,
                    ).filterNot { it.isNullOrEmpty() }
                        .joinToString(". ")
                }
            },
        )
    }

    /**
     * Resolves the attribute from the overlay theme without following references.
     * setupAccessibilityDelegate passes the result to getString as a string resource id.
     */
    private val accessibilityTag: Int
        get() {
            val themedAttrs = context
                .withTheme(themeOverlayResId)
                .theme
            return themedAttrs.resolveAttributeData(
                R.attr.emeraldBannerAccessibilityTag,
                resolveRefs = false,
            )
        }

    /**
     * A missing text layout means the TextView has not been measured yet, so no width is
     * available. The line count uses the body view's text width. For example, 4 lines exceeds the
     * limit of 3 and is clipped, while exactly 3 lines is shown in full.
     */
    private fun applyBodyTruncation(body: CharSequence?) {
        if (binding.emeraldBannerBody.layout == null) return

        val lineCount = TextLineCounter.countLines(
            body,
            TextLineCounter.getTextWidth(binding.emeraldBannerBody),
        )

        if (lineCount > BODY_TEXT_MAX_LINES) {
            setBodyWithTruncation(body)
        } else {
            setBodyWithoutTruncation(body)
        }
    }

    /**
     * Clips to three lines, shows the truncation group and hides the CTA button. It also adds a
     * focus border and makes the whole root clickable. A click sets truncationEnabled to false,
     * whose setter restores the full body and the CTA button, and then calls onDismiss. Layout
     * transitions animate that expansion.
     */
    private fun setBodyWithTruncation(body: CharSequence?) {
        binding.emeraldBannerBody.maxLines = BODY_TEXT_MAX_LINES
        binding.emeraldBannerBody.text = body

        binding.emeraldBannerTruncationGroup.show()
        binding.emeraldBannerCtaBtn.hide()
        binding.root.foreground = AppCompatResources.getDrawable(
            context,
            R.drawable.focus_border,
        )
        binding.root.setOnClickListener {
            // TODO: add analytics calls here.
            truncationEnabled = false
            onDismiss?.invoke()
        }
        binding.root.enableLayoutTransitions()
    }

    /**
     * Undoes each change setBodyWithTruncation makes. View.setOnClickListener marks the view
     * clickable even when given null, so isClickable is reset explicitly afterwards. The CTA
     * button returns only if CTA text was set.
     */
    private fun setBodyWithoutTruncation(body: CharSequence?) {
        binding.emeraldBannerTruncationGroup.hide()
        binding.emeraldBannerBody.maxLines = Integer.MAX_VALUE
        binding.emeraldBannerBody.text = body
        if (ctaButtonTextSet) binding.emeraldBannerCtaBtn.show()
        binding.root.foreground = null
        binding.root.setOnClickListener(null)
        binding.root.isClickable = false
        binding.root.layoutTransition = null
    }

    /**
     * Runs once from init, before the spec and attributes are applied. The icon background is
     * scaled within a range from space_5 to space_10.
     */
    private fun setupViews() {
        observeAccessibilityState {
            // A true value from the observer turns truncation off, so the full body is shown.
            if (it) truncationEnabled = false
        }

        updateCloseButtonTouchArea()
        setupCloseButtonAccessibility()

        applyLargeScreenConstraints()

        binding.emeraldBannerCtaBtn.setupStyle()
        binding
            .emeraldBannerCloseBtn
            .setupIconButtonStyle()

        binding.emeraldBannerIcon.setTint()
        binding.emeraldBannerIconBackground.setScaledSize(
            IntRange(
                resources.getDimensionPixelSize(R.dimen.space_5),
                resources.getDimensionPixelSize(R.dimen.space_10),
            ),
        )

        setupAccessibilityDelegate()
    }

    /**
     * Only the card's own state goes through the framework's container. Child states are bundled
     * in onSaveInstanceState instead, so children with the same ids in several banners do not
     * overwrite each other in the shared container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * truncationEnabled is restored before body, so the body setter sees the restored flag when it
     * decides whether to truncate. A missing body key restores null.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                super.onRestoreInstanceState(state.superState)
                state.childStates?.let { restoreChildStates(it) }
                truncationEnabled =
                    state.extras.getBoolean(ARG_KEY_TRUNCATION_ENABLED, false)
                ctaButtonRole =
                    state.extras.getString(ARG_KEY_CTA_BUTTON_ROLE)
                body = state.extras.getCharSequence(ARG_KEY_BODY)
            }

            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * The keys written here must match those read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable {
        val ess = EmeraldCustomViewSavedState(super.onSaveInstanceState()).apply {
            childStates = saveChildStates()
            extras.putString(ARG_KEY_CTA_BUTTON_ROLE, ctaButtonRole)
            extras.putBoolean(ARG_KEY_TRUNCATION_ENABLED, truncationEnabled)
            extras.putCharSequence(ARG_KEY_BODY, body)
        }
        return ess
    }

    /**
     * This callback also fires when an ancestor changes visibility. The check reads this view's
     * own visibility, not the visibility argument.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Touch delegation logic for close button area.
        if (this.visibility == View.VISIBLE) {
            updateCloseButtonTouchArea()
        }
    }

    /**
     * Posting waits until the parent has laid out the close button, so its hit rect is valid. The
     * rect grows by 4dp at the top and right and by 20dp at the left and bottom. For example, if
     * these resolve to 4 and 20 pixels, a hit rect (100,10,148,58) becomes (80,6,152,78). The
     * delegate is set on the parent and replaces any delegate the parent already had.
     */
    private fun updateCloseButtonTouchArea() {
        // Additional touch area for close button.
        val extraTopTouchArea = 4.toDp().resolve(resources)
        val extraLeftRightTouchArea = 20.toDp().resolve(resources)

        val delegateView = binding.emeraldBannerCloseBtn.parent as View
        delegateView.post {
            Rect().apply {
                binding.emeraldBannerCloseBtn.getHitRect(this)
                top -= extraTopTouchArea
                left -= extraLeftRightTouchArea
                bottom += extraLeftRightTouchArea
                right += extraTopTouchArea
                delegateView.touchDelegate = TouchDelegate(this, binding.emeraldBannerCloseBtn)
            }
        }
    }

    /**
     * The delegate set here applies only to the close button. The CTA button's own delegate is
     * replaced each time ctaButtonRole is set.
     */
    private fun setupCloseButtonAccessibility() {
        ViewCompat.setAccessibilityDelegate(
            binding.emeraldBannerCloseBtn,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Force set traversal order close button after cta button.
                    info.setTraversalAfter(binding.emeraldBannerCtaBtn)
                }
            },
        )
    }

    /**
     * truncationEnabled is set before body so the body setter sees the final flag. String
     * attributes that are absent come back as null, which hides the title and the CTA button.
     */
    private fun applyAttributes(typedArray: TypedArray) {
        truncationEnabled = typedArray.getBoolean(R.styleable.EmeraldBannerView_enableTruncation, false)
        icon = typedArray.getDrawable(R.styleable.EmeraldBannerView_icon)
        title = typedArray.getString(R.styleable.EmeraldBannerView_title)
        body = typedArray.getString(R.styleable.EmeraldBannerView_body)
        ctaButtonText = typedArray.getString(R.styleable.EmeraldBannerView_ctaButtonText)
        ctaButtonIcon = typedArray.getDrawable(R.styleable.EmeraldBannerView_ctaButtonIcon)
        ctaButtonContentDescription =
            typedArray.getString(R.styleable.EmeraldBannerView_ctaButtonContentDescription)
        ctaButtonRole =
            typedArray.getString(R.styleable.EmeraldBannerView_ctaButtonRole)
    }

    /**
     * The close button is shown only when the spec is dismissible. The read-more text takes the
     * CTA button style's text color.
     */
    private fun applyBannerSpec(bannerSpec: BannerSpec) {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        cardElevation = bannerSpec.elevation
        setCardBackgroundColor(ColorStateList.valueOf(bannerSpec.backgroundColor))
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, bannerSpec.cornerRadius)
            .build()
        binding.emeraldBannerCloseBtn.showIf { bannerSpec.isDismissible }

        binding.emeraldBannerReadMore.setTextColor(ctaButtonTextColor)
    }

    /**
     * Resolves in two steps. The overlay theme yields the CTA button style id without following
     * references. A theme built from that style then yields android:textColor with references
     * followed, and the result goes to setTextColor as a color.
     */
    private val ctaButtonTextColor: Int
        get() {
            val bannerTheme = context.withTheme(themeOverlayResId).theme
            val ctaButtonStyle = bannerTheme.resolveAttributeData(
                R.attr.emeraldBannerCtaButtonStyle,
                resolveRefs = false,
            )

            val ctaButtonTheme = context.withTheme(ctaButtonStyle).theme

            return ctaButtonTheme.resolveAttributeData(
                android.R.attr.textColor,
                resolveRefs = true,
            )
        }

    /**
     * Elevation is also read through readCornerRadiusAttr, which is a plain dimension reader. A
     * missing elevation or radius therefore becomes 0f.
     */
    private fun Resources.Theme.createBannerSpec(): BannerSpec {
        val cornerRadius = readCornerRadiusAttr(R.attr.emeraldBannerCornerRadius)
        val elevation = readCornerRadiusAttr(R.attr.emeraldBannerElevation)
        val backgroundColor =
            resolveAttributeData(
                R.attr.emeraldBannerBackground,
            )

        val isDismissible = readDismissibleAttr(R.attr.emeraldBannerDismissible)

        return BannerSpec(
            cornerRadius,
            elevation,
            backgroundColor,
            isDismissible,
        )
    }

    /**
     * Reads one dimension in pixels as a float, or 0f when absent, and recycles the array before
     * returning.
     */
    private fun Resources.Theme.readCornerRadiusAttr(@AttrRes attrResId: Int): Float {
        val typedArray = obtainStyledAttributes(intArrayOf(attrResId))
        val value = typedArray.getDimension(0, 0f)
        typedArray.recycle()
        return value
    }

    /**
     * Defaults to true, so a theme without the attribute gets a dismissible banner with the close
     * button shown.
     */
    private fun Resources.Theme.readDismissibleAttr(@AttrRes attrResId: Int): Boolean {
        val typedArray = obtainStyledAttributes(intArrayOf(attrResId))
        val value = typedArray.getBoolean(0, true)
        typedArray.recycle()
        return value
    }

    /**
     * Theme values read once in init by createBannerSpec and consumed by applyBannerSpec.
     */
    private data class BannerSpec(
        val cornerRadius: Float,
        val elevation: Float,
        @ColorInt val backgroundColor: Int,
        val isDismissible: Boolean,
    )

    companion object {
        /**
         * Serves both as the threshold for clipping and as maxLines once the body is clipped.
         */
        private const val BODY_TEXT_MAX_LINES = 3
        /**
         * Keys into the saved state's extras bundle.
         */
        private const val ARG_KEY_TRUNCATION_ENABLED = "KEY_TRUNCATION_ENABLED"
        private const val ARG_KEY_CTA_BUTTON_ROLE = "KEY_CTA_BUTTON_ROLE"
        private const val ARG_KEY_BODY = "KEY_BODY"
    }
}
