package com.priletia.app.ui.view.textview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppLocale
import util.formatSuperscriptAfter
import util.formatSuperscriptSuffix
import util.getLanguageCode
import util.styleTextWithFont
import com.priletia.core.resources.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

class MoneyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyStyle()
    }
    private fun applyStyle() {
        setTextAppearance(R.style.TextView_MoneyView)
    }

    /**
     * Formats the number, places the symbol by language, then applies superscript after the
     * language's decimal separator, e.g. language "en", symbol "€" and amount "1,234.50" give "€
     * 1,234.50".
     */
    fun buildCurrencyText(value: Double, currencySymbol: String): SpannableStringBuilder {
        val language = AppLocale.languageFor(context)
        val amountStr = formatAmount(value)
        // The amount is trimmed because blanking the currency symbol may leave padding from the
        // locale pattern.
        val withCurrency = applyCurrencyPrefix(language, currencySymbol, amountStr.trim())
        val decimalSep = decimalSeparator(AppLocale.languageFor(context))
        return withCurrency.formatSuperscriptAfter(decimalSep, currencySymbol)
    }

    /**
     * A null indicator becomes an empty prefix; the indicator is prepended as plain text before
     * the styled amount.
     */
    fun setMoney(value: String?, currencyCode: String?, creditDebitIndicator: String? = "") {
        if (value.isNullOrBlank() || value.isEmpty()) {
            text = ""
        } else {
            val formattedText = buildMoneyText(value.toDouble(), currencyCode)
            val finalText = SpannableStringBuilder(creditDebitIndicator ?: "").apply {
                append(formattedText)
            }
            text = finalText
        }
    }

    fun setMoneyTextColor(resId: Int) {
        setTextColor(resId)
    }

    /**
     * The currencyCode argument is written into the text exactly as given, as the currency symbol.
     */
    fun setTextWithCurrency(value: CharSequence?, type: BufferType?, currencyCode: String) {
        if (value.isNullOrBlank().not() && value?.isEmpty() == false) {
            val formattedValue = buildCurrencyText(value.toString().toDouble(), currencyCode)
            super.setText(formattedValue, type)
         } else {
            super.setText("", type)
         }
    }

    @SuppressLint("SetTextI18n")
    fun setTextWithCurrencyAndCreditDebitIndicator(
        value: CharSequence?,
        type: BufferType?,
        currencyCode: String,
        creditDebitIndicator: String
    ) {
        if (value.isNullOrBlank().not() && value?.isEmpty() == false) {
            val formattedValue = buildCreditDebitText(value.toString().toDouble(), currencyCode, creditDebitIndicator)
            // The colour is reset on every non-empty call, replacing any colour set earlier
            // through setMoneyTextColor.
            setTextColor(resources.getColor(R.color.neutrals_670, null))
            super.setText(formattedValue, type)
         } else {
            super.setText("", type)
         }
    }

    @SuppressLint("SetTextI18n")
    fun setTextWithCurrencyAndCreditDebitIndicatorWithFormatting(
        value: CharSequence?,
        type: BufferType?,
        currencyCode: String,
        creditDebitIndicator: String
    ) {
        if (value.isNullOrBlank().not() && value?.isEmpty() == false) {
            val formattedValue = buildCreditDebitText(value.toString().toDouble(), currencyCode, creditDebitIndicator)
            // Only the exact string "+" gets the green styling; "-", an empty string or anything
            // else gets the neutral one.
            if (creditDebitIndicator == "+") {
                setBackgroundResource(R.drawable.border_curved_green_50)
                setTextColor(resources.getColor(R.color.greens_muted_500, null))
            } else {
                setBackgroundResource(R.drawable.border_curved_neutrals_white)
                setTextColor(resources.getColor(R.color.textColorNeutralsPrimary, null))
            }
            super.setText(formattedValue, type)
        } else {
            super.setText("", type)
        }
    }

    private fun buildCreditDebitText(amount: Double, currencyCode: String, creditDebitIndicator: String): SpannableStringBuilder {
        val language = AppLocale.languageFor(context)
        val amountStr = formatAmount(amount)
        return applyCreditDebitPrefix(language, currencyCode, amountStr.trim(), creditDebitIndicator)
            .formatSuperscriptAfter(decimalSeparator(AppLocale.languageFor(context)), currencyCode)
    }

    /**
     * Uses the device locale's currency pattern with the symbol removed, but takes the decimal
     * separator from the app language.
     */
    private fun formatAmount(value: Double): String {
        // Grouping follows the device locale unless it matches the decimal separator, which
        // follows the app language.
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat
        val symbols = formatter.decimalFormatSymbols
        symbols.currencySymbol = ""
        val decimalSep = decimalSeparator(AppLocale.languageFor(context)).first()
        symbols.setMonetaryDecimalSeparator(decimalSep)
        val appSymbols = DecimalFormatSymbols(Locale(AppLocale.languageFor(context)))
        // E.g. a device locale grouping with "." while the app language is "en": the grouping
        // separator would clash with the decimal ".", so it takes the English "," instead.
        if (symbols.groupingSeparator == decimalSep) {
            symbols.groupingSeparator = appSymbols.groupingSeparator
        }
        // From API 35 currency amounts are grouped with the monetary grouping separator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
            symbols.monetaryGroupingSeparator == decimalSep
        ) {
            symbols.monetaryGroupingSeparator = appSymbols.monetaryGroupingSeparator
        }
        // decimalFormatSymbols hands back a copy, so the edited symbols only take effect once
        // assigned back.
        formatter.decimalFormatSymbols = symbols
        return formatter.format(value)
    }

    /**
     * Keeps at most two decimals and rounds down, so 12.349 shows as 12.34; an empty or null code
     * leaves the locale's default currency.
     */
    private fun buildMoneyText(amount: Double, currencyCode: String?): SpannableStringBuilder {
        val languageCode = getLanguageCode()
        val formatter = NumberFormat.getCurrencyInstance(Locale(languageCode)).apply {
            maximumFractionDigits = 2
            currencyCode?.let { if (it.isNotEmpty()) currency = Currency.getInstance(it) }
            roundingMode = RoundingMode.DOWN
        }
        var amountText = formatter.format(amount)
        // Splits after one character when any currency sign appears in the text, otherwise after
        // three (e.g. a three-letter code), and inserts a space, so "$12.34" becomes "$ 12.34".
        if (languageCode.equals("en", ignoreCase = true)) {
            val pattern = Pattern.compile("\\p{Sc}")
            val matcher = pattern.matcher(amountText)
            val currencySymbolEndDiv = if (matcher.find(0)) 1 else 3
            val currency = amountText.substring(0, currencySymbolEndDiv)
            val num = amountText.substring(currencySymbolEndDiv, amountText.length)
            amountText ="${currency} ${num}"            }
        // Cuts two characters after the first comma, superscripts that part and appends a space
        // plus the currency code in a semi-bold font; with no comma, indexOf gives -1, so the cut
        // falls after two characters.
        if (languageCode.equals("fr", ignoreCase = true) || languageCode.equals("de", ignoreCase = true)) {
            val currencySymbolEndDiv = amountText.indexOf(",") + 3
            val currency = amountText.substring(0, currencySymbolEndDiv)
            val num = amountText.substring(currencySymbolEndDiv, amountText.length)
            val currencySpan = currency.formatSuperscriptSuffix(false)
            currencySpan.append(" ")
            val currencyCodeSpan = currencyCode.styleTextWithFont(com.calrinor.mobi.emerald.theme.R.font.abnamrosans_semi_bold)

            // A null styled code falls back to appending nothing.
            currencySpan.append(currencyCodeSpan ?: "")
            return currencySpan
        }
        return amountText.formatSuperscriptSuffix(false)
    }

    /**
     * "en" uses ".", every other language ",".
     */
    private fun decimalSeparator(language: String) = when (language) {
        "nl", "fr" -> ","
        "en" -> "."
        else -> ","
    }

    /**
     * Languages other than en, nl and fr get the amount alone, with no symbol.
     */
    private fun applyCurrencyPrefix(language: String, currencyCode: String, amount: String) =
        when (language) {
            "en" -> "$currencyCode $amount"
            "nl" -> "$currencyCode $amount"
            "fr" -> "$amount $currencyCode"
            else -> amount
        }

    /**
     * E.g. "+EUR 12.34" for en, "EUR +12,34" for nl, "+12,34 EUR" for fr; other languages drop
     * both indicator and code.
     */
    private fun applyCreditDebitPrefix(language: String, currencyCode: String, amount: String, creditDebitIndicator: String) =
        when (language) {
            "en" -> "$creditDebitIndicator$currencyCode $amount"
            "nl" -> "$currencyCode $creditDebitIndicator$amount"
            "fr" -> "$creditDebitIndicator$amount $currencyCode"
            else -> amount
        }
}
