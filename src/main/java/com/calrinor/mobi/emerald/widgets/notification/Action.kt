package com.calrinor.mobi.emerald.widgets.notification

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.button.MaterialButton

/**
 * One action of an Emerald notification (the root of emerald_notification_action): a flat text
 * button with an optional icon and an optional spoken role.
 */
class Action @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs, com.google.android.material.R.attr.borderlessButtonStyle) {

    /**
     * Drops the button's default insets and minimum size, so the action sits flush in its row.
     */
    fun resetMaterialButtonStyle() {
        insetTop = 0
        insetBottom = 0
        minHeight = 0
        minimumHeight = 0
        minWidth = 0
        minimumWidth = 0
    }

    fun icon(icon: Drawable?) {
        setIcon(icon)
    }

    /**
     * The role accessibility services read for this action; null keeps the button's own role.
     */
    fun setRole(role: CharSequence?) {
        role ?: return
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = role
            }
        })
    }
}
