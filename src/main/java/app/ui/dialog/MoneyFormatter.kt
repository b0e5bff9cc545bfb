package app.ui.dialog

import android.icu.util.Currency
import android.icu.text.RuleBasedNumberFormat
import java.util.Locale

/*
 * Helpers that convert numeric and monetary values into human-readable text.
 *
 * They support:
 *  - Spelling out monetary amounts in words.
 *  - Spelling out percentage strings and values in words, followed by a percent word.
 *  - Formatting signed currency values so that the currency symbol precedes the sign
 *    (e.g., "-300.00 €" → "€-300.00"); a detected ISO 4217 code is replaced by its symbol.
 *
 * Locale-aware formatting is used throughout.
 */

object MoneyFormatter {

/**
 * Converts a monetary amount into its spelled-out word presentation in the given locale.
 *
 * Example:
 *   12.34 with Locale.ENGLISH → "twelve euros and thirty-four cents"
 *
 * @param amount Numeric amount to be converted.
 * @param locale Formatting locale (defaults to system locale).
 * @param eurosWords Text used after the euro integer part ("euros and" by default).
 * @param singularCent Singular cent word override.
 * @param pluralCent Plural cent word override.
 * @return Spoken-form text for the amount.
 */
fun amountInWords(
    amount: Double,
    locale: Locale = Locale.getDefault(),
    eurosWords: String = "euros and",
    singularCent: String = "cent",
    pluralCent: String = "cents",
): String {
    // Locale.ENGLISH keeps '.' as the decimal separator so the split below works in every locale.
    // For example, 3.5 becomes "3.50", giving 3 euros and 50 cents.
    val amountInWords = String.format(Locale.ENGLISH, FRACTION_FORMAT, amount)
        .split(AMOUNT_DELIMITERS)
    val euros = amountInWords[0].toLong()
    val cents = amountInWords[1].toInt()
    // Only the numbers follow the locale's spell-out rules. eurosWords and the cent words are
    // inserted exactly as given.
    val formatter = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT)
    // A negative amount below one has a whole part of "-0", which parses as zero, so the sign
    // word is taken from the locale's spelling of a negative number.
    val eurosSpelled = if (euros == 0L && amountInWords[0].startsWith(SUBTRACTION_SYMBOL)) {
        formatter.format(-1L).replace(formatter.format(1L), formatter.format(0L))
    } else {
        formatter.format(euros)
    }
    val moneyWords = "$eurosSpelled " +
            eurosWords + " " +
            "${formatter.format(cents)} " +
            if (cents != 1) {
                pluralCent
            } else {
                singularCent
            }

    return moneyWords
}

/**
 * Parses a percentage string and spells out its value in words.
 *
 * Dots are treated as thousands separators and removed, commas become the decimal
 * separator and a percent sign is dropped.
 *
 * Example:
 *   "3,7 %" with Locale.ENGLISH → "three point seven percent"
 *
 * @param interestValue Raw numeric string (can contain comma or percent suffix).
 * @param locale Formatting locale.
 * @param percentWord Suffix word to append.
 * @return Spelled-out percentage string, or the input with commas replaced by dots on failure.
 */
fun formatPercentString(
    interestValue: String,
    locale: Locale = Locale.getDefault(),
    percentWord: String = "percent",
): String {
    return try {
        // Dots are removed before commas become dots. For example, "1.234,5 %" gives "1234,5 %",
        // then "1234.5 %", then 1234.5. Reversing the order would drop the decimal point. Blank or
        // non-numeric input throws NumberFormatException.
        val cleanVal = interestValue
            .replace(AMOUNT_DELIMITERS, "")
            .replace(",", ".")
            .replace(PERCENT_SYMBOL, "")
            .trim()
            .toDouble()

        formatPercentValue(cleanVal, locale, percentWord)

    } catch (e: NumberFormatException) {
        // On failure the text is not spelled out. Commas are replaced by dots and returned.
        interestValue.replace(",", AMOUNT_DELIMITERS)
    }
}

/**
 * Spells out a numeric percentage value in words in the given locale, followed by the percent word.
 *
 * Example:
 *   3.75 with Locale.ENGLISH and "percent" → "three point seven five percent"
 *
 * @param interestValue Numeric percentage value.
 * @param locale Formatting locale.
 * @param percentWord Suffix representing percentage.
 * @return Formatted string.
 */
fun formatPercentValue(
    interestValue: Double,
    locale: Locale,
    percentWord: String,
): String {
    val formatter = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT)
    val formattedValue = formatter.format(interestValue)
    return "$formattedValue $percentWord"
}

/**
 * Formats a negative currency string so that the currency symbol precedes the sign.
 *
 * Handles two formats:
 * 1. Symbol format: "-300.00 €" → "€-300.00"
 * 2. ISO code format: the detected code is replaced by its currency symbol, placed before the sign.
 *
 * Strings that do not start with "-" or contain no known currency are returned unchanged.
 *
 * @param amount Raw string representing signed currency.
 * @return A normalized signed currency representation.
 */
fun formatSignedCurrency(amount: String): String {
    // Only strings that start with "-" and contain a currency symbol or code are rewritten.
    if (!amount.startsWith(SUBTRACTION_SYMBOL) || !amount.hasCurrencyCode()) return amount

    // Symbols follow the default locale. Longer symbols are tried first so that a symbol is not
    // matched by a shorter one it contains, and symbols are tried before codes.
    val currencies = Currency.getAvailableCurrencies()
    val symbols = currencies.map { it.symbol }.sortedByDescending { it.length }
    val currencyCodes = currencies.map { it.currencyCode }

    val detectedSymbol = symbols.firstOrNull { amount.contains(it) }
    if (detectedSymbol != null) {
        // The leading "-" goes first, then any other "-" and the symbol. For example, "-300.00 €"
        // gives "300.00 €", then "300.00", then "€-300.00".
        val tmpamount = amount.substring(1)
        val cleanedAmount = tmpamount
            .replace(SUBTRACTION_SYMBOL, "")
            .replace(detectedSymbol, "")
            .trim()

        return "$detectedSymbol$SUBTRACTION_SYMBOL$cleanedAmount"
    }

    // Reached only when no symbol matched. For example, "-300.00 EUR" has "EUR" and "-" removed,
    // and the result is the code's symbol followed by "-300.00".
    val detectedCode = currencyCodes.firstOrNull { amount.contains(it) }
    if (detectedCode != null) {
        val info = Currency.getInstance(detectedCode)
        val cleanAmount = amount
            .replace(detectedCode, "")
            .replace(SUBTRACTION_SYMBOL, "")
            .trim()

        return "${info.symbol}$SUBTRACTION_SYMBOL$cleanAmount"
    }

    return amount
}

/**
 * Drops the leading "-" of an amount string and puts placeholder in its place (for example the
 * spoken word for the sign, or nothing). A string without a leading "-" is returned trimmed.
 */
fun formatWithoutSign(amount: String, placeholder: String = ""): String {
    val trimmed = amount.trim()
    return if (trimmed.startsWith(SUBTRACTION_SYMBOL)) {
        placeholder + trimmed.removePrefix(SUBTRACTION_SYMBOL).trim()
    } else {
        trimmed
    }
}

/**
 * Checks whether the string contains any recognizable ISO currency code or symbol.
 *
 * @return True if a known currency code or symbol appears in the text.
 */
fun String.hasCurrencyCode(): Boolean {
    val currencies = Currency.getAvailableCurrencies()
    val symbols = currencies.map { it.symbol }
    val currencyCodes = currencies.map { it.currencyCode }

    // This is a plain substring test on symbols as well as codes, so a match inside a longer word
    // also counts.
    return symbols.any { contains(it) } || currencyCodes.any { contains(it) }
}

// ---------------------------------------------------------------------------------------------
// String formatting & delimiter resources
// ---------------------------------------------------------------------------------------------

/** Symbol used to denote percentages. */
private const val PERCENT_SYMBOL = "%"

/** Symbol used to denote negative numbers. */
private const val SUBTRACTION_SYMBOL = "-"

/** Format specification used for 2-decimal monetary fraction formatting. */
const val FRACTION_FORMAT = "%.2f"

/** Delimiter used to separate euro and cent components. */
const val AMOUNT_DELIMITERS = "."

/** Default textual representation of “euros and”. */
const val INTEGER_WORDS_EUROS = "euros and"

/** Default textual representation of singular cent. */
const val SINGULAR_CENT = "cent"

/** Default textual representation of plural cents. */
const val PLURAL_CENT = "cents"

/** Word used to represent percentage. */
const val PERCENT_WORD = "percent"
}
