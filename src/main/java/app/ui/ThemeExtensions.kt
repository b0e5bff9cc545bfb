package app.ui

import android.content.res.Resources
import android.util.TypedValue

/**
 * Resolves the theme attribute value, but returns [TypedValue.data] instead of [TypedValue.string].
 */
internal fun Resources.Theme.resolveAttributeData(
  attribute: Int,
  resolveRefs: Boolean = true,
): Int = TypedValue()
  .apply { resolveAttribute(attribute, this, resolveRefs) }
  .data
