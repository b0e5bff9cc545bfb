package textutils

/**
 * Keeps only the characters a payment's free text may hold (letters, digits, whitespace and
 * / - ? : ( ) . , ' +, the same set as the free-text field's filter); every other character is
 * dropped.
 */
fun sanitizeText(text: String): String = text.replace(Regex("[^a-zA-Z0-9\\s/\\-?:().,'+]"), "")
