package lg

/**
 * Joins this text and [other] with one space, leaving out whichever part is blank.
 */
fun String.combine(other: String): String =
    listOf(this, other).filter { it.isNotBlank() }.joinToString(" ")
