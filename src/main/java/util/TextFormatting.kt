package util

import android.text.SpannableString
import android.text.SpannableStringBuilder
import app.util.AppUtils

/**
 * The money text helpers of [AppUtils] as the Kotlin views call them.
 */
fun String.formatSuperscriptAfter(matchedValue: String, superScript: String): SpannableStringBuilder =
    AppUtils.formatSuperscriptAfter(this, matchedValue, superScript)

fun String.formatSuperscriptSuffix(useSuperscriptSpan: Boolean): SpannableStringBuilder =
    AppUtils.formatSuperscriptSuffix(this, useSuperscriptSpan)

/** Null stays null. */
fun String?.styleTextWithFont(fontStyleResId: Int): SpannableString? =
    this?.let { AppUtils.styleTextWithFont(it, fontStyleResId) }

fun getLanguageCode(): String = AppUtils.getLanguageCode()
