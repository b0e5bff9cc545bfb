/*
 * View extensions for accessibility announcements and content descriptions built from TextSpec,
 * one-shot pre-draw callbacks, visibility toggling and checks, padding from a model, and
 * backgrounds from an IconSource. Both TextSpec helpers resolve text the same way: resources are
 * formatted with their arguments, and Empty becomes an empty string.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import contentstate.model.IconSource
import contentstate.model.EmeraldCustomViewPaddingModel as PaddingModel
import contentstate.model.TextSpec

fun View.announce(announcement: TextSpec) {
    val announcementString = when (announcement) {
        is TextSpec.Empty -> ""
        is TextSpec.Plain -> announcement.text
        is TextSpec.StringResource -> resources.getString(
            announcement.stringResId,
            *announcement.arguments.toTypedArray()
        )
        is TextSpec.PluralResource -> resources.getQuantityString(
            announcement.pluralResId,
            announcement.quantity,
            *announcement.arguments.toTypedArray()
        )
        is TextSpec.PlainWithLinks -> announcement.text
    }
    announceForAccessibility(announcementString)
}

/**
 * Runs [block] once, right before this view is drawn the next time.
 */
fun <T : View> T.doOnNextPreDraw(block: (T) -> Unit) {
    // The listener removes itself before running block, so block runs once even if it invalidates
    // the view. Returning true lets the current draw proceed.
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            block(this@doOnNextPreDraw)
            return true
        }
    })
}

fun View.setEmeraldContentDescription(contentDescription: TextSpec) {
    val contentDescriptionString = when (contentDescription) {
        is TextSpec.Empty -> ""
        is TextSpec.Plain -> contentDescription.text
        is TextSpec.StringResource -> resources.getString(
            contentDescription.stringResId,
            *contentDescription.arguments.toTypedArray()
        )
        is TextSpec.PluralResource -> resources.getQuantityString(
            contentDescription.pluralResId,
            contentDescription.quantity,
            *contentDescription.arguments.toTypedArray()
        )
        is TextSpec.PlainWithLinks -> contentDescription.text
    }
    setContentDescription(contentDescriptionString)
}

fun View.hide(invisible: Boolean = false) {
    visibility = if (invisible) View.INVISIBLE else View.GONE
}

inline fun View.hideIf(invisible: Boolean = false, condition: () -> Boolean) {
    if (condition()) hide(invisible) else show()
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The invisible flag affects only the hidden branch, choosing INVISIBLE over GONE.
 */
inline fun View.showIf(invisible: Boolean = false, condition: () -> Boolean) {
    if (condition()) show() else hide(invisible)
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Walks up at most maxDepth ancestors and returns false at the first view that is not VISIBLE.
 * Returns true once the depth runs out or the parent is not a View; with maxDepth 0, only this
 * view is checked.
 */
fun View.isVisibleWithParents(maxDepth: Int): Boolean {
    if (visibility != View.VISIBLE) return false

    if (maxDepth > 0) {
        (parent as? View)?.let { parentView ->
            return parentView.isVisibleWithParents(maxDepth - 1)
        }
    }
    return true
}

fun View.setEmeraldPadding(model: PaddingModel) {
    // Start and end are passed as left and right, so they are not mirrored in right-to-left
    // layouts.
    setPadding(model.start, model.top, model.end, model.bottom)
}

/**
 * Empty sets the theme's transparent color rather than removing the background. ThemeAttribute is
 * resolved against the view context's theme, and the result is set as a color.
 */
fun View.applyBackground(background: IconSource) {
    when (background) {
        is IconSource.Empty -> setBackgroundColor(
            resources.getColor(ThemeResources.color.transparent, context.theme)
        )
        is IconSource.DrawableResource -> {
            @Suppress("DEPRECATION")
            setBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    background.drawableResId,
                    context.theme
                )
            )
        }
        is IconSource.ColorResource -> {
            @Suppress("DEPRECATION")
            setBackgroundColor(resources.getColor(background.colorResId, context.theme))
        }
        is IconSource.Color -> setBackgroundColor(background.color)
        is IconSource.ThemeAttribute -> {
            val theme = context.theme
            setBackgroundColor(
                theme.resolveAttributeData(background.attrResId)
            )
        }
    }
}
