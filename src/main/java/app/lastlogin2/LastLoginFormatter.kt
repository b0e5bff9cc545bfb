/*
 * Converts a last-login timestamp from the server's date pattern into the display pattern carried
 * in the same model. Parse failures are reported to Crashlytics.
 */
package app.lastlogin2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priletia.feature.lastlogin.model.LastLoginModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formatter für Last Login Daten
 */
class LastLoginFormatter(
    private val firebase: FirebaseCrashlytics
) {

    fun formatLastLogin(lastLoginModel: LastLoginModel): String {
        // If either pattern is null or empty, an empty string is returned before any parsing
        // happens.
        lastLoginModel.displayDateFormat.isNullOrEmpty() && return ""
        lastLoginModel.serverDateFormat.isNullOrEmpty() && return ""

        val serverDateFormat = SimpleDateFormat(lastLoginModel.serverDateFormat, Locale.getDefault())

        try {
            val dateString = lastLoginModel.lastLogonAtFromServer ?: return ""
            if(dateString.isEmpty()) return ""
            val parsedDate = serverDateFormat.parse(dateString) ?: return ""
            // The parser instance is reused: switching its pattern lets the already parsed Date be
            // printed, e.g. server pattern yyyyMMdd into display pattern dd.MM.yyyy.
            serverDateFormat.applyPattern(lastLoginModel.displayDateFormat)
            return serverDateFormat.format(parsedDate)
        } catch (exception: ParseException) {
            LastLoginModel::class.simpleName
            firebase.recordException(exception)
            // On a ParseException the unparsed server string comes back as it is, or empty if it
            // was null.
            return lastLoginModel.lastLogonAtFromServer.orEmpty()
        }
    }
}
