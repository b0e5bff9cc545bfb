/*
 * Collects window settings in mutable properties and turns them into a WindowSpec only when build
 * is called, so the properties must be set first. The start slot becomes the title, and the center
 * slot, or start when it is empty, becomes the subtitle. The end slot labels an end button, whose
 * description is the top slot (or end when top is empty), whose icon is themeResId and whose role
 * is sheetState. The back-press callback becomes that button's click action, and onDismiss passes
 * straight through.
 */
package ui.windowbuilder

import android.view.LayoutInflater
import android.view.Window
import androidx.lifecycle.Lifecycle
import app.ui.AccessibilityRole
import contentstate.model.EmeraldButtonSpec
import contentstate.model.TextSpec

class WindowBuilder(
    val window: Window,
    val layoutInflater: LayoutInflater,
    val lifecycle: Lifecycle
) {
    var themeResId: Int? = null
    var sheetState: AccessibilityRole? = null

    var startSlot: TextSpec = TextSpec.Empty
    var centerSlot: TextSpec = TextSpec.Empty
    var endSlot: TextSpec = TextSpec.Empty
    var topSlot: TextSpec = TextSpec.Empty
    /**
     * Both callbacks default to no-ops, so a builder that sets neither yields a button click and a
     * dismiss that do nothing.
     */
    var onBackPressed: () -> Unit = { ignoreBackPress() }
    var onDismiss: () -> Unit = { ignoreDismiss() }

    private fun ignoreDismiss() {}

    private fun ignoreBackPress() {}

    /**
     * Build a `WindowSpec` object with the specified configurations.
     *
     * @return The built `WindowSpec` object.
     */
    fun build(): WindowSpec {
        // Empty center/top slots fall back to the start/end slots
        val center = centerSlot.takeUnless { it is TextSpec.Empty } ?: startSlot
        // Example: with topSlot Empty and endSlot "Close", the button is both labelled and
        // described as "Close".
        val top = topSlot.takeUnless { it is TextSpec.Empty } ?: endSlot
        val decorateButton = EmeraldButtonSpec(
            text = endSlot,
            contentDescription = top,
            iconResId = themeResId,
            iconGravity = null,
            overriddenAccessibilityRole = sheetState,
            onClickAction = onBackPressed
        )

        return WindowSpec(
            window = window,
            layoutInflater = layoutInflater,
            lifecycle = lifecycle,
            title = startSlot,
            subtitle = center,
            decorateEndButton = decorateButton,
            onDismiss = onDismiss
        )
    }
}
