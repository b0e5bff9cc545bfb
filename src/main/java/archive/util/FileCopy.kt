/*
 * Two stream copy helpers. copyTo pushes a File's bytes into an OutputStream through
 * android.os.FileUtils, and copyToPath moves a FileInputStream's content to a path through NIO
 * channels. Both close the streams they touch by way of use.
 */
package archive.util

import android.os.Build
import android.os.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

// Copies the source file into this stream and closes it; does nothing below API 29.
@Throws(FileNotFoundException::class)
fun OutputStream.copyTo(source: File) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        use {
            FileInputStream(source).use { input -> FileUtils.copy(input, it) }
        }
    }
}

@Throws(IOException::class)
fun FileInputStream.copyToPath(destinationPath: String) {
    use {
        FileOutputStream(destinationPath).use { destinationFile ->

            val inputChannel = channel
            val outputChannel = destinationFile.channel
            // Copies from offset 0 up to the input channel's current size into the destination
            // channel.
            inputChannel.transferTo(0, inputChannel.size(), outputChannel)

            close()
            destinationFile.close()
        }
    }
}
