package app.ui

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.getSystemService
import com.calrinor.mobi.emerald.theme.R

/**
 * Observes accessibility state and invokes [block] with the new state whenever it changes while
 * this view is attached to a window.
 */
internal fun View.observeAccessibilityState(block: (isTalkbackEnabled: Boolean) -> Unit) {
  // A missing service registers nothing, and block never runs.
  val accessibilityManager = context.getSystemService<AccessibilityManager>() ?: return
  // Called on each change only, not with the current state at registration.
  val listener = AccessibilityManager.AccessibilityStateChangeListener { enabled ->
    block(enabled)
  }
  // The manager is process-wide, so the listener is removed on detach; otherwise it would keep
  // this view and its screen for good.
  addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      accessibilityManager.addAccessibilityStateChangeListener(listener)
    }

    override fun onViewDetachedFromWindow(v: View) {
      accessibilityManager.removeAccessibilityStateChangeListener(listener)
    }
  })
}

/**
 * @return true if talkback is enabled, false otherwise.
 */
internal fun Context?.isTalkbackActive(): Boolean =
  (this?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?)?.let {
    // Enabled alone is not enough; touch exploration marks a screen reader like TalkBack as
    // running.
    it.isEnabled && it.isTouchExplorationEnabled
  } ?: false

/**
 * The mask isolates the night bits from the other uiMode flags.
 */
internal val Context.isDarkMode: Boolean
  get() = (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES

internal fun Context.requireEmeraldTheme(): Context {
  // ID_NULL (0) means the attribute resolved to no data, so the theme does not set it.
  val isEmeraldTheme = theme.resolveAttributeData(R.attr.isEmeraldTheme) != Resources.ID_NULL
  if (!isEmeraldTheme) {
    // Fails fast, before views inflate with missing theme attributes.
    throw RuntimeException("Context is not using Emerald theme. Set the theme on your Activity, decorate the layout inflater of your Fragment using extension functions or apply a theme overlay in your view parent.")
  }
  return this
}

internal fun Context.withDayNightTheme(): Context = withTheme(R.style.Theme_Emerald_DayNight)

internal fun Context.withTheme(themeResId: Int): Context = ContextThemeWrapper(this, themeResId)
