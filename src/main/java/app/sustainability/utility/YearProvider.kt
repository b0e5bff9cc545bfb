/*
 * Returns the current calendar year from the system clock in the default time zone.
 */
package app.sustainability.utility

import java.time.LocalDate

object YearProvider {
  fun currentYear(): Int {
    return LocalDate.now().year
  }
}
