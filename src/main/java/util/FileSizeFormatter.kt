package util

import java.util.Locale

/**
 * Formats a byte count for display: bytes below 1 KB, then KB and MB with one decimal.
 */
object FileSizeFormatter {
    private const val KB = 1024.0
    private const val MB = KB * 1024

    fun formatSize(bytes: Long): String = when {
        bytes < KB -> "$bytes B"
        bytes < MB -> String.format(Locale.ROOT, "%.1f KB", bytes / KB)
        else -> String.format(Locale.ROOT, "%.1f MB", bytes / MB)
    }
}
