/*
 * Holds a string-resource title id, its value text and a copy flag.
 */
package app.investments

import androidx.annotation.StringRes

data class Detail(@StringRes val titleId: Int, val value: String, val canCopy: Boolean)
