package com.priletia.shared.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.ui.focus.hideKeyboard
import app.ui.focus.showKeyboard

/**
 * Edit text that takes focus when created and shows or hides the soft keyboard as its focus changes.
 */
class FocusableEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
  init {
    // Focus taken here goes through onFocusChanged, so the keyboard opens as soon as the view is
    // created.
    this.requestFocus()
  }

  override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    when (focused) {
      true -> this.showKeyboard()
      false -> this.hideKeyboard()
    }
  }

  override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
    // when the keyboard is attached, clear the focus.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.clearFocus()
      return true
    }
    // All other keys go on to the IME.
    return false
  }
}
