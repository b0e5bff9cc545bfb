/*
 * Pairs a text spec with its color, which defaults to a theme attribute.
 */
package contentstate.model

import com.calrinor.mobi.emerald.theme.R

data class EmeraldTextViewSpec(
    val text: TextSpec,
    val textColor: ColorSource = ColorSource.ThemeAttribute(R.attr.emeraldColorN670)
)
