package strings

/**
 * Tells if this text shows anything: null, empty and whitespace-only texts do not.
 */
fun CharSequence?.hasDisplayText(): Boolean = !isNullOrBlank()
