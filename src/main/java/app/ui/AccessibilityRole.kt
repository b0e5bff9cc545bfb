package app.ui

/**
 * Roles a view can announce instead of its own class role; see toAccessibilityRoleString.
 */
enum class AccessibilityRole {
    LINK,
}
