/*
 * Draws an outlined, button-like field in a ConstraintLayout with a value text, a hint that sits
 * on the border, an optional end icon and an error text, each backed by a delegate on its bound
 * view. The border is a shape drawable on the border view, chosen and styled by refreshState from
 * the current hint, error, focus and press state. The focus and touch listeners, the hint and
 * error delegates and every layout pass all call back into refreshState. Accessibility is moved
 * off the container onto the border view, which reports itself as a clickable Button.
 */
package com.calrinor.mobi.emerald.widgets.button

import androidx.core.content.res.ResourcesCompat as DrawableResolver
import app.ui.delegate.ImageViewDelegate
import app.ui.delegate.TextViewDelegate
import app.ui.requireEmeraldTheme
import app.ui.shape.CutoutShapeDrawable
import contentstate.databinding.TextInputButtonBinding
import contentstate.model.Dimension
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

@SuppressLint("ClickableViewAccessibility")
class EmeraldTextInputButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TextInputButtonBinding
        .inflate(
            LayoutInflater.from(context.requireEmeraldTheme()),
            this
        )

    private val textDelegate = TextViewDelegate(binding.valueText)
    /**
     * Hint and error changes both redraw the border, since refreshState depends on them. Because
     * hint and error are assigned in init, everything refreshState reads must be declared above
     * init.
     */
    private val hintDelegate = TextViewDelegate(binding.hint) { refreshState() }
    private val endIconDelegate = ImageViewDelegate(binding.endIcon, ImageViewDelegate.EmptyBehavior.Gone)
    private val errorDelegate = TextViewDelegate(binding.error, TextViewDelegate.EmptyBehavior.Gone) {
        refreshState()
    }

    private val shapeAppearance = ShapeAppearanceModel()
        .withCornerSize(dpToPx(4))

    private val insetDrawable = CutoutShapeDrawable(shapeAppearance)
    private val strokeDrawable = MaterialShapeDrawable(shapeAppearance)
    /**
     * Holds whichever of the two drawables refreshState last picked; it starts as the plain
     * stroke.
     */
    private var currentBackground: MaterialShapeDrawable = strokeDrawable

    private var focused = false
    private var pressed = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmeraldTextInputButton)
            .also(::applyAttributes)
            .recycle()

        // Assigning the listener replaces any earlier one, and a later setOnFocusChangeListener
        // would likewise stop the border tracking focus.
        onFocusChangeListener = OnFocusChangeListener { _, focused ->
            this.focused = focused
            refreshState()
        }

        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    pressed = true
                    refreshState()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    pressed = false
                    refreshState()
                }
            }
            // Returning false leaves the event unconsumed so normal click handling still runs;
            // moves and other actions do not change the pressed flag.
            false
        }

        // The container is hidden from accessibility so only the border view's node, set up below,
        // is announced.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        ViewCompat.setAccessibilityDelegate(binding.border, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                with(info) {
                    className = Button::class.qualifiedName
                    // Without a content description on rootView, one is built from the hint and
                    // the node's text joined by a space.
                    contentDescription = binding.rootView.contentDescription ?: "$hint ${info.text}"
                    isClickable = true
                    isFocusable = true
                }
            }
        })
    }

    private fun applyAttributes(ta: TypedArray) {
        ta.getString(R.styleable.EmeraldTextInputButton_text)?.let { text = it }
        ta.getString(R.styleable.EmeraldTextInputButton_error)?.let { error = it }
        ta.getString(R.styleable.EmeraldTextInputButton_hint)?.let { hint = it }
        ta.getDrawable(R.styleable.EmeraldTextInputButton_endIcon)?.let { endIcon = it }
        // Enabled defaults to true when the attribute is absent.
        isEnabled = ta.getBoolean(R.styleable.EmeraldTextInputButton_android_enabled, true)
    }

    fun setText(resId: Int) {
        text = resources.getString(resId)
    }

    var text: CharSequence
        get() = textDelegate.getValue(this, ::text)
        set(value) = textDelegate.setValue(this, ::text, value)

    fun setHint(resId: Int) {
        hint = resources.getString(resId)
    }

    var hint: CharSequence
        get() = hintDelegate.getValue(this, ::hint)
        set(value) = hintDelegate.setValue(this, ::hint, value)

    fun setEndIcon(resId: Int) {
        endIcon = DrawableResolver.getDrawable(resources, resId, context.theme)
    }

    var endIcon: Drawable?
        get() = endIconDelegate.getValue(this, ::endIcon)
        set(value) = endIconDelegate.setValue(this, ::endIcon, value)

    private fun dpToPx(dp: Int): Float = Dimension.Dp(dp.toFloat()).resolve(resources).toFloat()

    private fun refreshState() {
        val hintView = binding.hint
        // A shown hint sits on the border, so the border is cut out behind it.
        val inset = hintView.text.isNotEmpty()

        if (inset) {
            currentBackground = insetDrawable
            // The hint's left, top, right and bottom are its laid-out position in its parent, so
            // these bounds are only correct after layout; onLayout calls this method again for
            // that reason.
            insetDrawable.setCutoutBounds(
                hintView.left.toFloat(),
                hintView.top.toFloat(),
                hintView.right.toFloat(),
                hintView.bottom.toFloat()
            )
        } else {
            currentBackground = strokeDrawable
        }

        binding.border.background = currentBackground

        // A non-blank error switches both the stroke and the hint to the error selector. For
        // example, error "Required" with a hint shown and the field focused gives the cut-out
        // border, a 2 dp stroke and error colors on stroke and hint.
        val closestStrokeSelector = if (error.isBlank()) {
            R.color.emerald_textinputbutton_stroke_selector
        } else {
            R.color.emerald_textinputlayout_error_selector
        }

        val closestHintSelector = if (error.isBlank()) {
            R.color.emerald_textinputbutton_hint_selector
        } else {
            R.color.emerald_textinputlayout_error_selector
        }

        currentBackground.run {
            // 1 dp when idle, 2 dp while pressed or focused.
            strokeWidth = dpToPx(
                if (!pressed && !focused) 1 else 2
            )
            strokeColor = resources.getColorStateList(
                closestStrokeSelector,
                context.theme
            )
            fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
        }

        hintView.setTextColor(
            context.resources.getColorStateList(
                closestHintSelector,
                context.theme
            )
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout so the hint's final bounds feed the cutout.
        refreshState()
    }

    var error: CharSequence
        get() = errorDelegate.getValue(this, ::error)
        set(value) = errorDelegate.setValue(this, ::error, value)
}
