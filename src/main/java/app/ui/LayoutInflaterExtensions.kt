/*
 * Returns a copy of the inflater whose context wraps the day-night theme. The original inflater is
 * left unchanged.
 */
package app.ui

import android.view.LayoutInflater

internal fun LayoutInflater.withEmeraldTheme(): LayoutInflater = cloneInContext(context.withDayNightTheme())
