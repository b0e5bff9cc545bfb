package app.ui.focus

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

/**
 * SHA-256 digest of the UTF-8 bytes as a hexadecimal string, without leading zeros.
 */
fun String.sha256Hex(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hash: ByteArray = digest.digest(this.toByteArray(charset = Charsets.UTF_8))
    val bigInt = BigInteger(1, hash)
    return bigInt.toString(16)
}

/**
 * Only the first character is uppercased, with the root locale, and the rest is kept as is.
 */
fun String.capitalize(): String {
    return if (this.isNotEmpty()) {
        this[0].toString().uppercase(Locale.ROOT) + this.substring(1)
    } else {
        this
    }
}

/**
 * Text between "**" markers is shown in bold.
 */
fun String.parseStyledText(): AnnotatedString {
    val builder = AnnotatedString.Builder()

    // Splitting "a **b** c" gives ["a ", "b", " c"]; odd indexes lie between markers. An unmatched
    // "**" makes all the following text bold.
    val splits = this.split("**")

    for (i in splits.indices) {
        if (i % 2 == 0) {
            builder.append(splits[i])
        } else {
            val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
            val boldIndex = builder.pushStyle(boldStyle)
            // The finally block pops the style even if append fails, so later text never inherits
            // bold.
            try {
                builder.append(splits[i])
            } finally {
                builder.pop(boldIndex)
            }
        }
    }

    return builder.toAnnotatedString()
}

/**
 * @receiver the string to be separated with white space, eg: FIN -> F I N
 */
fun String.separateChars() = this.toCharArray().joinToString(" ")
