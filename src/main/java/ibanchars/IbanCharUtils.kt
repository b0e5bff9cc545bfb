package ibanchars

/** The characters an IBAN may be written with between its blocks. */
object IbanCharUtils {
    /** A space (or other white space) or a dash between the blocks of an IBAN. */
    fun isSeparator(c: Char): Boolean = c.isWhitespace() || c == '-'
}
