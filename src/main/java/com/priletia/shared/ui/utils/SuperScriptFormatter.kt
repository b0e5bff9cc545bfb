/*
 * Builds a SpannableString in which the last digit and the character just before it are raised and
 * shrunk, using a custom superscript span and a RelativeSizeSpan over the same two-character
 * range.
 */
package com.priletia.shared.ui.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan

private const val RATIO_SUPERSCRIPT = 0.7222222F
private const val RATIO_BASELINE = 0.23611112236976622

val digitRegex = Regex("^\\d$")

fun String.superscriptLastDigit(): SpannableString {
  val superscriptRelativeSize = RATIO_SUPERSCRIPT

  // Takes the last digit character, then that character's last index, which is the last digit's
  // position; -1 when the string has no digit. For "12,50" this gives 4.
  val indexOf =
      findLast { char ->
            digitRegex.matches(char.toString())
          }
          ?.let { lastIndexOf(it) }
          ?: -1

  val spannableString = SpannableString(this)

  // Index must be above zero so indexOf - 1 stays in range; no digit, or a single digit at
  // position 0, leaves the text unstyled. For "12,50" the range 3..5 covers "50".
  if (indexOf > 0) {
    val superscriptSpan =
        object : SuperscriptSpan() {
          // Ascent is negative, so adding a share of it moves glyphs upward; updateMeasureState
          // reuses this so measuring and drawing shift alike.
          override fun updateDrawState(paint: TextPaint) {
            // superscript that doesn't affect line heights
            paint.baselineShift += (paint.ascent() * RATIO_BASELINE).toInt()
          }

          override fun updateMeasureState(paint: TextPaint) {
            updateDrawState(paint)
          }
        }
    spannableString.setSpan(superscriptSpan, indexOf - 1, indexOf + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    spannableString.setSpan(
        RelativeSizeSpan(superscriptRelativeSize),
        indexOf - 1,
        indexOf + 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
  }
  return spannableString
}
