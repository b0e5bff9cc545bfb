/*
 * Turns a yyyy-MM-dd string into a label. The label is the localized today or yesterday string
 * when the date falls on the current or previous calendar day. Any other date gets a long weekday,
 * day, month and year form in the Formatters locale.
 */
package ui.dateformat

import android.content.Context
import com.priletia.core.resources.ResourceIds
import java.text.SimpleDateFormat
import java.util.Calendar
import numbers.Formatters

object DateLabelFormatter {

    fun formatDateLabel(date: String?, context: Context?): String? {
        // With a null context both labels are null, so a date that matches today or yesterday
        // yields null.
        val today = context?.getString(ResourceIds.string.today)
        val yesterday = context?.getString(ResourceIds.string.yesterday)
        val parse = SimpleDateFormat("yyyy-MM-dd", Formatters.locale())
        val formatNew = SimpleDateFormat("EEEE d MMM yyyy", Formatters.locale())
        //now convert the above to Date
        val dateToConvert = parse.parse(date ?: return null)
        val convertedDate = Calendar.getInstance()
        if (dateToConvert != null) {
            convertedDate.time = dateToConvert
        }
        val currentDate = Calendar.getInstance()
        // Day before today, also across month and year boundaries
        val yesterdayDate = Calendar.getInstance()
        yesterdayDate.add(Calendar.DAY_OF_YEAR, -1)

        // Day, month and year are compared one at a time, so the time of day in either Calendar
        // does not affect the match.
        return if((currentDate.get(Calendar.DAY_OF_MONTH) == convertedDate.get(Calendar.DAY_OF_MONTH)) &&
            (currentDate.get(Calendar.MONTH) == convertedDate.get(Calendar.MONTH)) &&
            (currentDate.get(Calendar.YEAR) == convertedDate.get(Calendar.YEAR)))
            today
        else if ((yesterdayDate.get(Calendar.DAY_OF_MONTH) == convertedDate.get(Calendar.DAY_OF_MONTH)) &&
            (yesterdayDate.get(Calendar.MONTH) == convertedDate.get(Calendar.MONTH)) &&
            (yesterdayDate.get(Calendar.YEAR) == convertedDate.get(Calendar.YEAR)))
            yesterday
        else
        {
            return if (dateToConvert != null)  formatNew.format(dateToConvert) else null
        }

    }
}
