/*
 * Callback that lets the inbox adapter ask its host to open a document.
 */
package app.postbox.inbox

interface OpenDocumentListener {
    fun onOpenDocument(url: String, portfolioId: String?, fileId: String?)
}
