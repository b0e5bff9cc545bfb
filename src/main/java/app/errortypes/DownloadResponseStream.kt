/*
 * Pairs a downloaded file's name and content type with the stream of its bytes.
 */
package app.errortypes

import java.io.InputStream

data class DownloadResponseStream( val fileName: String, val contentType: String, val inputStream: InputStream)
