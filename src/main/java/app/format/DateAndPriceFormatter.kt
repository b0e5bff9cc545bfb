package app.format

import android.os.Environment
import config.FeatureFlags
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import numbers.Formatters

object DateAndPriceFormatter {
    /**
     * Quoted 'Z' is a literal, not an offset; the UTC zone supplies it, so every input is read as
     * UTC.
     */
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Formatters.locale()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Formats an ISO-8601 UTC timestamp as a local date:
     * app.callbacks.MM.yyyy for the German format, dd/MM/yyyy otherwise.
     * Returns an empty string if the input cannot be parsed.
     */
    fun formatIsoDate(date: String): String = try {
        // parse reads from the start and ignores trailing text; only an unparsable prefix reaches
        // the catch.
        val parsed = synchronized(isoFormat) { isoFormat.parse(date) }
        parsed?.let { createDateFormat().format(it) }.orEmpty()
    } catch (e: ParseException) {
        ""
    }

    /**
     * Formats an ISO-8601 UTC timestamp as a local date and time:
     * app.callbacks.MM.yyyy, HH:mm for the German format, dd/MM/yyyy HH:mm otherwise.
     * Returns an empty string if the input cannot be parsed.
     */
    fun formatIsoDateTime(date: String): String = try {
        val parsed = synchronized(isoFormat) { isoFormat.parse(date) }
        parsed?.let { createDateTimeFormat().format(it) }.orEmpty()
    } catch (e: ParseException) {
        ""
    }

    /**
     * Creates SimpleDateFormat for dates in the device time zone
     */
    fun createDateFormat(isGermany: Boolean = FeatureFlags.isGermany()): SimpleDateFormat {
        val pattern = if (isGermany) {
            "dd.MM.yyyy"
        } else {
            "dd/MM/yyyy"
        }
        // A new instance per call, in the device zone at that moment, so an instant near midnight
        // UTC can show another day.
        return SimpleDateFormat(pattern, Formatters.locale()).apply {
            timeZone = TimeZone.getDefault()
        }
    }

    /**
     * Creates SimpleDateFormat for date-time in the device time zone
     */
    fun createDateTimeFormat(isGermany: Boolean = FeatureFlags.isGermany()): SimpleDateFormat {
        val pattern = if (isGermany) {
            "dd.MM.yyyy, HH:mm"
        } else {
            "dd/MM/yyyy HH:mm"
        }
        return SimpleDateFormat(pattern, Formatters.locale()).apply {
            timeZone = TimeZone.getDefault()
        }
    }

    /**
     * The extension is appended as given, so it must include its leading dot.
     */
    fun getDownloadFile(fileName: String, fileExtension: String): File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "$fileName$fileExtension",
    )

    // Without both price and currency, only the non-numeric part of the formatted amount is shown between dashes
    fun formatPrice(price: Double?, currency: String?): String {
        val permitsSafe = price != null && currency != null
        // A missing price becomes 0.01; when not permitsSafe a negative price does too, so no
        // minus sign comes before the leading digits.
        val finalValue = if (!permitsSafe && (price ?: 0.01) < 0) 0.01 else price ?: 0.01
        val cleaned = Formatters.formatAmount(finalValue, if (permitsSafe) currency else null)
        return if (!permitsSafe) {
            // E.g. an amount text of "0.01" loses "0" here and "01" below, giving "--.--".
            val startIndex = cleaned
                .takeWhile { char ->
                    char.isDigit()
                }.length

            val stringResult =
                cleaned.substring(
                    startIndex,
                ).dropLastWhile { char -> char.isDigit() }

            "--$stringResult--"
        } else {
            cleaned
        }
    }
}
