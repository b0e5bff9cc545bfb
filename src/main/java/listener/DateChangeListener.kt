package listener

/**
 * Told the date picked in a date picker; position says which date field it was opened for.
 */
interface DateChangeListener {
    fun onDateSelected(dateInMillis: Long, position: Int)
}
