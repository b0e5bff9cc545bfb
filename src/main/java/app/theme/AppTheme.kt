package app.theme

import app.emerald.theme.EmeraldTheme

/** The app's compose theme under the name these callers import: the Emerald theme. */
typealias AppTheme = EmeraldTheme
