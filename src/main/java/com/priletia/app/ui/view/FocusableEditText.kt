/*
 * Edit text that asks for focus when it is built and links the keyboard to focus: gaining focus
 * shows it and losing focus hides it. Back is handled before the IME, so it clears focus and
 * closes the keyboard.
 */
package com.priletia.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import app.ui.focus.hideKeyboard
import app.ui.focus.showKeyboard

class FocusableEditText(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatEditText(
        context,
        attrs
    ) {
    init {
        requestFocus()
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: android.graphics.Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) showKeyboard() else hideKeyboard()
    }

    /**
     * Consumes every back key event, both down and up; other keys return false and reach the IME
     * normally.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
            true
        } else {
            false
        }
    }
}
