package account.search

import accountoperations.ui.DateType
import accountoperations.ui.FilterAmountState
import accountoperations.ui.FilterDateState
import accountoperations.ui.FilterTypeState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import com.priletia.core.resources.R
import androidx.compose.ui.graphics.Color
import storage.prefs.SecureStorage
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object AccountOperationsUtils {
    /**
     * Empty input counts as valid so a field can be cleared. Otherwise the whole string must match
     * the caller's pattern, must not end in ',' or '.', and may hold at most one separator of
     * either kind: "12,5" passes, "12," fails and "1.2,5" fails.
     */
    fun isValidAmountInput(amount: String, patternNoSymbol: Regex): Boolean {

        if (amount.isEmpty()) return true
        val matchesPattern = amount.matches(patternNoSymbol)
        val lastCharNotSeparator = !(amount.last() == ',' || amount.last() == '.')
        val dotCount = amount.count { it == '.' }
        val commaCount = amount.count { it == ',' }
        val hasSingleSeparator = dotCount + commaCount < 2
        return matchesPattern && lastCharNotSeparator && hasSingleSeparator
    }

    /**
     * Null or empty counts as within the limit, and text that doesn't parse fails. Commas become
     * dots first, so "999999999,99" parses to 999999999.99 and passes, while "1000000000" fails.
     */
    fun isAmountWithinLimit(amount: String?): Boolean {
        if (amount.isNullOrEmpty()) return true
        val sanitized = amount.replace(",", ".").trim()
        val value = try { sanitized.toDoubleOrNull() } catch (e: NumberFormatException) {
            sanitized.substringBefore('.').toDoubleOrNull()
        }
        return value != null && value <= 999999999.99
    }

    /**
     * True only when both amounts parse and from is strictly greater than to: "10,5" and "3" gives
     * 10.5 > 3, so true. If exactly one side is blank the result is false. If both are blank,
     * neither parses, so it is also false.
     */
    fun isAmountFromAboveTo(amountFrom: String, amountTo: String): Boolean {
        if ((amountFrom.isBlank() && !amountTo.isBlank()) ||
            (amountTo.isBlank() && !amountFrom.isBlank())
        ) return false
        val sanitizedFrom = amountFrom.replace(",", ".").trim()
        val sanitizedTo = amountTo.replace(",", ".").trim()
        val valueFrom = try { sanitizedFrom.toDoubleOrNull() } catch (e: NumberFormatException) {
            sanitizedFrom.substringBefore('.').toDoubleOrNull()
        }
        val valueTo = try { sanitizedTo.toDoubleOrNull() } catch (e: NumberFormatException) {
            sanitizedTo.substringBefore('.').toDoubleOrNull()
        }
        return valueFrom != null && valueTo != null && valueFrom > valueTo
    }

    fun isDateNotInFuture(date: LocalDate) = date <= LocalDate.now()

    /**
     * Today counts as the first day, so the window spans 150 days inclusive: today minus 149
     * passes and today minus 150 fails.
     */
    fun isDateWithinLast150Days(date: LocalDate): Boolean {
        val earliestDate = LocalDate.now().minusDays(149)
        return date >= earliestDate
    }

    /**
     * Expects yyyy-MM-dd; LocalDate.parse throws DateTimeParseException for any other shape. Today
     * and yesterday get fixed English labels. Other dates get weekday, day, month name and year in
     * the default locale.
     */
    fun getRelativeDateLabel(bookDate: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.parse(bookDate,formatter)

        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        val formattedDate = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.getDefault())
        return when (date) {
            today -> "Today"
            yesterday -> "Yesterday"
            else -> date.format(formattedDate)
        }
    }

    /**
     * Forcing '.' as the separator lets toFloat parse the formatted text in any device locale.
     * Null becomes 0. DecimalFormat rounds half-even by default, so exact ties go to the even
     * digit.
     */
    fun roundToTwoDecimals(amount: Float?): Float {
        val decimalFormatSymbols = java.text.DecimalFormatSymbols(Locale.getDefault())
        decimalFormatSymbols.decimalSeparator = '.'
        val decimalFormat = DecimalFormat("#0.00", decimalFormatSymbols)
        val formattedAmount =  decimalFormat.format(amount ?: 0f)
        return formattedAmount.toFloat()
    }

    /**
     * Groups thousands with a space and uses a comma for decimals, so 1234567.5f gives "1 234
     * 567,50". Null gives an empty string, not "0,00".
     */
    fun formatAmount(amount: Float?): String {
        val decimalFormatSymbols = java.text.DecimalFormatSymbols(Locale.getDefault())
        decimalFormatSymbols.decimalSeparator = ','
        decimalFormatSymbols.groupingSeparator = ' '
        val decimalFormat = DecimalFormat("###,##0.00", decimalFormatSymbols)
        return amount?.let { decimalFormat.format(it) } ?: ""
    }

    /**
     * Inclusive, so a date equal to the filter start passes.
     */
    fun isDateAfterFilterStart(date: LocalDate, dateState: FilterDateState) =
        date >= dateState.fromDateOriginal

    /**
     * Inclusive, so a date equal to the filter end passes.
     */
    fun isDateBeforeFilterEnd(date: LocalDate, dateState: FilterDateState) =
        date <= dateState.toDateOriginal

    /**
     * A date must first be no later than today and inside the 150-day window. Then a FROM pick may
     * not fall after the current end, and a TO pick may not fall before the current start, so the
     * two ends cannot cross.
     */
    fun isDateValidForFilter(
        selectedDate: LocalDate,
        dateType: DateType,
        dateState: FilterDateState,
    ): Boolean {
        if (!isDateNotInFuture(selectedDate) || !isDateWithinLast150Days(selectedDate)) {
            return false
        }

        return when (dateType) {
            DateType.FROM -> isDateBeforeFilterEnd(selectedDate, dateState)
            DateType.TO -> isDateAfterFilterStart(selectedDate, dateState)
        }
    }

    /**
     * Pattern XXX gives the offset of the current default zone as text such as "+02:00", or "Z"
     * when the offset is zero.
     */
    fun getTimeZoneOffset(): String {
        val currentTimeZone = ZonedDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("XXX")
        val timeZoneOffset = currentTimeZone.format(formatter)
        return timeZoneOffset
    }

    /**
     * Only debit rows get a tinted background; credit rows keep whatever is behind them.
     */
    @Composable
    fun getDebitCreditBackgroundColor(isDebit: Boolean) =
        if (isDebit) EmeraldTheme.colors.debitBackground else Color.Transparent

    @Composable
    fun getDebitCreditFontColor(isDebit: Boolean) =
        if (isDebit) EmeraldTheme.colors.debitText else EmeraldTheme.colors.creditText

    /**
     * Either value is null when nothing is stored under its key.
     */
    fun getRecentSearches(preferences: SecureStorage): Pair<String?, String?> {
        val firstSearch = preferences.getString("MOVEMENT_SEARCH_FIRST_RECENT_SEARCH", null)
        val secondSearch = preferences.getString("MOVEMENT_SEARCH_SECOND_RECENT_SEARCH", null)
        return Pair(firstSearch, secondSearch)
    }

    /**
     * Invalid if the query fails SearchConstants.textRegex, is shorter than 2 or longer than 30
     * characters, or is blank.
     */
    fun isSearchQueryInvalid(query: String): Boolean = !SearchConstants.textRegex.matches(query) || query.length < 2 || query.length > 30 || query.isBlank()

    /**
     * The second key holds the newest query and the first holds the one before it. If the query
     * equals the stored first, the two slots swap so the query becomes newest. If the query
     * matches neither slot, the old second moves to first, the query goes to second, and the old
     * first is dropped. If it matches only the second, nothing is written.
     */
    fun updateRecentSearches(query: String, preferences: SecureStorage) {
        val recentSearches = getRecentSearches(preferences)

        when {
            query == recentSearches.first -> {
                preferences.putString(
                    "MOVEMENT_SEARCH_FIRST_RECENT_SEARCH",
                    recentSearches.second
                )
                preferences.putString(
                    "MOVEMENT_SEARCH_SECOND_RECENT_SEARCH",
                    query
                )
            }

            query != recentSearches.second && query != recentSearches.second -> {
                preferences.putString(
                    "MOVEMENT_SEARCH_FIRST_RECENT_SEARCH",
                    recentSearches.second
                )
                preferences.putString(
                    "MOVEMENT_SEARCH_SECOND_RECENT_SEARCH",
                    query
                )
            }
        }
    }

    /**
     * Blank input comes back unchanged. Otherwise one leading comma is dropped and every remaining
     * comma becomes a dot, so ",5" gives "5" and "12,50" gives "12.50".
     */
    fun toDotDecimal(amount: String): String {
        if (amount.isEmpty() || amount.isBlank()) return amount
        var processedAmount = amount

        if (processedAmount.first() == ',') {
            processedAmount = processedAmount.substring(1)
        }

        return if (processedAmount.contains(',')) {
            processedAmount.replace(',', '.')
        } else processedAmount
    }

    /**
     * Every dot becomes a comma, so "12.50" gives "12,50". Text without a dot comes back as is.
     */
    fun toCommaDecimal(amount: String): String {
        return if (amount.contains('.')) {
            amount.replace('.', ',')
        } else amount
    }

    /**
     * Swaps English keywords inside the filter range strings for localized resource text. Each
     * when replaces only the first keyword it finds, checked in order. A date range holding both
     * "From" and "To" therefore has only "From" translated. Debit wins over credit when both flags
     * are set.
     */
    @Composable
    fun translateFilterText(
        filterTypeState: FilterTypeState,
        dateFilterState: FilterDateState,
        amountFilterState: FilterAmountState,
    ): Triple<String, String, String> {

        val typeFilterText = when {
            filterTypeState.isDebitSelected -> stringResource(R.string.search_debit_filter_value)
            filterTypeState.isCreditSelected -> stringResource(R.string.search_credit_filter_value)
            else -> stringResource(R.string.search_type_filter_title)
        }

        val dateFilterText = when {
            dateFilterState.range.contains("From") -> dateFilterState.range.replace(
                oldValue = "From",
                newValue = stringResource(R.string.search_filter_hint_from),
                ignoreCase = false,
            )

            dateFilterState.range.contains("To") -> dateFilterState.range.replace(
                oldValue = "To",
                newValue = stringResource(R.string.search_filter_hint_to),
                ignoreCase = false,
            )

            dateFilterState.range.contains(
                other = "To".lowercase(Locale.ROOT),
                ignoreCase = false
            )
                -> dateFilterState.range.replace(
                oldValue = "To".lowercase(Locale.ROOT),
                newValue = stringResource(R.string.search_filter_hint_to).lowercase(Locale.FRANCE),
                ignoreCase = false,
            )

            else -> stringResource(R.string.search_date_filter_title)
        }

        val amountFilterText = when {
            amountFilterState.range.contains("Amount") -> amountFilterState.range.replace(
                oldValue = "Amount",
                newValue = stringResource(R.string.search_amount_filter_title),
                ignoreCase = false,
            )

            amountFilterState.range.contains("From") -> amountFilterState.range.replace(
                oldValue = "From",
                newValue = stringResource(R.string.search_filter_hint_from),
                ignoreCase = false,
            )

            amountFilterState.range.contains("To") -> amountFilterState.range.replace(
                oldValue = "To",
                newValue = stringResource(R.string.search_filter_hint_to),
                ignoreCase = false,
            )

            else -> amountFilterState.range
        }

        // Every dot in the amount text becomes a comma, including any dot that comes from a
        // translated keyword.
        val convertedAmountFilterText = if (amountFilterText.contains("."))
            amountFilterText.replace(".", ",", ignoreCase = false)
        else amountFilterText

        return Triple(typeFilterText, dateFilterText, convertedAmountFilterText)
    }
}
