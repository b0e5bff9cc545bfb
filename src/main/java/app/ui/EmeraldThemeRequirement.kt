package app.ui

import android.content.Context

/**
 * [Context.requireEmeraldTheme] as the widgets call it, with the context as the argument.
 */
internal fun requireEmeraldTheme(context: Context): Context = context.requireEmeraldTheme()
