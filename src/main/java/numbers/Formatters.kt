package numbers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Currency
import java.util.Locale

/**
 * Formats amounts, numbers and dates for display in the device's locale. The companion holds the
 * helpers; [instance] formats an amount that may be missing.
 */
class Formatters {

    /**
     * Returns null when the amount is missing.
     */
    fun format(amount: Double?, currency: String?): String? = amount?.let { formatAmount(it, currency) }

    companion object {

        @JvmStatic
        val instance: Formatters = Formatters()

        private const val DATE_PATTERN = "uuuu-MM-dd"

        private val defaultOutputFormatter: DateTimeFormatter
            get() = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale())

        @JvmStatic
        fun locale(): Locale = Locale.getDefault()

        /**
         * The amount with two decimals and the currency symbol when the code is a known currency,
         * otherwise followed by the code as it is; no currency gives the number alone.
         */
        @JvmStatic
        fun formatAmount(amount: Double, currency: String?): String {
            val known = currency?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
            if (known != null) {
                return NumberFormat.getCurrencyInstance(locale()).apply { this.currency = known }.format(amount)
            }
            val number = formatDecimal(amount, 2)
            return if (currency.isNullOrEmpty()) number else "$number $currency"
        }

        /**
         * Same as [formatAmount]; the dashboard total has a currency that may be missing.
         */
        @JvmStatic
        fun formatBalance(amount: Double, currency: String?): String = formatAmount(amount, currency)

        @JvmStatic
        @JvmOverloads
        fun formatDecimal(value: Double, decimals: Int = 2): String {
            val fraction = if (decimals > 0) "." + "0".repeat(decimals) else ""
            return DecimalFormat("#,##0$fraction", DecimalFormatSymbols(locale())).format(value)
        }

        @JvmStatic
        @JvmOverloads
        fun formatNumber(value: Double, decimals: Int = 2): String = formatDecimal(value, decimals)

        /**
         * A whole number with the locale's grouping: 12500 gives "12,500" in English.
         */
        @JvmStatic
        fun formatInteger(value: Int): String = formatDecimal(value.toDouble(), 0)

        /**
         * A year as its plain digits, without grouping.
         */
        @JvmStatic
        fun formatYear(year: Int): String = year.toString()

        /**
         * The value is already a percentage: 12.5 gives "12,50 %" in French.
         */
        @JvmStatic
        fun formatPercentage(value: Double): String = formatDecimal(value, 2) + " %"

        /**
         * A date string read with [inputPattern] (only its date part when the pattern is the plain
         * date); a string that does not parse is returned as it is.
         */
        @JvmStatic
        @JvmOverloads
        fun formatDate(
            date: String,
            inputPattern: String = DATE_PATTERN,
            outputFormatter: DateTimeFormatter = defaultOutputFormatter
        ): String = runCatching {
            if (inputPattern == DATE_PATTERN) {
                LocalDate.parse(date.take(10), DateTimeFormatter.ofPattern(inputPattern)).format(outputFormatter)
            } else {
                OffsetDateTime.parse(date, DateTimeFormatter.ofPattern(inputPattern)).format(outputFormatter)
            }
        }.getOrDefault(date)

        @JvmStatic
        fun formatDate(date: String, formatterOutput: DateTimeFormatter): String =
            formatDate(date, DATE_PATTERN, formatterOutput)

        /**
         * A plain date string ("uuuu-MM-dd", a longer timestamp read by its date part) shown with [formatter].
         */
        @JvmStatic
        fun formatDateString(date: String, formatter: DateTimeFormatter = defaultOutputFormatter): String =
            formatDate(date, DATE_PATTERN, formatter)

        /**
         * Epoch milliseconds, shown as a date in the device's zone.
         */
        @JvmStatic
        fun formatDate(date: Long): String =
            Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate().format(defaultOutputFormatter)

        @JvmStatic
        fun formatDate(date: LocalDate?): String = date?.format(defaultOutputFormatter) ?: ""

        /**
         * A date in one of java.text.DateFormat's styles (FULL 0, LONG 1, MEDIUM 2, SHORT 3) for the
         * user's locale; no date gives an empty text.
         */
        @JvmStatic
        fun formatDate(date: LocalDate?, style: Int): String =
            date?.format(DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.values()[style]).withLocale(locale())) ?: ""

        /**
         * A date range as its two dates, "start - end".
         */
        @JvmStatic
        fun toFormattedString(range: ClosedRange<LocalDate>): String =
            formatDate(range.start) + " - " + formatDate(range.endInclusive)

        /**
         * Groups an account number in blocks of four: "FR7630001007941234567890185" gives
         * "FR76 3000 1007 9412 3456 7890 185".
         */
        @JvmStatic
        fun formatAccountNumber(accountNumber: String): String =
            accountNumber.replace(" ", "").chunked(4).joinToString(" ")

        @JvmStatic
        fun missingValueLabel(): String = "N/A"

        /** The card statement's total: the amount with its currency, as [formatAmount] writes it. */
        fun Double.formatTotalAmount(formattedCurrency: String?): String = formatAmount(this, formattedCurrency)

        /** This date text read with [originalPattern] and written with [desiredPattern]. */
        @JvmName("formatDateText")
        fun String.formatDate(originalPattern: String, desiredPattern: DateTimeFormatter): String =
            formatDate(this, originalPattern, desiredPattern)

        /** The name of the month at this 0-based index (0 is January), short or in full. */
        fun Int.monthName(short: Boolean): String =
            Month.of(this + 1).getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL_STANDALONE, locale())
    }
}
