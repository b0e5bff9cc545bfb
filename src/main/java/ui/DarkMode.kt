package ui

import android.content.Context
import android.content.res.Configuration

/**
 * Tells if this context is in night (dark) mode, from its configuration's UI mode.
 */
fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
