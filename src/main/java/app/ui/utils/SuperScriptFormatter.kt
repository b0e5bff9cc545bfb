/*
 * Shrinks and raises the last digit of a string together with the character before it, using a
 * single-digit regex and two fixed ratios.
 */
package app.ui.utils

import kotlin.text.Regex
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em

@Composable
fun String.superscript(): AnnotatedString =
    buildAnnotatedString {
        // Index of the last character that is a single digit, or -1 if there is none.
        val digitIndex =
            this@superscript
                .indexOfLast { last -> digitPattern.matches(last.toString()) }

        // A digit at index 0, or no digit at all, leaves the text unstyled. For "x10", digitIndex
        // is 2, so "x" stays plain and "10" is raised.
        if (digitIndex > 0) {
            append(this@superscript.substring(0, digitIndex - 1))
            withStyle(
                SpanStyle(
                    fontSize = RATIO_SUPERSCRIPT.em,
                    baselineShift = BaselineShift(RATIO_BASELINE)
                )
            ) {
                append(this@superscript.substring(digitIndex - 1,digitIndex + 1))
            }
            append(this@superscript.substring(digitIndex + 1))
        } else {
            append(this@superscript)
        }
    }

private val digitPattern = Regex("^\\d$")

/**
 * About 0.72 em for the raised text, and a baseline shift of about 0.24 of the font size.
 */
private const val RATIO_SUPERSCRIPT = 26f / 36f

private const val RATIO_BASELINE = 8.5f / 36f
