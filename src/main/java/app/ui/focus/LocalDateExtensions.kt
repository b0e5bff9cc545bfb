/*
 * Converts a date plus a time of day, midnight by default, to epoch milliseconds in the device's
 * default zone.
 */
package app.ui.focus

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

fun LocalDate.toEpochMillis(time: LocalTime = LocalTime.MIN): Long {
    return this.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
