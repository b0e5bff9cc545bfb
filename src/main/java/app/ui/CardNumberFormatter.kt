/*
 * Strips non-digits, groups by four with commas, then spaces every character: "12345678" gives "1
 * 2 3 4 , 5 6 7 8"; null stays null.
 */
package app.ui

private val nonDigits = "[^0-9]".toRegex()

fun CharSequence?.formatCardNumber(): String? = this
    ?.replace(nonDigits, "")
    ?.chunked(4)
    ?.joinToString(",")
    ?.chunked(1)
    ?.joinToString(" ")
