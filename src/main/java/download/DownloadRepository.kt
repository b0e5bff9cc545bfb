/*
 * Runs document download requests on the I/O dispatcher, a GET for a single document and a POST
 * with a body for several.
 */
package download

import app.coroutines.AppCoroutineDispatchers
import app.network.urlrequest.UrlRequestApi
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

open class DownloadRepository(
    private val service: UrlRequestApi,
    private val dispatchers: AppCoroutineDispatchers,
) {
    open suspend fun initDocumentDownload(url: String) = withContext(dispatchers.ioDispatcher) {
        service.getUrl(url)
    }

    /**
     * The caller builds the request body, which goes to service.postUrl.
     */
    open suspend fun initMultiDocumentDownload(url: String, requestBody: RequestBody) = withContext(dispatchers.ioDispatcher) {
        service.postUrl(url, requestBody)
    }
}
