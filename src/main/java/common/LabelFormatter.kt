package common

import java.util.Locale

/**
 * An error label from the bank as text to show: dots and underscores become spaces and the first
 * letter is upper-cased ("invalid.amount" gives "Invalid amount").
 */
fun formatLabel(label: String): String =
    label.replace('.', ' ').replace('_', ' ').trim()
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
