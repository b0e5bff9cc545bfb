package ui

import android.widget.ImageButton
import app.ui.setScaledSize
import com.google.android.material.button.MaterialButton

/**
 * Drops the button's default insets and minimum size, so a widget's call to action sits flush in its layout (as
 * a notification's actions do).
 */
fun MaterialButton.setupStyle() {
    insetTop = 0
    insetBottom = 0
    minHeight = 0
    minimumHeight = 0
    minWidth = 0
    minimumWidth = 0
}

/**
 * An icon-only button (a widget's close button) scales with the font size, as the widgets' other icons do.
 */
fun ImageButton.setupIconButtonStyle() {
    setScaledSize()
}
