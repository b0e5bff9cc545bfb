package app.errortypes

/**
 * The file formats a document can be downloaded in; code is the format as the download endpoints
 * name it in their path.
 */
enum class DownloadFileType(val code: String) {
    PDF("pdf"),
    Excel("xlsx"),
    CSV("csv")
}
