/*
 * Copies a stream into a file at a path in 1024-byte chunks, closes both streams and returns the
 * File.
 */
package app.ui.focus

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun InputStream.copyToFile(filePath: String) =
    File(filePath).also { file ->
        use { stream ->
            FileOutputStream(file).use { stream.copyTo(it, 1024) }
        }
    }
