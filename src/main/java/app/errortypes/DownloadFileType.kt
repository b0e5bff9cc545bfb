package app.errortypes

/** The kinds of file the statements and portfolio downloads produce. */
enum class DownloadFileType {
    PDF,
    Excel,
    CSV
}
