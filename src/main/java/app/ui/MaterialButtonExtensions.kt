/*
 * Extension helpers that configure a MaterialButton: an icon size that follows the font scale, a
 * role description reported to accessibility services, and full setup from an EmeraldButtonSpec.
 * The spec is applied in this order: text, content description, optional role, icon, icon gravity,
 * then click action.
 */
package app.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.google.android.material.button.MaterialButton
import contentstate.model.EmeraldButtonSpec
import contentstate.model.TextPosition
import kotlin.math.roundToInt

/**
 * The lower bound of allowedRange is multiplied by the font scale, rounded, then clamped. For a
 * range of 12..24, a scale of 1.3 gives 15.6, which rounds to 16; a scale of 2.5 gives 30, which
 * is clamped to 24.
 */
fun MaterialButton.setScaledIconSize(
    allowedRange: IntRange =
        resources.getDimensionPixelSize(ThemeResources.dimen.space_3)..resources.getDimensionPixelSize(ThemeResources.dimen.space_6)
) {
    iconSize = (allowedRange.first * resources.configuration.fontScale).roundToInt()
        .coerceIn(allowedRange)
}

private const val LINK_ACCESSIBILITY_ROLE = "link"

fun AccessibilityRole.toAccessibilityRoleString(): String = when (this) {
    AccessibilityRole.LINK -> LINK_ACCESSIBILITY_ROLE
}

fun MaterialButton.setAccessibilityRole(role: AccessibilityRole) {
    // Replaces whatever accessibility delegate the view had, so only the role set by the latest
    // call is reported.
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = role.toAccessibilityRoleString()
            }
        }
    )
}

fun MaterialButton.setEmeraldButtonSpec(buttonSpec: EmeraldButtonSpec) {
    setEmeraldText(buttonSpec.text)
    setEmeraldContentDescription(buttonSpec.contentDescription)
    // A null role leaves the current delegate in place, including any role set by an earlier spec.
    if (buttonSpec.overriddenAccessibilityRole != null) {
        setAccessibilityRole(buttonSpec.overriddenAccessibilityRole!!)
    }
    if (buttonSpec.iconResId != null) {
        setIconResource(buttonSpec.iconResId!!)
    } else {
        // Clearing the icon stops a reused button from keeping an icon from a previous spec.
        setIcon(null)
    }
    buttonSpec.iconGravity?.let {
        iconGravity = when (it) {
            TextPosition.AfterText -> MaterialButton.ICON_GRAVITY_TEXT_END
            TextPosition.BeforeText -> MaterialButton.ICON_GRAVITY_TEXT_START
        }
    }
    if (buttonSpec.onClickAction != null) {
        setOnClickListener {
            buttonSpec.onClickAction!!.invoke()
        }
    } else {
        // Removing the listener keeps a previous spec's action from firing on a reused button.
        setOnClickListener(null)
    }
}
