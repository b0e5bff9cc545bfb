/*
 * Fetches short disturbance and banner content from ContentApi in the configured content language.
 * Each request runs on the IO dispatcher and is wrapped by ApiUtils.safeApiResult, which turns it
 * into an ApiResult.
 */
package telmerex.repository

import app.content.api.ContentApi
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.shared.telmerex.model.ShortDisturbance
import config.FeatureFlags
import kotlinx.coroutines.withContext
import network.util.ApiUtils
import banner.BannerContent

class RemoteContentRepository (
    private val telmerexService: ContentApi,
    private val dispatchers: AppCoroutineDispatchers,
): ContentRepository {

    override suspend fun getSdmContent(): ApiResult<ShortDisturbance> {
        // Switching to the IO dispatcher lets callers invoke this from the main thread.
        return withContext(dispatchers.ioDispatcher) {
            ApiUtils.safeApiResult {
                // The language is read on every call, so a changed setting applies to the next
                // fetch.
                telmerexService.getShortDisturbance(FeatureFlags.contentLanguage())
            }
        }
    }

    override suspend fun getBannerContent(): ApiResult<BannerContent> {
        return withContext(dispatchers.ioDispatcher) {
            ApiUtils.safeApiResult {
                // The second argument is passed to the banner endpoint exactly as written.
                telmerexService.getBanner(FeatureFlags.contentLanguage(), "app")
            }
        }
    }
}
