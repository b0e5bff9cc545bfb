/*
 * Shows a custom toast: it inflates a themed message view, adds it to the activity's content frame
 * at a top margin derived from a ToastAnchor, then animates it. startAnimations fades and slides
 * the view in and sends an accessibility notification when that ends. It also posts a fade-out on
 * the main looper that removes the view.
 */
package ui.toast

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.ui.doOnAnimationEnd
import app.ui.setEmeraldText
import app.ui.setAttachedState
import app.ui.withTheme
import com.calrinor.mobi.emerald.theme.R
import contentstate.model.TextSpec
import kotlin.math.abs

object ToastHelper {

    /**
     * Measures with the screen size as an upper bound, because the toast is not laid out yet when
     * a top anchor needs its height.
     */
    private fun View.measureHeight(): Int {
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        return measuredHeight
    }

    /**
     * Bottom edge from the window-space centre; for a top at 100 and a height of 40, centerY is
     * 120 and this value is 140.
     */
    private val View.bottomInWindow
        get() = centerY + height / 2

    private val View.centerY
        get() = IntArray(2).also {
            getLocationInWindow(it)
        }[1] + height / 2

    /**
     * View anchors use top gravity so the computed top margin positions the toast; the window
     * anchor uses bottom gravity with a zero base margin.
     */
    private val ToastAnchor.gravityFlags: Int
        get() = when (this) {
            ToastAnchor.WindowBottomAnchor -> Gravity.BOTTOM + Gravity.FILL_HORIZONTAL
            is ToastAnchor.BottomAnchor -> Gravity.TOP + Gravity.FILL_HORIZONTAL
            is ToastAnchor.TopAnchor -> Gravity.TOP + Gravity.FILL_HORIZONTAL
        }

    private val View.topInWindow
        get() = abs(centerY - height / 2)

    fun show(
        parentActivity: Activity,
        text: TextSpec,
        length: ToastLength = ToastLength.SHORT,
        type: ToastType = ToastType.INFO,
        anchor: ToastAnchor = ToastAnchor.WindowBottomAnchor,
    ) {
        // Inflated with a null root, so layout params from the XML are dropped and params are set
        // explicitly below.
        val view: View =
            LayoutInflater.from(parentActivity.withTheme(type.themeRes()))
                .inflate(R.layout.emerald_toast_message, null)
                .apply {
                    findViewById<TextView>(R.id.emerald_toast_message_text).setEmeraldText(text)
                }

        val animationTime = parentActivity.resources
            .getInteger(R.integer.emerald_fade_animation_length)
            .toLong()

        val topCompensation = parentActivity.resources
            .getDimension(R.dimen.space_2)

        // For a top anchor, the toast's own height and the offset are subtracted from the anchor's
        // top; e.g. a top of 500, a height of 120 and an offset of 16 give 364 before the
        // compensation is added.
        val topMargin = when (anchor) {
            ToastAnchor.WindowBottomAnchor -> 0

            is ToastAnchor.BottomAnchor -> anchor.view.bottomInWindow +
                    anchor.offset.resolve(anchor.view.resources)

            is ToastAnchor.TopAnchor -> anchor.view.topInWindow - view.measureHeight() -
                    anchor.offset.resolve(anchor.view.resources)

        } + topCompensation

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = anchor.gravityFlags; this.topMargin = topMargin.toInt() }

        // The content view is a FrameLayout, which matches the FrameLayout params built above.
        parentActivity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            .addView(
                view,
                params,
            )

        startAnimations(view, length, animationTime, topCompensation)
    }

    private fun startAnimations(
        view: View,
        length: ToastLength,
        animationDuration: Long,
        animationOffset: Float,
    ) {
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = animationDuration
        }.run {
            // Setting y lowers translationY by the offset, which cancels the compensation added to
            // the margin. The translation then starts the offset lower and slides up to rest.
            view.y = view.y - animationOffset
            TranslateAnimation(
                0.0F,
                0.0F,
                animationOffset,
                0.0F,
            ).apply { duration = animationDuration }.let {
                view.startAnimation(
                    AnimationSet(true).apply {
                        addAnimation(it)
                        addAnimation(this@run)
                    }.doOnAnimationEnd {
                        view.trySendAccessibilityEvent()
                    }
                )
            }
        }

        // Built now but started only by the delayed post below; its end callback removes the view.
        val hideAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = animationDuration
        }.doOnAnimationEnd {
            view.detachView()
        }

        // The delay adds the fade-in time to the display duration, so e.g. 2000 ms plus a 300 ms
        // fade starts hiding at 2300 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                runAnimation(view, hideAnimation)
            },
            length.durationMillis() + animationDuration,
        )
    }

    private fun View.detachView() {
        setAttachedState()
        parent
            .let { it as ViewGroup }
            .removeView(this)
    }

    private fun runAnimation(view: View, animation: Animation) = view.startAnimation(animation)

    private fun View.trySendAccessibilityEvent() {
        val accessibilityManager = context.getSystemService(
            AccessibilityManager::class.java
        )

        // Nothing is sent when accessibility is turned off or the service is unavailable.
        if (accessibilityManager == null || !accessibilityManager.isEnabled) return

        // The event carries Toast's class name and is filled from this view's own content before
        // it is sent.
        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED).apply {
            className = Toast::class.java.name
            packageName = context.packageName
        }.also {
            dispatchPopulateAccessibilityEvent(it)
            accessibilityManager.sendAccessibilityEvent(it)
        }
    }
}
