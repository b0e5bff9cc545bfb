package app.errortypes

/** The formats a statement or an operations list can be downloaded in; name travels through WorkManager's input data. */
enum class DownloadFileType {
    PDF,
    CSV,
    Excel,
}
