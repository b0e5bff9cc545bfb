/*
 * Turns a download response into a DownloadResponseStream holding the attachment name, content
 * type and body stream, or returns null when a header, the body or a quoted file name is missing.
 */
package app.attachment

import app.errortypes.DownloadResponseStream
import okhttp3.ResponseBody
import retrofit2.Response

class AttachmentParser {

    fun parseAttachment(response: Response<ResponseBody>): DownloadResponseStream? {
        val headers = response.headers() ?: return null
        val body = response.body() ?: return null

        val rawAttachmentName = headers["Content-Disposition"] ?: return null.also { body.close() }
        val contentType = headers["Content-Type"] ?: return null.also { body.close() }
        val inputStream = body.byteStream() ?: return null

        // Without a quoted name the body is closed here; on success the stream stays open for the
        // caller.
        return REGEX_ATTACHMENT_NAME.find(rawAttachmentName)
            ?.groupValues
            ?.getOrNull(1)
            ?.let { attachmentName ->
                DownloadResponseStream(attachmentName, contentType, inputStream)
            }
            ?: run {
                body.close()
                null
            }
    }

    private companion object {

        /**
         * Matches the last filename= and the quoted text running to the header's end, so
         * attachment; filename="report.pdf" yields report.pdf.
         */
        private val REGEX_ATTACHMENT_NAME by lazy { "^.*filename=\"(.*)\"$".toRegex() }
    }
}
